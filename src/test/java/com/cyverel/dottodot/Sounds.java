package com.cyverel.dottodot;

import android.media.MediaPlayer;

import com.belvaro.dottodot.manager.MediaManager;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/** Gives the placeholder sounds media info and a fresh MediaManager for each test. */
final class Sounds {

	static void reset() {
		// Reports every source as 1000 ms long with no delay, so the players prepare in tests.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// Clears the singleton so the next getSharedMediaManager builds a new one. The field name
		// must match MediaManager's.
		ReflectionHelpers.setStaticField(MediaManager.class, "sharedManager", null);
	}

	static MediaPlayer player(String name) {
		// Relies on MediaManager keeping each sound in a field named "player_" plus the sound
		// name.
		return ReflectionHelpers.getField(MediaManager.getSharedMediaManager(), "player_" + name);
	}
}
