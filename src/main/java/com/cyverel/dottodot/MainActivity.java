/*
 * Start screen: creates the shared Constants and MediaManager singletons, opens a Flurry session,
 * starts analytics tracking, and wires the four difficulty buttons, each of which opens
 * PictureGridActivity with a "Type" extra taken from Constants. The menu track ortam1 plays unless
 * the "isOffSound" app preference is true. The sound button flips that preference and the track
 * together, while onResume and onPause restart and pause the track. An interstitial is loaded at
 * startup and again after each close so the more button can show it when one is ready. A particle
 * effect starts the first time the window gains focus.
 */
package com.cyverel.dottodot;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.flurry.android.FlurryAgent;
import com.belvaro.dottodot.manager.Constants;
import com.belvaro.dottodot.manager.MediaManager;
import com.belvaro.dottodot.manager.Utility;
import com.belvaro.dottodot.views.AutoStateButton;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.plattysoft.leonids.ParticleSystem;

public class MainActivity extends Activity {
	private InterstitialAd interstitial;
	protected ViewFlipper vf;
	/**
	 * True from onCreate until the end of the first onResume, which sets it false.
	 */
	public boolean isCreate;
	
	/**
	 * Latest created instance, held in a public static field.
	 */
	public static MainActivity mainActivity ;
	private AdView smartBanner;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		isCreate = true;

		// The returned instance is discarded; the call is made for its side effect of creating the
		// singleton before the handlers use Constants.
		Constants.getInstance();
		
		// This session is closed by the onEndSession call in onDestroy.
		FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
		FlurryAgent.onEvent("Ana sayfa acildi");
		
		// Runs before every getSharedMediaManager() call in this class and is given the
		// application context.
		MediaManager.init(this.getApplicationContext());
		
		mainActivity = this;

		// Starts loading the first interstitial right away so one may be ready by the time the
		// more button is tapped.
		loadAdmobInterstitial();

		AutoStateButton moreButton = (AutoStateButton) findViewById(R.id.moreButton);
		moreButton.setOnClickListener(moreButtonOnClick);

		AutoStateButton veasyButton = (AutoStateButton) findViewById(R.id.veasyButton);
		veasyButton.setOnClickListener(veasyButtonOnClick);

		AutoStateButton easyButton = (AutoStateButton) findViewById(R.id.easyButton);
		easyButton.setOnClickListener(easyButtonOnClick);

		AutoStateButton mediumButton = (AutoStateButton) findViewById(R.id.medioumButtom);
		mediumButton.setOnClickListener(mediumButtonOnClick);

		AutoStateButton hardButton = (AutoStateButton) findViewById(R.id.hardButtom);
		hardButton.setOnClickListener(hardButtonOnClick);

		AutoStateButton fcButtom = (AutoStateButton) findViewById(R.id.fcimageView);
		fcButtom.setOnClickListener(fcButtomOnClick);

		AutoStateButton twkButtom = (AutoStateButton) findViewById(R.id.twimageView);
		twkButtom.setOnClickListener(twButtomOnClick);	
		
		// Toggles mute; its selected state mirrors the saved preference.
		ImageView soundButtom = (ImageView) findViewById(R.id.soundimageView);
		soundButtom.setOnClickListener(soundButtomOnClick);
		
		// The preference defaults to false, so on a first run sound is on. The else branch only
		// marks the button selected, so a selected button means muted.
		if (!Utility.booleanValueFromAppPref(this,
				"isOffSound", false)){
			MediaManager.getSharedMediaManager().playOrtam1();
			MediaManager.getSharedMediaManager().setLoopingForOrtam1(true);
		}
		else
		{
			soundButtom.setSelected(true);
		}
			
		smartBanner = (AdView) findViewById(R.id.adView);
		
		   AdRequest adRequest = new AdRequest.Builder().build();
		
		    smartBanner.setAdListener(new AdListener() {
			    @Override
			    public void onAdLoaded() {
			    	smartBanner.setVisibility(View.VISIBLE);
			    }
		    });

		    smartBanner.loadAd(adRequest);

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Also runs right after onCreate, so on a fresh start ortam1 is started here as well; when
		// returning from DrawObjectActivity, which paused ortam1, this restarts it.
		if (!Utility.booleanValueFromAppPref(this,
				"isOffSound", false))
		{
			MediaManager.getSharedMediaManager().playOrtam1();
		}
			isCreate = false;
	}
	
	  
	  @Override
	    protected void onPause() {
	        // Pauses before super.onPause, so the track stops whenever another activity such as
	        // PictureGridActivity covers this one.
	        MediaManager.getSharedMediaManager().pauseOrtam1();
	        super.onPause();
	    }

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// This activityStart call is paired with activityStop in onStop, so analytics sees
		// matching start and stop events.
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Ends the Flurry session opened in onCreate.
		FlurryAgent.onEndSession(this);
	}

	/**
	 * Opens the parsed URI with ACTION_VIEW. If no app handles it, startActivity throws
	 * ActivityNotFoundException; the catch swallows it, and the Flurry event after it is not
	 * logged.
	 */
	View.OnClickListener fcButtomOnClick = new OnClickListener() {

		@Override
		public void onClick(View v) {
			try {
				MediaManager.getSharedMediaManager().playClick();
				Uri uriUrl = Uri
						.parse("tot");
				Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
				startActivity(launchBrowser);
				FlurryAgent.onEvent("facebook butonu basildi");
			} catch (Exception e) {

			}
		}

	};
	/**
	 * Same pattern as fcButtomOnClick, with its own URI and event name.
	 */
	View.OnClickListener twButtomOnClick = new OnClickListener() {

		@Override
		public void onClick(View v) {
			try {
				MediaManager.getSharedMediaManager().playClick();
				Uri uriUrl = Uri.parse("test");
				Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
				startActivity(launchBrowser);
				FlurryAgent.onEvent("twitter butonu basildi");
			} catch (Exception e) {

			}

		}

	};
	/**
	 * Reads the stored preference, flips it, updates the button's selected state and the track to
	 * match, then saves the new value. Example: stored false (sound on) gives isOffSound true, the
	 * button selected, ortam1 paused and true saved.
	 */
	View.OnClickListener soundButtomOnClick = new OnClickListener() {

		@Override
		public void onClick(View v) {
			try {
								
				boolean isOffSound;
				if (!Utility.booleanValueFromAppPref(MainActivity.this,
						"isOffSound", false)) {
					isOffSound = true;
					v.setSelected(true);
					MediaManager.getSharedMediaManager().pauseOrtam1();
				}
				else
				{
					isOffSound = false;
					v.setSelected(false);
					MediaManager.getSharedMediaManager().playOrtam1();
				}
				
				Utility.saveBooleanValueToAppPref(MainActivity.this,
						"isOffSound", isOffSound);

			} catch (Exception e) {

			}

		}

	};
	View.OnClickListener moreButtonOnClick = new OnClickListener() {

		@Override
		public void onClick(View v) {
			try {
				MediaManager.getSharedMediaManager().playClick();
				FlurryAgent.onEvent("more button  basildi");
				// Tries to show the interstitial only when Utility reports a connection, otherwise
				// shows a long toast; showInterstitial does nothing if no ad has finished loading.
				if (Utility.checkInternetConnection(MainActivity.this))
					showInterstitial();
				else
					 Toast.makeText(MainActivity.this, "No internet please try again later..", Toast.LENGTH_LONG).show();
			} catch (Exception e) {

			}
		}

	};
	View.OnClickListener veasyButtonOnClick = new OnClickListener() {

		@Override
		public void onClick(View v) {
			try {

				MediaManager.getSharedMediaManager().playClick();
				Intent intent = new Intent(MainActivity.this,
						PictureGridActivity.class);
				// "Type" is the Constants level turned into a string, so receivers read it with
				// getString. The easy, medium and hard handlers below follow the same pattern and
				// differ only in the constant and event name.
				intent.putExtra("Type", "" + Constants.VERY_EASY);
				startActivity(intent);
				// Called right after startActivity so the flip animation applies to this
				// transition.
				overridePendingTransition(R.anim.flipinnext,
						R.anim.flipoutnext);
				FlurryAgent.onEvent("very easy button  basildi");

			} catch (Exception e) {

			}

		}

	};
	View.OnClickListener easyButtonOnClick = new OnClickListener() {

		@Override
		public void onClick(View v) {
			try {

				MediaManager.getSharedMediaManager().playClick();
				Intent intent = new Intent(MainActivity.this,
						PictureGridActivity.class);
				intent.putExtra("Type", "" + Constants.EASY);
				startActivity(intent);
				overridePendingTransition(R.anim.flipinnext,
						R.anim.flipoutnext);
				FlurryAgent.onEvent(" easy button  basildi");

			} catch (Exception e) {

			}

		}

	};
	View.OnClickListener mediumButtonOnClick = new OnClickListener() {

		@Override
		public void onClick(View v) {
			try {

				MediaManager.getSharedMediaManager().playClick();

				Intent intent = new Intent(MainActivity.this,
						PictureGridActivity.class);
				intent.putExtra("Type", "" + Constants.MEDIUM);
				startActivity(intent);
				overridePendingTransition(R.anim.flipinnext,
						R.anim.flipoutnext);
				FlurryAgent.onEvent("medium easy button  basildi");

			} catch (Exception e) {

			}

		}

	};
	View.OnClickListener hardButtonOnClick = new OnClickListener() {

		@Override
		public void onClick(View v) {
			try {
				
				
				MediaManager.getSharedMediaManager().playClick();
				Intent intent = new Intent(MainActivity.this,
						PictureGridActivity.class);
				intent.putExtra("Type", "" + Constants.HARD);
				startActivity(intent);
				overridePendingTransition(R.anim.flipinnext,
						R.anim.flipoutnext);
				FlurryAgent.onEvent("hard button  basildi");

			} catch (Exception e) {

			}

		}

	};

	/**
	 * Builds a new InterstitialAd on each call. After an ad is closed, the listener clears the
	 * field and calls this method again, so a fresh request starts after every close; a new
	 * request is made only on a close.
	 */
	public void loadAdmobInterstitial() {

		interstitial = new InterstitialAd(MainActivity.this);
		// Insert the Ad Unit ID
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				interstitial = null;
				loadAdmobInterstitial();
			}
		});
		AdRequest adRequest = new AdRequest.Builder().build();

		// Load the interstitial.
		interstitial.loadAd(adRequest);

	}

	public void showInterstitial() {

		// isLoaded is false while a request is pending or after it fails, and in that case the tap
		// does nothing.
		if (interstitial.isLoaded()) {
			interstitial.show();
		}

	}

	/**
	 * Ensures the particle effect starts only on the first focus change; later focus changes, such
	 * as returning from another activity, find it at 1.
	 */
	int onlyCount = 0;

	public void viewParticules() {
		// Both systems hold up to 80 particles that live 10 s, emitted at 4 per second from corner
		// views. Angle 180 sends the yellow ones left from the top-right emitter and angle 0 sends
		// the red ones right from the top-left one, with a slight downward acceleration at 90
		// degrees.
		ParticleSystem ps = new ParticleSystem(this, 80, R.drawable.yellow, 10000)
		.setSpeedModuleAndAngleRange(0f, 0.3f, 180, 180)
		.setRotationSpeed(144)
		.setAcceleration(0.00005f, 90)
		;
		ps.emit(findViewById(R.id.emiter_top_right), 4);
        
		ParticleSystem ps2 = new ParticleSystem(this, 80, R.drawable.red, 10000)
		.setSpeedModuleAndAngleRange(0f, 0.3f, 0, 0)
		.setRotationSpeed(144)
		.setAcceleration(0.00005f, 90);
		ps2.emit(findViewById(R.id.emiter_top_left), 4);
	}

	/**
	 * By the time the window gains focus, the emitter views have been laid out and have screen
	 * positions, which they lack during onCreate.
	 */
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (onlyCount == 0) {
			viewParticules();
			onlyCount++;
		}
  
	}

}
