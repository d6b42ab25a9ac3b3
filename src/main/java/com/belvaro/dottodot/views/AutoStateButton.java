package com.belvaro.dottodot.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A button that dims itself while it is pressed, so it needs no pressed image of its own.
 */
public class AutoStateButton extends Button {

	public AutoStateButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void drawableStateChanged() {
		super.drawableStateChanged();
		// Runs on every drawable state change, so releasing the button brings the alpha back to 1.
		setAlpha(isPressed() ? 0.5f : 1f);
	}
}
