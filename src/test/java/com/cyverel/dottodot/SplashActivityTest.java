/*
 * Tests the splash screen. It is the launcher activity, and it opens MainActivity and finishes
 * after its wait, or sooner on the first touch. The wait runs in real time, so the helper takes
 * turns sleeping and running main-looper tasks until an activity is started.
 */
package com.cyverel.dottodot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	@Test
	public void launcherOpensMainActivityAfterItsTime() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.cyverel.dottodot");
		assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
		long start = System.currentTimeMillis();
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

		awaitNextActivity(splash);
		// At least 300 ms of real time must pass before MainActivity opens.
		assertTrue(System.currentTimeMillis() - start >= 300);
		assertTrue(splash.isFinishing());
	}

	@Test
	public void firstTouchOpensMainActivitySooner() throws Exception {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
		// Long enough that only the touch can end the wait within the test.
		splash._splashTime = 60000;
		long now = SystemClock.uptimeMillis();
		splash.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));

		awaitNextActivity(splash);
	}

	private static void awaitNextActivity(SplashActivity splash) throws InterruptedException {
		Intent next = null;
		// At most 250 rounds of 20 ms, about five seconds. If nothing started, next stays null and
		// the final line fails with a NullPointerException.
		for (int i = 0; i < 250 && next == null; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
			next = shadowOf(splash).getNextStartedActivity();
		}
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
	}
}
