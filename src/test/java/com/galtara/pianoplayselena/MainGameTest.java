package com.galtara.pianoplayselena;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import java.time.Duration;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
public class MainGameTest
{
	MainGame game;
	int h;

	@Before
	public void start()
	{
		game = Robolectric.buildActivity(MainGame.class).setup().get();
		h = game.getScreenHeight()/4;
	}

	void choose(int item)
	{
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Taps the middle of the block, then lets the board move for half a second. */
	static void tap(MainGame game, Block block)
	{
		View board = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
		board.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, block.x+block.getWidth()/2, block.y+block.getHeight()/2, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
	}

	static Block blockOf(Block[] row, int color)
	{
		for (Block block : row)
			if (block.colorIndex == color)
				return block;
		return null;
	}

	@Test
	public void startShowsTheBoardAndTheSongMenu()
	{
		View board = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(game.getScreenWidth(), board.getWidth());
		assertEquals(game.getScreenHeight(), board.getHeight());
		assertEquals(4, game.scroller.columns.size());
		assertEquals(2*h, (int) game.playRow()[0].y);
		AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(menu.isShowing());
		assertEquals("YOU GOT ME SIPPING ...", menu.getListView().getAdapter().getItem(0));
		assertEquals("I'M ON MY FOURTEEN ...", menu.getListView().getAdapter().getItem(1));
		assertEquals("YOU AIN'T GOTTA ...", menu.getListView().getAdapter().getItem(2));
	}

	@Test
	public void choosingASongLoadsItsRowsWithoutLoopingAndRequestsAnAd()
	{
		choose(2);
		assertSame(WaitingScore.maskSequence, game.scroller.pattern);
		assertFalse(game.scroller.looping);
		assertEquals(4, game.scroller.columns.size());
		Block[] first = (Block[]) game.scroller.columns.get(0);
		for (int i = 0; i < 4; i++)
			assertEquals(WaitingScore.maskSequence[0][i], first[i].colorIndex);
		assertTrue(game.interstitial.isLoaded());
		assertTrue(game.playing);
	}

	@Test
	public void aRightTapPlaysTheNextNoteAndMovesTheBoardDown()
	{
		choose(1);
		Block[] row = game.playRow();
		Block black = blockOf(row, Block.COLOR_BLACK);
		tap(game, black);
		assertEquals(Block.COLOR_ACCENT, black.colorIndex);
		List<ShadowSoundPool.Playback> plays = shadowOf(game.soundPool).getResourcePlaybacks(R.raw.note);
		assertEquals(1, plays.size());
		assertEquals(0.5f, plays.get(0).rate, 0.001f);
		assertEquals("I'M", game.lyric);
		assertEquals(1, game.score);
		assertEquals(3*h, (int) black.y);
		assertEquals(2*h, (int) game.playRow()[0].y);
		assertNotSame(row, game.playRow());
	}

	@Test
	public void aWrongTapTurnsTheBlockRedAndEndsTheSong()
	{
		choose(0);
		Block white = blockOf(game.playRow(), Block.COLOR_WHITE);
		tap(game, white);
		assertEquals(Block.COLOR_RED, white.colorIndex);
		assertFalse(game.playing);
		assertEquals(0, game.score);
		assertTrue(shadowOf(game.soundPool).getResourcePlaybacks(R.raw.note).isEmpty());
	}

	@Test
	public void theLastNoteShowsGreatAndEndsTheSong()
	{
		choose(1);
		for (int i = 0; i < FourteenCaratsScore.pitches.length; i++)
		{
			assertTrue(game.playing);
			tap(game, blockOf(game.playRow(), Block.COLOR_BLACK));
		}
		assertEquals("GREAT!", game.lyric);
		assertEquals(FourteenCaratsScore.pitches.length, game.score);
		assertFalse(game.playing);
		assertEquals(FourteenCaratsScore.pitches.length, shadowOf(game.soundPool).getResourcePlaybacks(R.raw.note).size());
	}

	@Test
	public void theSongEndShowsTheAdAndATapBringsTheMenuBack()
	{
		choose(0);
		AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
		tap(game, blockOf(game.playRow(), Block.COLOR_WHITE));
		assertFalse(game.interstitial.isLoaded());
		tap(game, ((Block[]) game.scroller.columns.get(0))[0]);
		assertNotSame(menu, ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}
}
