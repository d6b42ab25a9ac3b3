package com.belvaro.dottodot.pojo;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A segment between two dots, drawn with the pen size and shifted by panX and panY like Point.
 */
public class Line extends PaintObject {
	private float x1;
	private float y1;
	private float x2;
	private float y2;

	public Line(int penSize, Paint paint) {
		super(paint, penSize);
	}

	public void setX1(float x1) {
		this.x1 = x1;
	}

	public void setY1(float y1) {
		this.y1 = y1;
	}

	public float getX2() {
		return x2;
	}

	public void setX2(float x2) {
		this.x2 = x2;
	}

	public float getY2() {
		return y2;
	}

	public void setY2(float y2) {
		this.y2 = y2;
	}

	@Override
	public void draw(Canvas canvas) {
		// The width is set on the shared Paint itself, so it stays there after this draw.
		paint.setStrokeWidth(penSize);
		// With pan 30,40 a line from (10,10) to (50,10) is drawn from (40,50) to (80,50).
		canvas.drawLine(x1 + panX, y1 + panY, x2 + panX, y2 + panY, paint);
	}

	@Override
	public int getType() {
		return LINE;
	}
}
