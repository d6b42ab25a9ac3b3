/*
 * Tests the more-games screen against a fresh local MoreGamesServer for each test, with its
 * address put into App.prefixUrl. The first two tests open MoreGamesListActivity and wait for the
 * filled list or the closed dialog. The third calls App.instance.getObjects directly and records
 * the listener's callbacks. The default locale is saved and put back after each test, because the
 * list test changes it.
 */
package com.belvaro.dottodot.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.cyverel.dottodot.MoreGamesListActivity;
import com.cyverel.dottodot.R;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import moregames.MoreGamesServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MoreGamesListTest {

	private MoreGamesServer server;
	private final Locale locale = Locale.getDefault();

	@Before
	public void startTheService() throws Exception {
		server = new MoreGamesServer(0);
		// Points the app's requests at this server, so it must be set before any screen is built.
		App.prefixUrl = server.prefixUrl();
	}

	@After
	public void stopTheService() {
		server.stop();
		// Puts back the locale that listFillsFromTheService switches, so later tests start from
		// the default.
		Locale.setDefault(locale);
	}

	@Test
	public void listFillsFromTheService() {
		Locale.setDefault(Locale.ENGLISH);
		MoreGamesListActivity screen = Robolectric.buildActivity(MoreGamesListActivity.class).setup().get();
		ListView list = (ListView) screen.findViewById(R.id.listView1);
		// The list is filled by background work, so the test polls until an adapter is set.
		await(() -> list.getAdapter() != null);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());

		ListAdapter rows = list.getAdapter();
		assertEquals(3, rows.getCount());
		assertEquals("Colour Fill", text(rows.getView(0, null, list), R.id.AppName));
		assertEquals("Find the matching cards", text(rows.getView(1, null, list), R.id.AppDesc));

		ImageView icon = (ImageView) rows.getView(0, null, list).findViewById(R.id.imageView1);
		// The row's drawable counts as loaded only once it is a bitmap of the server's icon width,
		// so the stub icon alone does not pass.
		await(() -> icon.getDrawable() instanceof BitmapDrawable
				&& ((BitmapDrawable) icon.getDrawable()).getBitmap().getWidth() == MoreGamesServer.ICON_SIZE);
		// The entry without an image keeps the stub icon.
		ImageView noImage = (ImageView) rows.getView(2, null, list).findViewById(R.id.imageView1);
		assertEquals(R.drawable.icon, shadowOf(noImage.getDrawable()).getCreatedFromResId());

		// The rows are already built, so the Turkish text shows that each getView call picks names
		// and descriptions for the locale current at that moment.
		Locale.setDefault(new Locale("tr", "TR"));
		assertEquals("Hafıza Oyunu", text(rows.getView(1, null, list), R.id.AppName));
		assertEquals("Hayvanları say", text(rows.getView(2, null, list), R.id.AppDesc));

		// Clicking row 1 must open a market: details link for that game's package.
		list.performItemClick(null, 1, 1);
		Intent market = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=com.example.memorymatch", market.getDataString());
	}

	@Test
	public void aFailedFetchClosesTheDialog() {
		// With the server stopped the fetch fails; the loading dialog must still close, and no
		// adapter is set.
		server.stop();
		MoreGamesListActivity screen = Robolectric.buildActivity(MoreGamesListActivity.class).setup().get();
		await(() -> !ShadowDialog.getLatestDialog().isShowing());
		assertNull(((ListView) screen.findViewById(R.id.listView1)).getAdapter());
	}

	@Test
	public void parsersRunOffTheUiThreadInOrderAndHandBackThePosition() throws Exception {
		List<String> calls = new ArrayList<>();
		CountDownLatch done = new CountDownLatch(2);
		App.instance.setParsingListener(new ParsingFinishedListener() {
			// Runs off the UI thread and records the link of the first "app" entry, which both
			// requests share.
			public void parsingFinished(TotalParsingObjects objects, int order) {
				assertNotSame(Looper.getMainLooper().getThread(), Thread.currentThread());
				Hashtable app = (Hashtable) objects.getObjectListForName("app").getObjectList().get(0);
				calls.add("finished " + order + " " + app.get("link"));
			}

			public void parsingFinishedWithPosition(TotalParsingObjects objects, int order, int position) {
				calls.add("position " + order + " " + position);
				done.countDown();
			}

			public void xmlError() {
				calls.add("error");
				done.countDown();
			}
		});
		String[] names = { "app" };
		// The first request passes no position and the listener sees -1; the second passes 5. The
		// expected list needs each parse to finish and report its position before the next begins.
		App.instance.getObjects("more_games.php", names, Parser.FIRST_ORDER_FOR_PARSER);
		App.instance.getObjects("more_games.php", names, Parser.SECOND_ORDER_FOR_PARSER, 5);
		// Each request ends in one positional or error callback, so the latch counts two; the
		// 10-second bound stops a hang from blocking the run.
		assertTrue(done.await(10, TimeUnit.SECONDS));
		assertEquals(List.of("finished 1 com.example.colourfill", "position 1 -1",
				"finished 2 com.example.colourfill", "position 2 5"), calls);
	}

	private static String text(android.view.View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/** Lets the background work and the UI thread run until the condition holds. */
	private static void await(BooleanSupplier condition) {
		// At most 500 rounds of 10 ms, about five seconds, each one running the tasks posted to
		// the UI thread; the last assert fails the test if the condition never held.
		for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(condition.getAsBoolean());
	}
}
