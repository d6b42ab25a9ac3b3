package com.belvaro.dottodot.manager;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shows the stub icon at once, then the picture at the url once it has loaded on a background
 * thread. Loaded pictures stay in memory for the next row that asks.
 */
public class ImageLoader {

	/**
	 * Synchronized because the two pool threads put into the map while the UI thread reads it.
	 * Entries are never removed.
	 */
	private final Map<String, Bitmap> cache = Collections
			.synchronizedMap(new HashMap<String, Bitmap>());
	/**
	 * At most two downloads run at once. Further requests wait in the executor's queue.
	 */
	private final ExecutorService executor = Executors.newFixedThreadPool(2);
	private final int stubIcon;

	public ImageLoader(Context context, int stubIcon) {
		this.stubIcon = stubIcon;
	}

	public void DisplayImage(final String url, final Activity activity,
			final ImageView imageView) {
		Bitmap cached = cache.get(url);
		if (cached != null) {
			imageView.setImageBitmap(cached);
			return;
		}
		// The stub goes up first so a reused row never keeps the picture of its previous url.
		imageView.setImageResource(stubIcon);
		// A null or empty url keeps the stub and starts no download.
		if (url == null || url.length() == 0)
			return;
		executor.execute(new Runnable() {
			public void run() {
				final Bitmap bitmap = download(url);
				// A failed download caches nothing, so the next request for that url tries again.
				if (bitmap == null)
					return;
				cache.put(url, bitmap);
				// The caller must set the view's tag to the url. Otherwise the picture shows only
				// on a later call, from the cache.
				activity.runOnUiThread(new Runnable() {
					public void run() {
						// The row may have been reused for another url meanwhile.
						if (url.equals(imageView.getTag()))
							imageView.setImageBitmap(bitmap);
					}
				});
			}
		});
	}

	/**
	 * Gives null on any failure, including bytes that BitmapFactory cannot decode.
	 */
	private Bitmap download(String url) {
		try {
			InputStream in = new URL(url).openStream();
			try {
				return BitmapFactory.decodeStream(in);
			} finally {
				in.close();
			}
		} catch (Exception e) {
			return null;
		}
	}
}
