/*
 * Tests the menu screen MainActivity: the level buttons, menu music across pause and resume, the
 * saved mute setting, the more-games ad gated by connectivity, the two share links and the
 * emitters started on first focus. Sounds.reset gives each test a new MediaManager, whose players
 * are read by field name. Ads and particle systems are checked by mocking their construction.
 */
package com.cyverel.dottodot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mockConstruction;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.withSettings;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.belvaro.dottodot.manager.MediaManager;
import com.belvaro.dottodot.manager.Utility;
import com.google.android.gms.ads.InterstitialAd;
import com.plattysoft.leonids.ParticleSystem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.Answers;
import org.mockito.MockedConstruction;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Before
	public void setUp() {
		Sounds.reset();
	}

	@Test
	public void levelButtonsOpenTheGridWithTheirType() {
		MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
		int[] buttons = { R.id.veasyButton, R.id.easyButton, R.id.medioumButtom, R.id.hardButtom };
		// Buttons in this order must send Type "1" to "4". The click sound is paused first, so
		// isPlaying shows this click started it again.
		for (int i = 0; i < buttons.length; i++) {
			Sounds.player("click").pause();
			menu.findViewById(buttons[i]).performClick();
			assertTrue(Sounds.player("click").isPlaying());
			Intent next = shadowOf(menu).getNextStartedActivity();
			assertEquals(PictureGridActivity.class.getName(), next.getComponent().getClassName());
			assertEquals("" + (i + 1), next.getStringExtra("Type"));
		}
	}

	@Test
	public void menuMusicLoopsAndPausesWhileTheMenuIsLeft() {
		ActivityController<MainActivity> menu = Robolectric.buildActivity(MainActivity.class).setup();
		assertTrue(Sounds.player("ortam1").isPlaying());
		assertTrue(Sounds.player("ortam1").isLooping());

		menu.pause();
		assertFalse(Sounds.player("ortam1").isPlaying());
		menu.resume();
		assertTrue(Sounds.player("ortam1").isPlaying());

		// The shared manager must play the menu music again after stopping it, with the shadow
		// player following the state rules a player has on a device.
		shadowOf(Sounds.player("ortam1")).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
		MediaManager.getSharedMediaManager().stopOrtam1();
		assertFalse(Sounds.player("ortam1").isPlaying());
		MediaManager.getSharedMediaManager().playOrtam1();
		assertTrue(Sounds.player("ortam1").isPlaying());
	}

	@Test
	public void soundButtonTogglesMuteAndSavesIt() {
		MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
		View sound = menu.findViewById(R.id.soundimageView);

		// A tap mutes: the button is selected, the music stops and isOffSound is saved as true.
		sound.performClick();
		assertTrue(sound.isSelected());
		assertFalse(Sounds.player("ortam1").isPlaying());
		assertTrue(Utility.booleanValueFromAppPref(menu, "isOffSound", false));

		// Muted stays muted on the next start.
		Sounds.reset();
		ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class).setup();
		sound = again.get().findViewById(R.id.soundimageView);
		assertTrue(sound.isSelected());
		assertFalse(Sounds.player("ortam1").isPlaying());
		// Pausing and resuming must not restart music that is muted.
		again.pause().resume();
		assertFalse(Sounds.player("ortam1").isPlaying());

		sound.performClick();
		assertFalse(sound.isSelected());
		assertTrue(Sounds.player("ortam1").isPlaying());
		// The default passed is true, so a false result proves false was saved.
		assertFalse(Utility.booleanValueFromAppPref(menu, "isOffSound", true));
	}

	@Test
	public void moreButtonShowsTheAdOnlyWithAConnection() {
		try (MockedConstruction<InterstitialAd> ads = mockConstruction(InterstitialAd.class,
				withSettings().defaultAnswer(Answers.CALLS_REAL_METHODS))) {
			MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
			ConnectivityManager connectivity = (ConnectivityManager) menu
					.getSystemService(Context.CONNECTIVITY_SERVICE);

			// With a connection the preloaded ad is shown, and no toast appears.
			menu.findViewById(R.id.moreButton).performClick();
			verify(ads.constructed().get(0)).show();
			assertNull(ShadowToast.getTextOfLatestToast());
			// Closing the ad loads the next one.
			assertEquals(2, ads.constructed().size());

			// Null network info counts as offline: a toast is shown instead, and the second ad is
			// never shown.
			shadowOf(connectivity).setActiveNetworkInfo(null);
			menu.findViewById(R.id.moreButton).performClick();
			assertEquals("No internet please try again later..", ShadowToast.getTextOfLatestToast());
			verify(ads.constructed().get(1), never()).show();
		}
	}

	@Test
	public void shareButtonsOpenTheirAddresses() {
		MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
		menu.findViewById(R.id.fcimageView).performClick();
		Intent facebook = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, facebook.getAction());
		// Each share button opens its address with ACTION_VIEW; the addresses here are "tot" and
		// "test".
		assertEquals("tot", facebook.getDataString());

		menu.findViewById(R.id.twimageView).performClick();
		Intent twitter = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, twitter.getAction());
		assertEquals("test", twitter.getDataString());
	}

	@Test
	public void firstWindowFocusStartsTheTwoEmitters() {
		try (MockedConstruction<ParticleSystem> particles = mockConstruction(ParticleSystem.class,
				withSettings().defaultAnswer(Answers.RETURNS_SELF))) {
			ActivityController<MainActivity> menu = Robolectric.buildActivity(MainActivity.class).setup();
			// The first focus makes two particle systems, emitting from the top-right and top-left
			// views with 4.
			menu.windowFocusChanged(true);
			assertEquals(2, particles.constructed().size());
			verify(particles.constructed().get(0)).emit(menu.get().findViewById(R.id.emiter_top_right), 4);
			verify(particles.constructed().get(1)).emit(menu.get().findViewById(R.id.emiter_top_left), 4);

			// Losing and regaining focus makes no new systems, so the emitters start only on the
			// first focus.
			menu.windowFocusChanged(false).windowFocusChanged(true);
			assertEquals(2, particles.constructed().size());
		}
	}
}
