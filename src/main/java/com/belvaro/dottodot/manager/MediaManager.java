/*
 * Keeps one shared set of six MediaPlayer instances, each created from a raw resource, for the
 * whole process. init must run before getSharedMediaManager returns anything but null. After that,
 * screens call the play, stop, pause and looping methods on the shared instance. Each of these
 * methods checks its player for null first. Every stop method prepares its player again, so a
 * later play call can start it.
 */
package com.belvaro.dottodot.manager;

import android.content.Context;
import android.media.MediaPlayer;

import com.cyverel.dottodot.R;

import java.io.IOException;

public class MediaManager {

	/**
	 * Stays null until the first init call, so getSharedMediaManager returns null before then.
	 */
	private static MediaManager sharedManager = null;

	private Context context = null;

	private MediaPlayer player_alkis = null;
	private MediaPlayer player_click = null;
	private MediaPlayer player_ortam1 = null;
	private MediaPlayer player_ortam4 = null;
	private MediaPlayer player_ses1 = null;
	private MediaPlayer player_ses2 = null;

	// initialization
	public static void init(Context aContext) {
		// Only the first call builds the players. Later calls, even with another Context, change
		// nothing and keep the first Context.
		if (sharedManager == null) {
			sharedManager = new MediaManager();
			sharedManager.context = aContext;

			// MediaPlayer.create returns a player that is already prepared, or null if creation
			// fails, which is why every method checks for null.
			sharedManager.player_alkis = MediaPlayer.create(aContext,
					R.raw.alkis);

			sharedManager.player_click = MediaPlayer.create(aContext,
					R.raw.click);

			sharedManager.player_ortam1 = MediaPlayer.create(aContext,
					R.raw.ortam1);

			sharedManager.player_ortam4 = MediaPlayer.create(aContext,
					R.raw.ortam4);

			sharedManager.player_ses1 = MediaPlayer.create(aContext, R.raw.ses1);

			sharedManager.player_ses2 = MediaPlayer.create(aContext, R.raw.ses2);
		}

	}

	// return shared instance
	public static MediaManager getSharedMediaManager() {
		if (sharedManager == null) {
			return null;
		}

		return sharedManager;
	}

	public void destroySharedMediaManager() {

	}

	// alkis
	public void playAlkis() {
		if (player_alkis != null) {
			player_alkis.start();
		}
	}

	/**
	 * After stop, MediaPlayer needs prepare before start will play again, so every stop method
	 * prepares its player again.
	 */
	public void stopAlkis() {
		// Acts only while the sound is playing, so a paused player is left paused and is not
		// prepared again.
		if (player_alkis != null && player_alkis.isPlaying()) {
			player_alkis.stop();
			prepareAgain(player_alkis);
		}
	}

	// click
	public void playClick() {
		if (player_click != null) {
			player_click.start();
		}
	}

	public void stopClick() {
		if (player_click != null && player_click.isPlaying()) {
			player_click.stop();
			prepareAgain(player_click);
		}
	}

	// ortam1
	public void playOrtam1() {
		// Unlike the other play methods, this one starts ortam1 only when it is not already
		// playing.
		if (player_ortam1 != null && !player_ortam1.isPlaying()) {
			player_ortam1.start();
		}
	}

	public void stopOrtam1() {
		if (player_ortam1 != null && player_ortam1.isPlaying()) {
			player_ortam1.stop();
			prepareAgain(player_ortam1);
		}
	}

	// ortam4
	public void playOrtam4() {
		if (player_ortam4 != null) {
			player_ortam4.start();
		}
	}

	public void stopOrtam4() {
		if (player_ortam4 != null && player_ortam4.isPlaying()) {
			player_ortam4.stop();
			prepareAgain(player_ortam4);
		}
	}

	// ses1
	public void playSes1() {
		if (player_ses1 != null) {
			player_ses1.start();
		}
	}

	public void stopSes1() {
		if (player_ses1 != null && player_ses1.isPlaying()) {
			player_ses1.stop();
			prepareAgain(player_ses1);
		}
	}

	// ses2
	public void playSes2() {
		if (player_ses2 != null) {
			player_ses2.start();
		}
	}

	public void stopSes2() {
		if (player_ses2 != null && player_ses2.isPlaying()) {
			player_ses2.stop();
			prepareAgain(player_ses2);
		}
	}

	/**
	 * A synchronous prepare, which moves a stopped player back to the prepared state so start can
	 * be called on it.
	 */
	private void prepareAgain(MediaPlayer player) {
		try {
			player.prepare();
		} catch (IOException e) {
		}
	}

	/**
	 * The looping flag is set on the player itself, so it still applies after a stop and
	 * prepareAgain.
	 */
	public void setLoopingForOrtam1(boolean aIsLooping) {
		if (player_ortam1 != null) {
			player_ortam1.setLooping(aIsLooping);
		}
	}

	public void setLoopingForOrtam4(boolean aIsLooping) {
		if (player_ortam4 != null) {
			player_ortam4.setLooping(aIsLooping);
		}
	}

	/**
	 * Pausing keeps the position, so a later playOrtam1 resumes from there instead of restarting.
	 */
	public void pauseOrtam1() {
		if (player_ortam1 != null && player_ortam1.isPlaying()) {
			player_ortam1.pause();
		}
	}

	public void pauseOrtam4() {
		if (player_ortam4 != null && player_ortam4.isPlaying()) {
			player_ortam4.pause();
		}
	}
}
