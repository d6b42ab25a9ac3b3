/*
 * Lists other apps parsed from the source named by Constants.MORE_GAMES. onCreate shows a
 * cancelable progress dialog, registers this activity as listener on the shared App parser and
 * requests "app" objects. parsingFinished dismisses the dialog and, on the main thread via
 * handler, stores the entry vector, copies each entry's "image" value into an array and fills the
 * ListView through LazyAdapter. Each row shows a Turkish or English title and description, chosen
 * by display language, plus an image from ImageLoader. Tapping a row opens the entry's "link" as a
 * market details URI.
 */
package com.cyverel.dottodot;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.belvaro.dottodot.manager.Constants;
import com.belvaro.dottodot.manager.ImageLoader;
import com.belvaro.dottodot.parser.App;
import com.belvaro.dottodot.parser.Parser;
import com.belvaro.dottodot.parser.ParsingFinishedListener;
import com.belvaro.dottodot.parser.TotalParsingObjects;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

public class MoreGamesListActivity extends Activity implements OnItemClickListener, ParsingFinishedListener {

	Dialog progress;
	/**
	 * Set by this activity's LazyAdapter.
	 */
	private LayoutInflater inflater = null;
	/**
	 * Parsed entries as Hashtables, set in parsingFinished and read by position in both the
	 * adapter and onItemClick, so row i and data[i] refer to the same entry.
	 */
	private Vector vector;

	/**
	 * Created while this activity is constructed on the main thread, so Runnables posted to it run
	 * there, where the ListView may be touched.
	 */
	Handler handler = new Handler();

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.more_games);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		progress = ProgressDialog.show(this, getString(R.string.loading), getString(R.string.wait));
		// Back cancels only the dialog; the request keeps going, and its callback still fills the
		// list.
		progress.setCancelable(true);
		String[] objectName = { "app" };
		App.instance.setParsingListener(this);
		App.instance.getObjects(Constants.MORE_GAMES, objectName, Parser.FIRST_ORDER_FOR_PARSER);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the listener so a parse finishing after this activity is destroyed does not call
		// back into it.
		App.instance.setParsingListener(null);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.flipinprevious, R.anim.flipoutprevious);
	}

	/**
	 * Left empty; per-position progress is not used here.
	 */
	public void parsingFinishedWithPosition(TotalParsingObjects totalParsingObjects, int parserOrder, int position) {

	}

	public void parsingFinished(final TotalParsingObjects totalParsingObjects, int parserOrder) {
		progress.dismiss();
		handler.post(new Runnable() {
			public void run() {
				// Sized to the entry count, so getCount equals the number of entries; an entry
				// without "image" gets an empty string rather than null.
				String[] data = new String[totalParsingObjects.getObjectListForName("app").getObjectList().size()];
				vector = totalParsingObjects.getObjectListForName("app").getObjectList();
				for (int i = 0; i < totalParsingObjects.getObjectListForName("app").getObjectList().size(); i++) {
					Hashtable hash = (Hashtable) (totalParsingObjects.getObjectListForName("app").getObjectList())
							.elementAt(i);
					if (hash.get("image") != null) {
						data[i] = hash.get("image").toString();
					} else
						data[i] = "";
				}
				ListView list = (ListView) findViewById(R.id.listView1);
				list.setOnItemClickListener(MoreGamesListActivity.this);
				LazyAdapter adapter = new LazyAdapter(MoreGamesListActivity.this, data, R.drawable.icon);
				list.setAdapter(adapter);
			}
		});
	}

	public void xmlError() {
		// Only dismisses the dialog, so the list stays empty.
		progress.dismiss();
	}

	static public class ViewHolder2 {
		public TextView text1;
		public TextView text2;
		public ImageView image;
	}

	public class LazyAdapter extends BaseAdapter {

		private Activity activity;
		private String[] data;
		public ImageLoader imageLoader;

		public LazyAdapter(Activity context, String[] items, int icon) {
			activity = context;
			data = items;
			inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			imageLoader = new ImageLoader(activity.getApplicationContext(), icon);
		}

		public int getCount() {
			return data.length;
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int i, View convertView, ViewGroup parent) {
			View vi = convertView;
			ViewHolder2 holder;
			// Reuses convertView and its ViewHolder2 tag when one is given, so findViewById runs
			// only for newly inflated rows.
			if (convertView == null) {

				vi = inflater.inflate(R.layout.games_cell, null);
				holder = new ViewHolder2();
				holder.text1 = (TextView) vi.findViewById(R.id.AppName);
				holder.text2 = (TextView) vi.findViewById(R.id.AppDesc);
				holder.image = (ImageView) vi.findViewById(R.id.imageView1);
				vi.setTag(holder);
				System.gc();
			} else {
				holder = (ViewHolder2) vi.getTag();
			}

			Hashtable hash = (Hashtable) vector.elementAt(i);

			// Matches on the default locale's display-language name; any other name falls back to
			// the _en fields. Each of these keys must be present, since toString on a missing
			// value throws.
			String lang = Locale.getDefault().getDisplayLanguage();
			if (lang.equals("Türkçe")) {
				holder.text1.setText(hash.get("title_tr").toString());
				holder.text2.setText(hash.get("description_tr").toString());
			} else {
				holder.text1.setText(hash.get("title_en").toString());
				holder.text2.setText(hash.get("description_en").toString());
			}
			holder.image.setTag(data[i]);
			imageLoader.DisplayImage(data[i], activity, holder.image);
			System.gc();
			return vi;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		String marketLink = ((Hashtable) vector.elementAt(position)).get("link").toString();
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("market://details?id=" + marketLink));
		startActivity(intent);
	}
}
