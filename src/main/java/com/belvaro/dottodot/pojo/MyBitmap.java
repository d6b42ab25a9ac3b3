package com.belvaro.dottodot.pojo;

import android.graphics.Bitmap;

/**
 * Holds the picture that the dots are drawn on.
 */
public class MyBitmap {
	/**
	 * Null until setBitmap is called.
	 */
	private Bitmap bitmap;

	public Bitmap getBitmap() {
		return bitmap;
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}
}
