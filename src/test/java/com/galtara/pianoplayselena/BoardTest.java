/*
 * Robolectric tests of BlockScroller and Block on a real MainGame activity. They cover reset's
 * starting layout, how update stacks row targets and scroll moves rows toward them, how addRow
 * ends or wraps a pattern, and how a Block steps toward its target. h is a quarter of the screen
 * height, the row height the expected positions are built from.
 */
package com.galtara.pianoplayselena;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BoardTest
{
	/**
	 * A two-row pattern, so the end of a pattern is reached after only two addRow calls.
	 */
	static final int[][] TWO_ROWS = {SongData.PATTERN_EXCEPT_1, SongData.PATTERN_EXCEPT_2};

	MainGame game;
	BlockScroller scroller;
	int h;

	@Before
	public void start()
	{
		game = Robolectric.buildActivity(MainGame.class).setup().get();
		// A scroller of the test's own, separate from the game's, moves only when settle calls
		// scroll, because the test never advances the main looper that drives the game.
		scroller = new BlockScroller(game, SongData.PATTERN_SEQUENCE, 10);
		h = game.getScreenHeight()/4;
	}

	Block first(int row)
	{
		return scroller.rows.get(row)[0];
	}

	void settle()
	{
		// Far more frames than any row here needs, so every row finishes exactly on its target.
		for (int i = 0; i < 100; i++)
			scroller.scroll();
	}

	@Test
	public void resetPlacesFourRowsFromTwoBlocksDownToOneAboveTheTop()
	{
		scroller.reset();
		assertEquals(4, scroller.rows.size());
		// Row 0, the oldest, sits lowest, in the third quarter of the screen; each later row sits
		// one h higher, and the fourth starts one row above the top edge.
		int[] expected = {2*h, h, 0, -h};
		for (int i = 0; i < 4; i++)
		{
			assertEquals(expected[i], (int) first(i).y);
			assertEquals(expected[i], first(i).targetY);
		}
	}

	@Test
	public void updatesStackAndTheRowsArriveThere()
	{
		scroller.reset();
		scroller.update();
		scroller.update();
		// Each update pushes the targets down by h: two updates take row 0 from 2h to 4h, the
		// bottom edge.
		assertEquals(4*h, first(0).targetY);
		settle();
		assertEquals(4*h, (int) first(0).y);
		assertEquals(3*h, (int) first(1).y);
	}

	@Test
	public void addRowEndsANonLoopingPatternAndWrapsALoopingOne()
	{
		BlockScroller once = new BlockScroller(game, TWO_ROWS, 10);
		once.setLooping(false);
		// A fresh scroller holds no rows, so each addRow that returns true appends one pattern
		// row.
		assertTrue(once.addRow());
		assertFalse(once.addRow());
		// Once the pattern has ended, later calls keep returning false and add nothing.
		assertFalse(once.addRow());
		assertEquals(2, once.rows.size());

		BlockScroller looping = new BlockScroller(game, TWO_ROWS, 10);
		assertTrue(looping.addRow());
		assertTrue(looping.addRow());
		assertTrue(looping.addRow());
		// The third row wraps back to pattern row 0, so these checks rely on PATTERN_EXCEPT_1
		// beginning with 1 and 0.
		assertEquals(1, looping.rows.get(2)[0].colorIndex);
		assertEquals(0, looping.rows.get(2)[1].colorIndex);
	}

	@Test
	public void scrollAddsARowAtTheTopAndDropsTheOldestPastTheBottom()
	{
		scroller.reset();
		scroller.update();
		settle();
		// One update adds a fifth row at -h, keeping the top filled as the board moves down.
		assertEquals(5, scroller.rows.size());
		assertEquals(-h, scroller.rows.get(4)[0].targetY);
		for (int i = 0; i < 3; i++)
		{
			scroller.update();
			settle();
		}
		assertEquals(7, scroller.rows.size());
		// Four updates in all add four rows, making 8, and move every row down 4h. The first row,
		// now at 6h, has been dropped, leaving 7, and the row that started at h now leads at 5h.
		assertEquals(5*h, (int) first(0).y);
	}

	@Test
	public void blockStepsTowardItsTargetAndSnapsWithinOneStep()
	{
		Block block = new Block(0, 0, game, Block.COLOR_BLACK);
		// Moving toward 25 in steps of 10, the block goes to 10, then straight to 25 rather than
		// stopping at 20; toward -10 it then moves down one step, to 15.
		block.setTarget(25, 10);
		block.update();
		assertEquals(10, block.y, 0);
		block.update();
		assertEquals(25, block.y, 0);
		block.setTarget(-10, 10);
		block.update();
		assertEquals(15, block.y, 0);
	}
}
