/*
 * Base class for items drawn on a canvas, holding a Paint, a pen size, selection and focus flags
 * and a pan offset. Subclasses return their kind through getType (POINT or LINE) and draw
 * themselves.
 */
package com.belvaro.dottodot.pojo;

import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class PaintObject {
	public static int POINT = 1;
	public static int LINE = 2;
	
	/**
	 * Held by reference, so color changes a subclass makes in draw stay on this Paint after
	 * drawing.
	 */
	public Paint paint;
	public boolean isSelected;
	public boolean isToFocus;
	public int penSize;

	/**
	 * Point adds these offsets to its stored coordinates when drawing, so the view can pan without
	 * changing x and y.
	 */
	public float panX;
	public float panY;
	
	public PaintObject(Paint paint, int penSize) {
		this.paint = paint;
		this.penSize = penSize;
	}
	
	public abstract int getType();
	
	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}
	
	public void setToFocus(boolean isToFocus) {
		this.isToFocus = isToFocus;
	}

	public void setPan(float panX,float panY){
		this.panX = panX;
		this.panY = panY;
	}
	
	public abstract void draw(Canvas canvas);
}
