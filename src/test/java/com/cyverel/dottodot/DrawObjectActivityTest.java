/*
 * Drives DrawObjectActivity through Robolectric. Each test opens it with index, type and total
 * extras, draws its DrawView onto a fresh canvas, and reads the drawn circles and lines back as
 * the dots and the joins. Touches are then sent at those dots. Sounds are checked on
 * MediaManager's players, and finish effects and ads by mocking ParticleSystem and InterstitialAd
 * construction. Main-looper time is advanced without real waiting to run the delayed step to the
 * next picture.
 */
package com.cyverel.dottodot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mockConstruction;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.withSettings;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.belvaro.dottodot.manager.Constants;
import com.belvaro.dottodot.manager.MediaManager;
import com.belvaro.dottodot.manager.PaintManager;
import com.belvaro.dottodot.manager.Utility;
import com.belvaro.dottodot.views.DrawView;
import com.google.android.gms.ads.InterstitialAd;
import com.plattysoft.leonids.ParticleSystem;

import java.io.FileWriter;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.Answers;
import org.mockito.MockedConstruction;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCanvas;

@RunWith(RobolectricTestRunner.class)
public class DrawObjectActivityTest {

	private DrawObjectActivity activity;
	private DrawView drawView;

	@Before
	public void setUp() {
		// Each test gets a new MediaManager, and media info for the sounds, before init builds its
		// players.
		Sounds.reset();
		// As the menu does before any other screen opens.
		MediaManager.init(RuntimeEnvironment.getApplication());
	}

	@Test
	public void playingAPictureToItsEndFinishesAndMovesOn() {
		open("1", 0, 13);
		// Each drawn circle is a dot; picture type "1" at index 0 has 15 of them.
		List<float[]> dots = dots(draw());
		assertEquals(15, dots.size());

		// Dot 0 is where play starts, so touching dot 1 makes the first join: one line and the
		// join sound.
		touch(MotionEvent.ACTION_DOWN, dots.get(1));
		assertTrue(Sounds.player("ses2").isPlaying());
		assertEquals(1, draw().getLinePaintHistoryCount());

		// RETURNS_SELF lets the chained builder calls on each mocked particle system return that
		// mock, so the finish code runs with no real effects.
		try (MockedConstruction<ParticleSystem> particles = mockConstruction(ParticleSystem.class,
				withSettings().defaultAnswer(Answers.RETURNS_SELF))) {
			for (int i = 2; i < dots.size(); i++)
				touch(MotionEvent.ACTION_DOWN, dots.get(i));
			ShadowCanvas finished = draw();
			assertTrue(finished.getDescription().contains("drawable/pveasy11"));
			assertTrue(Sounds.player("alkis").isPlaying());
			assertFalse(DrawView.paintManager.isEnable);
			// Three systems are made at the finish, and the first fires 30 particles once from the
			// draw view.
			assertEquals(3, particles.constructed().size());
			verify(particles.constructed().get(0)).oneShot(drawView, 30);

			PaintManager finishedGame = DrawView.paintManager;
			// Eight seconds of looper time run the delayed step on. Six more particle systems are
			// made, and a new PaintManager takes over for the next picture.
			idle(Duration.ofSeconds(8));
			assertEquals(9, particles.constructed().size());
			assertNotSame(finishedGame, DrawView.paintManager);
		}
		assertTrue(DrawView.paintManager.isEnable);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.backimageView1).getVisibility());
		// The trailing space stops a longer name that starts with "veasy0" from matching.
		assertTrue(draw().getDescription().contains("drawable/veasy0 "));
	}

	@Test
	public void dotsJoinOnlyInOrderByTouchOrDrag() {
		open("2", 0, 10);
		List<float[]> dots = dots(draw());

		// Dot 2 is touched while dot 1 is still next, so nothing joins and no sound plays.
		touch(MotionEvent.ACTION_DOWN, dots.get(2));
		assertEquals(0, draw().getLinePaintHistoryCount());
		assertFalse(Sounds.player("ses2").isPlaying());

		// A drag from the current dot: passing over a later dot joins nothing.
		touch(MotionEvent.ACTION_DOWN, dots.get(0));
		touch(MotionEvent.ACTION_MOVE, dots.get(2));
		assertFalse(Sounds.player("ses2").isPlaying());
		// A point 10 pixels right of dot 1 and 10 pixels below it still joins that dot. The line
		// ends at the dot's centre, not at the touch.
		touch(MotionEvent.ACTION_MOVE, new float[] { dots.get(1)[0] + 10, dots.get(1)[1] + 10 });
		assertTrue(Sounds.player("ses2").isPlaying());
		ShadowCanvas joined = draw();
		assertEquals(1, joined.getLinePaintHistoryCount());
		assertEquals(dots.get(1)[0], joined.getDrawnLine(0).stopX, 0.5f);
		assertEquals(dots.get(1)[1], joined.getDrawnLine(0).stopY, 0.5f);
	}

	@Test
	public void navigationIsIgnoredWhileTheFinishRuns() {
		open("1", 1, 13);
		playToEnd();
		activity.findViewById(R.id.forwardImageView).performClick();
		activity.findViewById(R.id.backimageView1).performClick();
		// Both arrow clicks are ignored while the finish runs, so the finished drawing of this
		// picture is still shown.
		assertTrue(draw().getDescription().contains("drawable/pveasy0"));

		idle(Duration.ofSeconds(8));
		// One step on, from the finish alone: index 2.
		assertTrue(draw().getDescription().contains("drawable/veasy5 "));
	}

	@Test
	public void theLastPictureDoesNotMoveOn() {
		// Index 8 of a total of 9 is the last picture. Its forward arrow is hidden, and after the
		// finish no new PaintManager replaces the old one, which is enabled again.
		open("4", 8, 9);
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.forwardImageView).getVisibility());
		playToEnd();
		PaintManager finishedGame = DrawView.paintManager;
		idle(Duration.ofSeconds(8));
		assertSame(finishedGame, DrawView.paintManager);
		assertTrue(finishedGame.isEnable);
	}

	@Test
	public void arrowsStepWithinThePicturesWithAnAdEveryThirdMove() {
		try (MockedConstruction<InterstitialAd> ads = mockConstruction(InterstitialAd.class,
				withSettings().defaultAnswer(Answers.CALLS_REAL_METHODS))) {
			open("2", 0, 10);
			View back = activity.findViewById(R.id.backimageView1);
			View forward = activity.findViewById(R.id.forwardImageView);
			assertEquals(View.INVISIBLE, back.getVisibility());

			for (int move = 1; move <= 9; move++) {
				forward.performClick();
				// Integer division: moves 1 and 2 make no ad, move 3 makes one, and move 9 makes
				// three.
				assertEquals(move / 3, ads.constructed().size());
			}
			for (InterstitialAd ad : ads.constructed())
				verify(ad).show();
			assertEquals(View.INVISIBLE, forward.getVisibility());
			assertEquals(View.VISIBLE, back.getVisibility());
			// Nine moves from index 0 reach index 9, the last of ten, so forward is hidden and
			// back is shown.
			assertTrue(draw().getDescription().contains("drawable/" + name(Constants.EasyArrayReal[9]) + " "));

			back.performClick();
			assertEquals(View.VISIBLE, forward.getVisibility());
			assertTrue(draw().getDescription().contains("drawable/" + name(Constants.EasyArrayReal[8]) + " "));
		}
	}

	@Test
	public void panMovesThePictureAndItsDotsTogether() {
		open("1", 0, 13);
		List<float[]> dots = dots(draw());
		View pan = activity.findViewById(R.id.pan);

		// In pan mode a drag moves the picture instead of joining dots.
		pan.performClick();
		assertTrue(pan.isSelected());
		touch(MotionEvent.ACTION_DOWN, new float[] { 100, 100 });
		touch(MotionEvent.ACTION_MOVE, new float[] { 130, 140 });
		touch(MotionEvent.ACTION_UP, new float[] { 130, 140 });
		ShadowCanvas panned = draw();
		assertTrue(panned.getDescription().contains("at (38,64)"));
		// The drag went 30 right and 40 down, and the first dot moves by the same amount as the
		// picture.
		assertEquals(dots.get(0)[0] + 30, panned.getDrawnCircle(0).centerX, 0.5f);
		assertEquals(dots.get(0)[1] + 40, panned.getDrawnCircle(0).centerY, 0.5f);

		pan.performClick();
		assertFalse(pan.isSelected());
		// With pan off, touching dot 1 at its moved place joins it, so hits are tested at the
		// panned positions.
		touch(MotionEvent.ACTION_DOWN, new float[] { dots.get(1)[0] + 30, dots.get(1)[1] + 40 });
		assertEquals(1, draw().getLinePaintHistoryCount());
	}

	@Test
	public void gameMusicTakesOverFromTheMenuMusic() {
		ActivityController<MainActivity> menu = Robolectric.buildActivity(MainActivity.class).setup();
		assertTrue(Sounds.player("ortam1").isPlaying());

		// Pausing the menu, as leaving it does, comes before opening the game. The game must then
		// stop the menu music and loop its own.
		menu.pause();
		open("1", 0, 13);
		assertFalse(Sounds.player("ortam1").isPlaying());
		assertTrue(Sounds.player("ortam4").isPlaying());
		assertTrue(Sounds.player("ortam4").isLooping());
	}

	@Test
	public void pointsAreReadFromAFile() throws Exception {
		open("1", 0, 13);
		try (FileWriter file = new FileWriter(Utility.getTempFileNameWithName(Constants.POINTFILENAME))) {
			// Four lines are written, but three dots are added after the picture's 15, in file
			// order, with x and y both rising.
			file.write("670,820\n100,100\n300,400\n500,600\n");
		}
		drawView.getPointListFromFile(Constants.POINTFILENAME);

		List<float[]> dots = dots(draw());
		assertEquals(15 + 3, dots.size());
		assertTrue(dots.get(15)[0] < dots.get(16)[0] && dots.get(16)[0] < dots.get(17)[0]);
		assertTrue(dots.get(15)[1] < dots.get(16)[1] && dots.get(16)[1] < dots.get(17)[1]);
	}

	private void open(String type, int index, int total) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DrawObjectActivity.class)
				.putExtra("index", "" + index).putExtra("Type", type).putExtra("Total", "" + total);
		activity = Robolectric.buildActivity(DrawObjectActivity.class, intent).setup().get();
		drawView = (DrawView) activity.findViewById(R.id.drawView);
	}

	/** Draws the picture as the phone does and returns what was drawn. */
	private ShadowCanvas draw() {
		// A fresh canvas on each call means its history holds only this draw.
		Canvas canvas = new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888));
		drawView.draw(canvas);
		return shadowOf(canvas);
	}

	private static List<float[]> dots(ShadowCanvas canvas) {
		List<float[]> dots = new ArrayList<>();
		for (int i = 0; i < canvas.getCirclePaintHistoryCount(); i++)
			dots.add(new float[] { canvas.getDrawnCircle(i).centerX, canvas.getDrawnCircle(i).centerY });
		return dots;
	}

	private void touch(int action, float[] at) {
		long now = SystemClock.uptimeMillis();
		// A one-pointer event at the given point, with its down time and event time both set to
		// now.
		drawView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0], at[1], 0));
	}

	private void playToEnd() {
		List<float[]> dots = dots(draw());
		for (int i = 1; i < dots.size(); i++)
			touch(MotionEvent.ACTION_DOWN, dots.get(i));
		// A draw follows the last touch before the finish is checked, as in the first test.
		draw();
		assertFalse(DrawView.paintManager.isEnable);
	}

	private static void idle(Duration duration) {
		// idleFor runs the tasks due within the given span of looper time, without a real wait.
		shadowOf(Looper.getMainLooper()).idleFor(duration);
	}

	private static String name(int drawable) {
		// Turns a drawable id into its resource entry name, to match the canvas description.
		return RuntimeEnvironment.getApplication().getResources().getResourceEntryName(drawable);
	}
}
