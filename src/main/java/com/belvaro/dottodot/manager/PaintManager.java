/*
 * Runs one dot-to-dot puzzle. It turns a string array holding a source size plus x/y pairs into
 * numbered point objects laid over a scaled background bitmap, draws them, and advances as the
 * user drags from the current point to the next. Touches arrive through handleTouch either as
 * drawing, which stretches a line and joins points, or as panning, which shifts every object by a
 * shared offset. pointList holds panned on-screen positions, rebuilt from the unpanned
 * copyPointList. The context, image IDs and screen size must be set before createPointFromTxtFile,
 * and move events draw on the canvas saved by the last draw call.
 */
package com.belvaro.dottodot.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import com.cyverel.dottodot.DrawObjectActivity;
import com.belvaro.dottodot.pojo.Line;
import com.belvaro.dottodot.pojo.MyBitmap;
import com.belvaro.dottodot.pojo.PaintObject;

import java.util.ArrayList;
import java.util.List;

public class PaintManager {

	/**
	 * Action codes compared with the action argument of handleTouch.
	 */
	public static int DRAW = 1;
	public static int PAN = 2;

	/**
	 * Cleared while the finish sequence's eight-second delay runs and set again when it fires.
	 */
	public Boolean isEnable = true;

	private String fileName;

	/**
	 * At zero the next draw fills white and rescales the background; draw then increments it, and
	 * resets it in the finished state.
	 */
	int first = 0;

	/** Paint */
	private Paint paint;
	private int backImageID;
	private int randomBackGround;
	private int backPicImageID;
	private int penSize;

	private int penColor;

	/**
	 * Points fill the first entries in file order, so a pointList index also indexes its object;
	 * each join appends a line and then both points again, so later entries draw on top.
	 */
	private List<PaintObject> paintObjects;
	/**
	 * Positions shifted by the current pan, used for hit tests and line starts.
	 */
	private List<Point> pointList;
	private List<Point> copyPointList;

	/** Canvas */
	private Canvas canvas;

	/**
	 * Index of the last point reached; the target is always currentIndex + 1.
	 */
	private int currentIndex;
	/**
	 * Offset of a drag in progress, zeroed when the finger lifts.
	 */
	private float deltaX;
	private float deltaY;

	private MyBitmap myBitmap;

	/**
	 * Horizontal margin centring the scaled background, added to every point x.
	 */
	int offset = 0;

	int offsetY = 0;

	private Context context;

	private int ScreenWidth;
	private int ScreenHeight;

	private boolean gameOver;

	Bitmap bitmap;

	float firstX = 0;
	float firstY = 0;

	/**
	 * Pan committed by finished drags plus the automatic shifts from controlNextObjectState.
	 */
	float diffX = 0;
	float diffY = 0;

	boolean flag;
	/**
	 * True once the next point has focus for the current step, so it is not refocused on every
	 * event.
	 */
	boolean nextFlag;

	/**
	 * True until the finish sequence has run once; it also gates the touch sound.
	 */
	private boolean only;

	public PaintManager(int penColor, int penSize) {
		paint = new Paint();
		paint.setAntiAlias(true);
		paintObjects = new ArrayList<PaintObject>();
		setPenColor(penColor);
		setPenSize(penSize);

		pointList = new ArrayList<Point>();
		copyPointList = new ArrayList<Point>();
		myBitmap = new MyBitmap();

		only = true;
	}

	public void setContext(final Context context) {
		this.context = context;
	}

	public void setBackgroundPicImageID(final int backPicImageID) {
		this.backPicImageID = backPicImageID;
	}

	public void setBackgroundImageID(final int imageID) {
		this.backImageID = imageID;
	}

	public void setRandomBackGround(int randomBackGround)
	{
		this.randomBackGround = randomBackGround;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public void setScreenWidth(final int screenWidth) {
		this.ScreenWidth = screenWidth;
	}

	public void setScreenHeight(final int screenHeight) {
		this.ScreenHeight = screenHeight;
	}

	/**
	 * Builds the points from the source width and height followed by x/y
	 * pairs.
	 */
	public void createPointFromTxtFile(final String[] points) {

		// computeOffset rewrites the array in place into screen coordinates, so the loop reads
		// scaled values.
		computeOffset(points);

		// Two entries per pass (the loop's i++ plus ++i inside); i < length - 1 guarantees a y for
		// each x, so a trailing odd entry is ignored.
		for (int i = 2, index = 0; i < points.length - 1; i++) {

			int x = -1;
			int y = -1;

			try {
				if (!points[i].equals(""))
					x = Integer.parseInt(points[i]);

				++i;
				if (!points[i].equals(""))
					y = Integer.parseInt(points[i]);

				// Pairs with an empty entry keep -1 and are skipped, as are pairs that fail to
				// parse; index counts accepted points from 1, and the first starts selected and
				// the second focused.
				if (x != -1 && y != -1) {
					++index;
					pointList.add(new Point(offset + x, y));
					copyPointList.add(new Point(offset + x, y));
					PaintObject paintObject = new com.belvaro.dottodot.pojo.Point(offset
							+ x, y, penSize, paint, index);
					
					if (index == 1)
						paintObject.setSelected(true);
					
					if (index == 2)
						paintObject.setToFocus(true);
					
					paintObjects.add(paintObject);
				}
			} catch (final Exception e) {

			}

		}
	}

	/**
	 * @return the penColor
	 */
	public int getPenColor() {
		return penColor;
	}

	/**
	 * @param penColor
	 *            the penColor to set
	 */
	public void setPenColor(final int penColor) {
		this.penColor = penColor;
		// A new Paint rather than recolouring the old one, so objects already built keep theirs.
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setColor(penColor);
		paint.setStrokeCap(Paint.Cap.ROUND);
	}

	/**
	 * @return the penSize
	 */
	public int getPenSize() {
		return penSize;
	}

	/**
	 * @param penSize
	 *            the pen size to set
	 */
	public void setPenSize(final int penSize) {
		this.penSize = penSize;
	}

	/** Line */
	Line line;

	public void draw(final Canvas canvas) {
		this.canvas = canvas;

		if (!gameOver) {

			if (first == 0) {
				drawBackground();
				first++;
			} else {
				onlyDrawBackground();
			}

			// A line whose end has an x or y of 0 has not been stretched by a move event yet, so
			// it is not drawn.
			if (line != null) {
				if (line.getX2() == 0 || line.getY2() == 0)
					;
				else
					line.draw(canvas);
			}
			for (int i = 0; i < paintObjects.size(); i++) {
				paintObjects.get(i).draw(canvas);
			}
		} else {

			first = 0;

			drawPictureBackground();
			// Runs once: blocks input, plays sound and particles, and after 8000 ms moves on if
			// the activity's control() allows, then re-enables input.
			if (only) {
				isEnable = false;

				final Handler handler = new Handler();

				handler.postDelayed(new Runnable() {
					@Override
					public void run() {

						if (DrawObjectActivity.drawObjectActivity.control()) {
							DrawObjectActivity.drawObjectActivity.forward();
						}
						isEnable = true;
					}
				}, 8000);

				MediaManager.getSharedMediaManager().playAlkis();
				DrawObjectActivity.drawObjectActivity.animParticules();

				only = false;
			}
		}
	}

	public void handleTouch(final View view, final MotionEvent event,
			final int action) {

		if (action == DRAW)
			drawObject(view, event);

		if (action == PAN)
			panObject(view, event);
	}

	/** Functions */

	private void copyPoint() {

		// Rebuilds the unpanned copy from the current, possibly panned, pointList positions.
		copyPointList = new ArrayList<Point>();

		for (int i = 0; i < pointList.size(); i++) {
			final Point point = pointList.get(i);

			copyPointList.add(new Point(point.x, point.y));
		}

	}

	private void addLineAndAddPoints() {

		int next = currentIndex + 1;

		paintObjects.get(next).setSelected(true);

		// The line takes unpanned coordinates from copyPointList and receives the current pan
		// through panOtherObject below.
		line.setX1(copyPointList.get(currentIndex).x);
		line.setY1(copyPointList.get(currentIndex).y);
		line.setX2(copyPointList.get(next).x);
		line.setY2(copyPointList.get(next).y);

		paintObjects.add(line);

		// Re-adding both points after the line draws them over its ends.
		PaintObject paintObject = paintObjects.get(currentIndex);
		paintObjects.add(paintObject);

		PaintObject paintObject2 = paintObjects.get(next);
		paintObjects.add(paintObject2);

		// Advance before the finish check, which compares against the last point index.
		currentIndex++;

		panOtherObject();
		
		MediaManager.getSharedMediaManager().playSes2();

		controlGameFinish();
	}

	private boolean isContain(final int x, final int y, final Point point) {

		boolean contain = false;

		// Strict bounds: for integer coordinates a hit lies within 24 pixels on each axis, a 49 by
		// 49 box.
		if ((point.x - 25 < x && point.x + 25 > x && point.y - 25 < y && point.y + 25 > y))
			contain = true;

		return contain;
	}

	private void drawBackground() {

		paint.setColor(Constants.WHITE);
		canvas.drawRect(new Rect(0, 0, ScreenWidth, ScreenHeight), paint);

		paint.setColor(Constants.RED);

		if (myBitmap.getBitmap() == null)
			myBitmap
					.setBitmap(BitmapFactory.decodeResource(
							context.getResources(), backImageID));

		// With ScreenWidth 720 this is 684; a 1000 by 800 bitmap becomes 684 by 547 and offset
		// becomes (720 - 684) / 2 = 18.
		int newWidth = ScreenWidth * 95 / 100;

		int bitmapHeight = myBitmap.getBitmap().getHeight();
		int bitmapWidth = myBitmap.getBitmap().getWidth();

		int newHeight = (bitmapHeight * newWidth) / bitmapWidth;

		float scaleWidth = ((float) newWidth) / myBitmap.getBitmap().getWidth();

		float scaleHeight = ((float) newHeight)
				/ myBitmap.getBitmap().getHeight();

		Matrix matrix = new Matrix();
		matrix.postScale(scaleWidth, scaleHeight);

		Bitmap resizedBitmap = Bitmap.createBitmap(myBitmap.getBitmap(), 0, 0,
				myBitmap.getBitmap().getWidth(), myBitmap.getBitmap()
						.getHeight(), matrix, false);

		myBitmap.setBitmap(resizedBitmap);

		if ((ScreenWidth - myBitmap.getBitmap().getWidth()) / 2 > 0)
			offset = (ScreenWidth - myBitmap.getBitmap().getWidth()) / 2;

		if ((ScreenHeight - myBitmap.getBitmap().getHeight()) / 2 > 0)
			offsetY = (ScreenHeight - myBitmap.getBitmap().getHeight()) / 4;

		if (myBitmap.getBitmap() != null)
			canvas.drawBitmap(myBitmap.getBitmap(), offset + deltaX + diffX,
					offsetY + deltaY + diffY, paint);
	}

	private void onlyDrawBackground() {
		if (myBitmap.getBitmap() != null)
			canvas.drawBitmap(myBitmap.getBitmap(), offset + deltaX + diffX,
					offsetY + deltaY + diffY, paint);
	}

	Bitmap bm;

	/**
	 * Decodes the finished picture once into bm, scales it to 90% of the width on each call and
	 * puts it in place of the puzzle bitmap; exceptions are swallowed, so a failure skips the
	 * picture that frame.
	 */
	private void drawPictureBackground() {
		try {
			paint.setColor(Constants.RED);

			if (bm == null) {
				System.gc();

				bm = BitmapFactory.decodeResource(context.getResources(),
						backPicImageID);
				System.gc();

			}

			int newWidth = ScreenWidth * 90 / 100;

			int bitmapHeight = bm.getHeight();
			int bitmapWidth = bm.getWidth();

			int newHeight = (bitmapHeight * newWidth) / bitmapWidth;

			float scaleWidth = ((float) newWidth) / bm.getWidth();

			float scaleHeight = ((float) newHeight) / bm.getHeight();

			Matrix matrix = new Matrix();
			matrix.postScale(scaleWidth, scaleHeight);

			Bitmap resizedBitmap = Bitmap.createBitmap(bm, 0, 0,
					bm.getWidth(), bm.getHeight(), matrix, false);

			myBitmap.setBitmap(resizedBitmap);

			if ((ScreenWidth - myBitmap.getBitmap().getWidth()) / 2 > 0)
				offset = (ScreenWidth - myBitmap.getBitmap().getWidth()) / 2;

			// Local, so the field used by the puzzle background keeps its value.
			int offsetY = 0;

			if ((ScreenHeight - myBitmap.getBitmap().getHeight()) / 2 > 0)
				offsetY = (ScreenHeight - myBitmap.getBitmap().getHeight()) / 4;

			if (myBitmap.getBitmap() != null)
				canvas.drawBitmap(myBitmap.getBitmap(), offset + deltaX + diffX,
						offsetY + deltaY + diffY, paint);
		} catch (final Exception e) {
		}
	}

	private void computeOffset(final String[] integerArray) {

		if (myBitmap.getBitmap() == null)
			myBitmap
					.setBitmap(BitmapFactory.decodeResource(
							context.getResources(), backImageID));

		int newWidth = ScreenWidth * 95 / 100;

		int bitmapHeight = myBitmap.getBitmap().getHeight();
		int bitmapWidth = myBitmap.getBitmap().getWidth();

		// Integer division drops the fraction; for height 800, width 1000 and newWidth 684 this
		// gives 547.
		int newHeight = (bitmapHeight * newWidth) / bitmapWidth;

		float scaleWidth = ((float) newWidth) / myBitmap.getBitmap().getWidth();

		float scaleHeight = ((float) newHeight)
				/ myBitmap.getBitmap().getHeight();

		Matrix matrix = new Matrix();
		matrix.postScale(scaleWidth, scaleHeight);

		Bitmap resizedBitmap = Bitmap.createBitmap(myBitmap.getBitmap(), 0, 0,
				myBitmap.getBitmap().getWidth(), myBitmap.getBitmap()
						.getHeight(), matrix, false);

		myBitmap.setBitmap(resizedBitmap);

		if ((ScreenWidth - myBitmap.getBitmap().getWidth()) / 2 > 0)
			offset = (ScreenWidth - myBitmap.getBitmap().getWidth()) / 2;

		// Local, shadowing the field, so it only shifts the converted y values.
		int offsetY = 0;

		if ((ScreenHeight - myBitmap.getBitmap().getHeight()) / 2 > 0)
			offsetY = (ScreenHeight - myBitmap.getBitmap().getHeight()) / 4;

		double x = 0;
		double y = 0;

		// Rescale each x/y pair from the source size in the first two entries
		for (int i = 2; i < integerArray.length - 1; i++) {

			// Because scaleWidth * bitmapWidth equals newWidth, x becomes roughly x * newWidth /
			// sourceWidth: with source width 1000 and newWidth 684, 500 becomes about 342; y
			// scales likewise and then gets offsetY, while the horizontal offset is added later by
			// the caller.
			x = (Integer.parseInt(integerArray[i]) * scaleWidth * bitmapWidth / Integer
					.parseInt(integerArray[0]));
			++i;

			y = (Integer.parseInt(integerArray[i]) * scaleHeight * bitmapHeight / Integer
					.parseInt(integerArray[1]));

			integerArray[i - 1] = (int) x + "";

			y += offsetY;

			integerArray[i] = (int) y + "";
		}

		if (myBitmap.getBitmap() != null) {
			if ((ScreenWidth - myBitmap.getBitmap().getWidth()) / 2 > 0)
				offset = (ScreenWidth - myBitmap.getBitmap().getWidth()) / 2;
		}
	}

	private void drawObject(final View view, final MotionEvent event) {

		if (event != null) {

			// Once per step, the target gets focus and the view pans so it, and on the first step
			// the start point, is on screen.
			if (currentIndex + 1 < paintObjects.size() && !nextFlag) {

				PaintObject paintObject = paintObjects.get(currentIndex + 1);

				paintObject.setToFocus(true);
				nextFlag = true;

				if (currentIndex == 0)
					controlNextObjectState(paintObjects.get(currentIndex));

				controlNextObjectState(paintObjects.get(currentIndex + 1));
			}

			line = new Line(penSize, paint);
			line.setX1(pointList.get(currentIndex).x);
			line.setY1(pointList.get(currentIndex).y);

			// A down event landing on the target joins it at once; the sound plays on every down
			// while only is still true.
			if (event.getAction() == MotionEvent.ACTION_DOWN
					&& event.getX() != 0 && event.getY() != 0) {

				if (only)
					MediaManager.getSharedMediaManager().playSes1();

				if ((currentIndex + 1 < pointList.size())
						&& isContain((int) event.getX(), (int) event.getY(),
								pointList.get(currentIndex + 1))) {

					line = new Line(penSize, paint);
					addLineAndAddPoints();
					nextFlag = false;
					line = null;
				}
			}

			// Stretches the line to the finger and draws it on the saved canvas; reaching the
			// target joins the points and clears line so draw stops showing it.
			if (event.getAction() == MotionEvent.ACTION_MOVE && line != null) {
				line.setX2(event.getX());
				line.setY2(event.getY());
				line.draw(canvas);

				if ((currentIndex + 1 < pointList.size())
						&& isContain((int) event.getX(), (int) event.getY(),
								pointList.get(currentIndex + 1))) {
					addLineAndAddPoints();

					nextFlag = false;
					line = null;
				}
			}
		}
	}

	private void panObject(final View view, final MotionEvent event) {

		// Down records the start, move sets the live delta from it, and up folds it into diffX and
		// diffY; dragging x from 100 to 160 adds 60. Other action values only reapply the current
		// pan.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			firstX = event.getX();
			firstY = event.getY();
		}

		if (event.getAction() == MotionEvent.ACTION_MOVE) {
			deltaX = event.getX() - firstX;
			deltaY = event.getY() - firstY;
		}

		if (event.getAction() == MotionEvent.ACTION_UP) {
			diffX += deltaX;
			diffY += deltaY;
			deltaX = 0;
			deltaY = 0;
		}
		panOtherObject();
	}

	/**
	 * Applies live plus committed pan to the points and every paint object, including lines
	 * appended so far.
	 */
	private void panOtherObject() {

		panPoints();

		for (int i = 0; i < paintObjects.size(); i++) {
			PaintObject object = paintObjects.get(i);
			object.setPan(deltaX + diffX, deltaY + diffY);

		}
	}

	private void panPoints() {
		// Each on-screen point is its unpanned copy plus the total pan truncated to int.
		for (int i = 0; i < pointList.size(); i++) {
			Point temp = copyPointList.get(i);
			int x = temp.x;
			int y = temp.y;
			pointList.get(i)
					.set((int) (deltaX + diffX) + x, (int) (deltaY + diffY)
							+ y);
		}
	}

	private void controlGameFinish() {

		if (currentIndex == pointList.size() - 1) {
			// Dropping the committed pan moves the finished picture back towards its centred place
			// on the next frame.
			gameOver = true;
			diffX = 0;
			diffY = 0;
		}
	}

	private void controlNextObjectState(final PaintObject paintObject) {

		if (paintObject.getType() == (PaintObject.POINT))

		{
			final com.belvaro.dottodot.pojo.Point point = (com.belvaro.dottodot.pojo.Point) paintObject;

			// A panned coordinate within 10 pixels of an edge, or past it, is moved to 35 pixels
			// inside: with height 800, y 795 and no pan, diffY becomes 800 - 795 - 35 = -30,
			// putting the point at 765.
			if ((point.getY() + deltaY + diffY) < 10) {
				diffY += ((point.getY() + deltaY + diffY) * -1) + 35;
				panOtherObject();
			}

			if ((point.getY() + deltaY + diffY) > ScreenHeight - 10) {

				diffY += (ScreenHeight - point.getY()) - deltaY - diffY - 35;
				panOtherObject();
			}

			if ((point.getX() + deltaX + diffX) < 10) {
				diffX += ((point.getX() + deltaX + diffX) * -1) + 35;
				panOtherObject();
			}

			if ((point.getX() + deltaX + diffX) > ScreenWidth - 10) {
				diffX += (ScreenWidth - point.getX()) - deltaX - diffX - 35;
				panOtherObject();
			}
		}
	}
}
