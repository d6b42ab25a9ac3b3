/*
 * Shows a full-screen grid of pictures for the category given by the "Type" extra, which
 * Constants.getImageArray turns into drawable resource ids. The adapter builds cells from those
 * ids and keeps each shown background in a list, tagged by its level. Tapping a cell plays the
 * click sound and opens DrawObjectActivity with the position, type and picture count. Background
 * sound ortam1 pauses when the screen pauses and restarts on resume unless the isOffSound
 * preference is set. The banner ad is shown only once it has loaded.
 */
package com.cyverel.dottodot;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.flurry.android.FlurryAgent;
import com.belvaro.dottodot.manager.Constants;
import com.belvaro.dottodot.manager.MediaManager;
import com.belvaro.dottodot.manager.Utility;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class PictureGridActivity extends Activity implements
		AdapterView.OnItemClickListener {
	/**
	 * Resource ids for the current Type, set in onCreate and read by both the adapter and
	 * onItemClick.
	 */
	private int[] pictureArray;
	/**
	 * Backgrounds already shown, each tagged with level position + 1 so isHas and getView can find
	 * them again.
	 */
	private List<Drawable> drawables;
	private LayoutInflater mInflater;
	private AdView smartBanner;
	/**
	 * True from onCreate until the end of the first onResume.
	 */
	public boolean isCreate;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView to take effect.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.grid);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		isCreate = true;
		mInflater = LayoutInflater.from(this);
		pictureArray = getPictureArray();
		drawables = new ArrayList<Drawable>();

		// Grid Event
		FlurryAgent.onEvent("Grid sayfasi acildi");
		smartBanner = (AdView) this.findViewById(R.id.adView);
		smartBanner
				.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
						// The banner becomes visible only after an ad has loaded.
						smartBanner.setVisibility(View.VISIBLE);
					}
				});
		AdRequest adRequest = new AdRequest.Builder().build();
		smartBanner.loadAd(adRequest);
	}

	/**
	 * A linear scan by level. For example, cell 0 is stored with level 1, so isHas(1) tells
	 * whether cell 0 is already cached.
	 */
	private boolean isHas(int level) {
		boolean result = false;
		for (int i = 0; i < drawables.size(); i++) {
			Drawable drawable = drawables.get(i);
			if (drawable.getLevel() == level) {
				result = true;
				break;
			}
		}
		return result;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// The reverse flip animation pairs with the forward flip used in onItemClick.
		this.overridePendingTransition(R.anim.flipinprevious,
				R.anim.flipoutprevious);
	}

	private int[] getPictureArray() {
		Bundle extra = getIntent().getExtras();
		// Type arrives as a string holding an integer; Integer.parseInt throws if it is missing or
		// not numeric.
		pictureArray = Constants.getImageArray(Integer.parseInt(extra
				.getString("Type")));
		return pictureArray;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// Relies on MediaManager.init having run before this screen.
		MediaManager.getSharedMediaManager().playClick();

		Intent newActivity = new Intent(getApplicationContext(),
				DrawObjectActivity.class);

		Bundle extras = getIntent().getExtras();

		// All three extras are sent as strings. For example, tapping the third cell of a
		// 12-picture grid sends index "2" and Total "12".
		newActivity.putExtra("index", position + "");
		newActivity.putExtra("Type", extras.getString("Type") + "");
		newActivity.putExtra("Total", pictureArray.length + "");
		startActivity(newActivity);
		
		this.overridePendingTransition(R.anim.flipinnext, R.anim.flipoutnext);
	}

	public class AppsAdapter extends BaseAdapter {

		@Override
		public final int getCount() {
			return pictureArray.length;
		}

		@Override
		public final Object getItem(final int position) {
			return pictureArray[position];
		}

		@Override
		public final long getItemId(final int position) {
			return position;
		}

		@Override
		public final View getView(final int position, final View convertView,
				final ViewGroup parent) {

			final View view;
			final ViewHolder holder;
			// A recycled view already carries its ViewHolder in its tag, so findViewById runs only
			// for newly inflated cells.
			if (convertView == null) {
				view = mInflater.inflate(R.layout.grid_cell, null);
				holder = new ViewHolder();
				holder.imageView = (ImageView) view
						.findViewById(R.id.imageView1);
				view.setTag(holder);

			} else {
				view = convertView;
				holder = (ViewHolder) view.getTag();
			}

			Drawable drawable = null;
			System.gc();
			// The cache is searched by level, and a cached drawable is read back by its level.
			if (!isHas(position + 1)) {
				holder.imageView.setBackgroundResource(pictureArray[position]);
				drawable = holder.imageView.getBackground();

				// Using position + 1 means no cached entry has level 0, the level a Drawable
				// starts with.
				drawable.setLevel(position + 1);		
				drawables.add(drawable);

			} else {
				// If more than one entry had the same level, the last match would be used.
				for (Drawable cached : drawables) {
					if (cached.getLevel() == position + 1)
						drawable = cached;
				}
				holder.imageView.setBackgroundDrawable(drawable);

			}

			return view;
		}
	}

	static class ViewHolder {
		ImageView imageView;

	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pausing rather than stopping lets playOrtam1 in onResume continue from the same point.
		MediaManager.getSharedMediaManager().pauseOrtam1();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The adapter is rebuilt on every resume, while the drawables list carries over between
		// resumes.
		GridView mainGrid = (GridView) findViewById(R.id.grid);

		// Set the Adapter to GridView
		mainGrid.setAdapter(new AppsAdapter());

		// Set the Listener for the GridView
		mainGrid.setOnItemClickListener(this);

		// The preference defaults to false, so sound plays unless the user has turned it off.
		if (!Utility.booleanValueFromAppPref(
				this, "isOffSound", false)) {
			MediaManager.getSharedMediaManager().playOrtam1();
		}
		
		isCreate = false;

	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
