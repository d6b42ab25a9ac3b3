/*
 * Shows one dot-to-dot picture at a time from a set chosen by the launching Intent, and lets the
 * player step through that set with back and forward buttons. onCreate reads the string extras
 * "index", "Total" and "Type", loads the picture's points into the DrawView, and swaps the
 * background track for a looping game track. forward() and backward() shift index by one, clear
 * the view, reload points for the new index and then call control(). control() hides the back
 * button at index 0 and the forward button at Total - 1, so navigating through those buttons keeps
 * index within 0..Total-1. Each step also counts toward an interstitial ad.
 */
package com.cyverel.dottodot;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

import com.flurry.android.FlurryAgent;
import com.belvaro.dottodot.manager.MediaManager;
import com.belvaro.dottodot.manager.PaintManager;
import com.belvaro.dottodot.views.AutoStateButton;
import com.belvaro.dottodot.views.DrawView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.plattysoft.leonids.ParticleSystem;

public class DrawObjectActivity extends Activity {
	private int index;

	/**
	 * Set in onCreate to the most recently created instance; public and static, so code outside
	 * this activity can reach it.
	 */
	public static DrawObjectActivity drawObjectActivity;

	int tmp = 0;
	private DrawView drawView;
	private Bundle bundle;
	private AutoStateButton backimageView1;
	private AutoStateButton forwardImageView;
	/**
	 * Number of pictures in the set; the last valid index is Total - 1, which control() compares
	 * against.
	 */
	private int Total;
	private InterstitialAd interstitial;
	private AdView smartBanner;
	
	/**
	 * Counts navigation steps since this activity was created; loadAdmobInterstitial tests it
	 * modulo 3.
	 */
	private int admobCounter = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.drawobject_layout);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		FlurryAgent.onEvent("Oyun sayfasi acildi");
		
		drawObjectActivity = this;
		
		drawView = (DrawView) findViewById(R.id.drawView);

		bundle = getIntent().getExtras();

		// Precondition: the Intent must carry "index" and "Total" as decimal strings; parseInt
		// throws on null or non-numeric text, and nothing here catches it.
		index = Integer.parseInt(bundle.getString("index"));
		Total = Integer.parseInt(bundle.getString("Total"));

		// The raw "index" string is passed here, while forward() and backward() pass the
		// incremented int turned back into a string.
		drawView.getPointListFromConstants(bundle.getString("Type"),
				bundle.getString("index"));

		backimageView1 = (AutoStateButton) findViewById(R.id.backimageView1);
		backimageView1.setOnClickListener(backImageViewOnClick);

		forwardImageView = (AutoStateButton) findViewById(R.id.forwardImageView);
		forwardImageView.setOnClickListener(forwardImageViewOnClick);
		
		// Sets the initial button visibility; it must come after both buttons are looked up,
		// because control() touches them directly.
		control();

		ImageView pan = (ImageView) findViewById(R.id.pan);
		pan.setOnClickListener(panOnClick);

		// Starts in draw mode; the pan button switches between PAN and DRAW from here.
		drawView.setActionType(PaintManager.DRAW);
		
		// Pauses ortam1, the track MainActivity plays, and loops ortam4 while this screen is in
		// use.
		MediaManager.getSharedMediaManager().pauseOrtam1();
		MediaManager.getSharedMediaManager().setLoopingForOrtam4(true);
		MediaManager.getSharedMediaManager().playOrtam4();
		
		smartBanner = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		// The banner is set visible only once an ad has loaded; if loading fails, it keeps
		// whatever visibility the layout gives it.
		smartBanner.setAdListener(new AdListener() {
		    @Override
		    public void onAdLoaded() {
		    	smartBanner.setVisibility(View.VISIBLE);
		    }

		});
		smartBanner.loadAd(adRequest);

	}

	/**
	 * Order matters: index is bumped before refresh and reload so the view is rebuilt for the new
	 * picture, and control() runs last to update the buttons. Example: with Total 5 and index 3,
	 * forward makes index 4, loads picture "4", and control hides the forward button. Any
	 * exception is swallowed, and index keeps its new value.
	 */
	public void forward() {
		try {
			// Counted on every step, so every third forward or backward step triggers an
			// interstitial.
			loadAdmobInterstitial();
			index++;
			drawView.refresh();
			drawView.getPointListFromConstants(bundle.getString("Type"), ""
					+ index);
			control();
		} catch (Exception e) {
		}
	}

	/**
	 * Mirror of forward(); from index 1 it moves to 0, and control() then hides the back button,
	 * so the UI cannot step to -1.
	 */
	public void backward() {
		try {
			loadAdmobInterstitial();
			index--;
			drawView.refresh();
			drawView.getPointListFromConstants(bundle.getString("Type"), ""
					+ index);
			control();
		} catch (Exception e) {
		}

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Uses the "previous" flip pair, the counterpart of the flipinnext/flipoutnext pair
		// MainActivity uses when moving forward.
		overridePendingTransition(R.anim.flipinprevious, R.anim.flipoutprevious);
	}

	/**
	 * Returns false only when index equals Total - 1, that is, on the last picture. Both checks
	 * use equality, so an index outside 0..Total-1 leaves both buttons visible.
	 */
	public boolean control() {
		boolean hasNext = true;
		if (index == 0) {
			backimageView1.setVisibility(View.INVISIBLE);
		} else {
			backimageView1.setVisibility(View.VISIBLE);
		}

		if (index == Total - 1) {
			hasNext = false;
			forwardImageView.setVisibility(View.INVISIBLE);
		} else {
			forwardImageView.setVisibility(View.VISIBLE);
		}
		return hasNext;
	}

	View.OnClickListener homeOnClick = new OnClickListener() {

		@Override
		public void onClick(View v) {
			try {
				MediaManager.getSharedMediaManager().playClick();
				// FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing MainActivity in
				// the task instead of stacking another copy on top.
				final Intent intent = new Intent(DrawObjectActivity.this, MainActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);

			} catch (Exception e) {

			}

		}
	};
	View.OnClickListener drawOnClick = new OnClickListener() {

		@Override
		public void onClick(View v) {
			try {
				drawView.setActionType(PaintManager.DRAW);

			} catch (Exception e) {

			}

		}
	};
	View.OnClickListener panOnClick = new OnClickListener() {

		@Override
		public void onClick(View v) {
			try {
				// Uses the view's selected state as the toggle: the first tap switches the
				// DrawView to PAN and marks the button selected, and the next tap returns to DRAW.
				if (!v.isSelected()) {
					drawView.setActionType(PaintManager.PAN);
					v.setSelected(true);
				} else {
					drawView.setActionType(PaintManager.DRAW);
					v.setSelected(false);
				}
			} catch (Exception e) {

			}
		}
	};
	View.OnClickListener backImageViewOnClick = new OnClickListener() {

		@Override
		public void onClick(View v) {
			try {
				MediaManager.getSharedMediaManager().playClick();
				// Navigation is ignored while the shared static PaintManager reports isEnable
				// false; the click sound still plays.
				if (DrawView.paintManager.isEnable)
					backward();
			} catch (Exception e) {
			}
		}
	};

	View.OnClickListener forwardImageViewOnClick = new OnClickListener() {

		@Override
		public void onClick(View v) {
			// Unlike the back handler, this one has no try/catch, although forward() catches its
			// own exceptions.
			MediaManager.getSharedMediaManager().playClick();
			if (DrawView.paintManager.isEnable)
				forward();

		}
	};

	@Override
	protected void onPause() {
		super.onPause();
		// Pausing ortam4 here and restarting it in onResume ties the track to this screen being in
		// front.
		MediaManager.getSharedMediaManager().pauseOrtam4();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Restarts the game track whenever the screen comes to the front again after onPause
		// paused it.
		MediaManager.getSharedMediaManager().playOrtam4();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	
	// Loads and shows an interstitial on every third call
	public void loadAdmobInterstitial(){
		// Example: across three steps the counter goes 1, 2, 3; at 3, 3 % 3 == 0, so a fresh
		// InterstitialAd is built, and steps 6, 9 and so on do the same.
		admobCounter++;
		if (admobCounter % 3 == 0){
			
			interstitial = new InterstitialAd(DrawObjectActivity.this);
		    // Insert the Ad Unit ID
		    interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		    // The ad is shown as soon as it loads, so it appears right after the step that
		    // triggered it; on close, the field is cleared.
		    interstitial.setAdListener(new AdListener() {
			          @Override
			          public void onAdClosed() {
			        	  interstitial = null;
			            }
			          @Override
			          public void onAdLoaded() {
			                 if (interstitial.isLoaded()) {
			                	 interstitial.show();
			                   }

			            }

			});
		    AdRequest adRequest = new AdRequest.Builder().build();

		    interstitial.loadAd(adRequest);
		}
	}
	
	/**
	 * Fires three bursts (blue, red, yellow) from the centre of drawView; each system holds up to
	 * 140 particles that live 800 ms and fade over 100 ms, and oneShot emits 30 at once. The three
	 * differ only in speed range.
	 */
	public void viewParticules(){
		ParticleSystem ps = new ParticleSystem(this, 140,
				R.drawable.blue, 800);
		ps.setScaleRange(0.1f, 0.3f);
		ps.setSpeedRange(0.3f, 0.7f);
		ps.setRotationSpeedRange(90f, 180f);
		ps.setFadeOut(100, new AccelerateInterpolator());
		ps.oneShot(drawView, 30);

		ParticleSystem ps2 = new ParticleSystem(this, 140,
				R.drawable.red, 800);
		ps2.setScaleRange(0.1f, 0.3f);
		ps2.setSpeedRange(0.4f, 0.6f);
		ps2.setRotationSpeedRange(90f, 180f);
		ps2.setFadeOut(100, new AccelerateInterpolator());
		ps2.oneShot(drawView, 30);

		ParticleSystem ps3 = new ParticleSystem(this, 140,
				R.drawable.yellow, 800);
		ps3.setScaleRange(0.1f, 0.3f);
		ps3.setSpeedRange(0.3f, 0.5f);
		ps3.setRotationSpeedRange(90f, 180f);
		ps3.setFadeOut(100, new AccelerateInterpolator());
		ps3.oneShot(drawView, 30);
	}
	/**
	 * Produces three waves, one now, one after 200 ms and one after 400 ms, because the second
	 * delay is posted only when the first runnable runs. The Handlers bind to the calling thread's
	 * Looper, so this must be called from such a thread, such as the UI thread.
	 */
	public void animParticules(){
		viewParticules();
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
		                public void run() {
		                    viewParticules();
		    				Handler handler = new Handler();
		    				handler.postDelayed(new Runnable() {
		    				                public void run() {
		    				                    viewParticules();
		    				                }
		    				        }, 200);
		                }
		        }, 200);
	}

}
