/*
 * A numbered dot: draw fills a circle of radius penSize at the panned position and writes its
 * index over it in white.
 */
package com.belvaro.dottodot.pojo;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.belvaro.dottodot.manager.Constants;

public class Point extends PaintObject {
	private float x;
	private float y;
	private int index;

	public Point(float x, float y, int penSize, Paint paint, int index) {
		super(paint, penSize);
		this.x = x;
		this.y = y;
		this.index = index;
	}

	public float getX() {
		return x;
	}

	public void setX(float x) {
		this.x = x;
	}

	public float getY() {
		return y;
	}

	public void setY(float y) {
		this.y = y;
	}

	@Override
	public void draw(Canvas canvas) {
		// The color checks run from lowest to highest priority: blue by default, orange when
		// focused, and red when selected. So a point that is both focused and selected is drawn
		// red.
		paint.setColor(Constants.BLUE);
		if(isToFocus) {
			paint.setColor(Constants.ORANGE);
		}
		
		if (isSelected) {
			paint.setColor(Constants.RED);
		}
		canvas.drawCircle(x + panX, y + panY, penSize, paint);
		paint.setColor(Constants.WHITE);
		paint.setTextSize(20);
		// The text is shifted left by more for wider labels so it sits roughly centered. Index 7
		// starts at x-6 and index 12 at x-11. Negative indexes also take the first branch.
		if (index < 10) {
			canvas.drawText(index + "", x - 6 + panX, y + 7  + panY, paint);
		} else {
			canvas.drawText(index + "", x - 11 + panX, y + 7 + panY, paint);
		}
		// The shared Paint is left red after every draw, whatever color it had before.
		paint.setColor(Constants.RED);
	}

	@Override
	public int getType() {
		return POINT;
	}
}
