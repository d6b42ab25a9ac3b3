/*
 * A custom View that draws its puzzle through a shared static PaintManager and uses itself as the
 * touch listener. Each touch is passed to the manager with the current action type, and the view
 * then redraws. The two-argument constructor, which Android calls when the view is inflated from a
 * layout, sets up the manager with a red 17 pen and the screen size. The other constructors leave
 * the static field as some earlier instance set it. The points come either from a saved file or
 * from Constants, picked by category and number. The refresh method replaces the manager with a
 * fresh one.
 */
package com.belvaro.dottodot.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;

import com.belvaro.dottodot.manager.Constants;
import com.belvaro.dottodot.manager.PaintManager;
import com.belvaro.dottodot.manager.Utility;

import java.util.List;

public class DrawView extends View implements View.OnTouchListener {

	/**
	 * Static, so all DrawView instances and any outside caller share one manager, and each new
	 * two-argument construction replaces it.
	 */
	public static PaintManager paintManager;
	private int actionType;

	public DrawView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public DrawView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setFocusable(true);
		setFocusableInTouchMode(true);

		paintManager = new PaintManager(Constants.RED, Constants.PEN_SIZE_17);
		
		// The cast needs the view's context to be an Activity; any other context throws
		// ClassCastException here.
		Display display = ((Activity) getContext()).getWindowManager().getDefaultDisplay(); 

		paintManager.setScreenHeight(display.getHeight());
		paintManager.setScreenWidth(display.getWidth());
		
		this.setOnTouchListener(this);
	}

	public DrawView(Context context) {
		super(context);
	}

	public void setActionType(int actionType) {
		this.actionType = actionType;
	}

	@Override
	public void onDraw(Canvas canvas) {
		paintManager.draw(canvas);
		super.onDraw(canvas);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		paintManager.handleTouch(v, event, actionType);
		invalidate();
		// Returning true consumes the event, so the following move and up events of the gesture
		// keep arriving here.
		return true;
	}

	public void getPointListFromFile(String fileName) {
		String data = Utility.readDataFromFile(Utility
				.getTempFileNameWithName(fileName));
		// Newlines become commas, so "10,20\n30,40" becomes "10,20,30,40" before splitting on
		// commas, and points stored one per line still give a flat list of values.
		String[] pointList = Utility.split(data.replace('\n', ','), ",");
		paintManager.setFileName(fileName);
		paintManager.createPointFromTxtFile(pointList);
	}

	/**
	 * Both arguments are parsed as decimal integers, so a non-numeric string throws
	 * NumberFormatException.
	 */
	public void getPointListFromConstants(String category, String number) {
		int backgroundImageID = Constants.getInstance()
				.getImageFromConstants(Integer.parseInt(category),
						Integer.parseInt(number));
		
		int backgroundPicImageID = Constants.getInstance()
				.getImagePicFromConstants(Integer.parseInt(category),
						Integer.parseInt(number));
		
		int randomImage = Constants.getInstance().getImageRandomBackImage();
		
		List<String[]> pointsArray = Constants.getInstance().getPointsArray(
				Integer.parseInt(category));
		paintManager.setBackgroundImageID(backgroundImageID);
		paintManager.setBackgroundPicImageID(backgroundPicImageID);
		paintManager.setRandomBackGround(randomImage);
		paintManager.setContext(this.getContext());
		
		// The point string is the first element of the entry at index number, so a number outside
		// the category's list throws IndexOutOfBoundsException.
		String[] pointList = pointsArray.get(Integer.parseInt(number))[0].split(",");
		paintManager.createPointFromTxtFile(pointList);
	}
	
	public void refresh() {
		// The new manager gets only the color, a smaller 15 pen and the screen size. Background
		// IDs, context, file name and points set on the old manager are gone until a load method
		// runs again.
		paintManager = new PaintManager(Constants.RED, Constants.PEN_SIZE_15);
		
		Display display = ((Activity) getContext()).getWindowManager().getDefaultDisplay(); 

		paintManager.setScreenHeight(display.getHeight());
		paintManager.setScreenWidth(display.getWidth());
		invalidate();
	}
}
