/*
 * Tests the picture grid. For each type 1 to 4 the grid has that level's number of cells, shows
 * the pictures from Constants.getImageArray, and opens DrawObjectActivity with the tapped index,
 * the type and the total. The second test asks an adapter for cells from last to first, twice
 * over, to check that a cell's picture depends only on its position.
 */
package com.cyverel.dottodot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageView;

import com.belvaro.dottodot.manager.Constants;
import com.belvaro.dottodot.manager.MediaManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PictureGridActivityTest {

	@Test
	public void gridShowsTheLevelsPicturesAndOpensTheTappedOne() {
		Sounds.reset();
		MediaManager.init(RuntimeEnvironment.getApplication());
		// Cell counts for types 1 to 4; each is also passed on as the drawing screen's Total.
		int[] counts = { 13, 10, 11, 9 };
		for (int type = 1; type <= 4; type++) {
			Intent intent = new Intent(RuntimeEnvironment.getApplication(), PictureGridActivity.class)
					.putExtra("Type", "" + type);
			PictureGridActivity grid = Robolectric.buildActivity(PictureGridActivity.class, intent).setup().get();
			GridView cells = (GridView) grid.findViewById(R.id.grid);
			assertEquals(counts[type - 1], cells.getAdapter().getCount());
			ImageView first = (ImageView) cells.getAdapter().getView(0, null, cells).findViewById(R.id.imageView1);
			assertEquals(Constants.getImageArray(type)[0], shadowOf(first.getBackground()).getCreatedFromResId());

			int last = counts[type - 1] - 1;
			// Tapping the last cell sends index count minus 1; for type 1 that is "12" with Total
			// "13".
			cells.performItemClick(null, last, last);
			Intent next = shadowOf(grid).getNextStartedActivity();
			assertEquals(DrawObjectActivity.class.getName(), next.getComponent().getClassName());
			assertEquals("" + last, next.getStringExtra("index"));
			assertEquals("" + type, next.getStringExtra("Type"));
			assertEquals("" + counts[type - 1], next.getStringExtra("Total"));
		}
	}

	@Test
	public void everyCellShowsItsOwnDotPictureWhateverTheOrderItIsShownIn() {
		for (int type = 1; type <= 4; type++) {
			Intent intent = new Intent(RuntimeEnvironment.getApplication(), PictureGridActivity.class)
					.putExtra("Type", "" + type);
			// Created only, so no cell is shown before the adapter below shows them last first.
			PictureGridActivity grid = Robolectric.buildActivity(PictureGridActivity.class, intent).create().get();
			GridView cells = (GridView) grid.findViewById(R.id.grid);
			// A separate adapter on the created activity, asked for cells from last to first
			// without any earlier cells.
			PictureGridActivity.AppsAdapter adapter = grid.new AppsAdapter();
			int[] pictures = Constants.getImageArray(type);
			for (int pass = 0; pass < 2; pass++) {
				for (int i = pictures.length - 1; i >= 0; i--) {
					ImageView cell = (ImageView) adapter.getView(i, null, cells).findViewById(R.id.imageView1);
					int shown = shadowOf(cell.getBackground()).getCreatedFromResId();
					assertEquals(pictures[i], shown);
					// The name of every shown resource must begin with an underscore.
					assertTrue(grid.getResources().getResourceEntryName(shown).startsWith("_"));
				}
			}
		}
	}
}
