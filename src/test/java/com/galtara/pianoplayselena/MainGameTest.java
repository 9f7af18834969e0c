/*
 * Drives MainGame as a player would, under Robolectric. Menu choices go through the shadow of the
 * latest AlertDialog, and taps are sent to the GameCanvas, followed by idling the main looper so
 * the 16 ms loop moves the board. Sounds, toasts, dialogs and started activities are read back
 * from Robolectric shadows. The save test starts the ScoreServer stub on localhost:8080 and relies
 * on link_scores naming that server's /scores page.
 */
package com.galtara.pianoplayselena;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import com.galtara.scores.ScoreServer;
import com.sun.net.httpserver.HttpServer;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainGameTest
{
	MainGame game;
	int h;

	@Before
	public void start()
	{
		game = Robolectric.buildActivity(MainGame.class).setup().get();
		// One row height: the board is four rows tall.
		h = game.getScreenHeight()/4;
	}

	void choose(int item)
	{
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
		// idle runs only the tasks already due on the paused main looper, without moving its
		// clock, so the board does not move here.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Taps the middle of the block, then lets the board move for half a second. */
	static void tap(MainGame game, Block block)
	{
		View board = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
		// Tapping the block's centre keeps the touch inside that block even if the rows are a few
		// pixels off their targets.
		board.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, block.x+block.getWidth()/2, block.y+block.getHeight()/2, 0));
		// 500 ms of looper time runs the 16 ms loop about 31 times, enough for the rows to reach
		// their new targets before the next check.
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
		assertEquals(4, game.scroller.rows.size());
		// At the start, the play row is the oldest row, at 2h.
		assertEquals(2*h, (int) game.playRow()[0].y);
		AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(menu.isShowing());
		// The menu titles come from MainGame.title.
		assertEquals("YOU GOT ME SIPPING ...", menu.getListView().getAdapter().getItem(0));
		assertEquals("I'M ON MY FOURTEEN ...", menu.getListView().getAdapter().getItem(1));
		assertEquals("YOU AIN'T GOTTA ...", menu.getListView().getAdapter().getItem(2));
	}

	@Test
	public void choosingASongLoadsItsRowsWithoutLoopingAndRequestsAnAd()
	{
		choose(1);
		assertSame(FourteenCaratsScore.maskSequence, game.scroller.pattern);
		assertFalse(game.scroller.looping);
		assertEquals(4, game.scroller.rows.size());
		Block[] first = game.scroller.rows.get(0);
		for (int i = 0; i < 4; i++)
			assertEquals(FourteenCaratsScore.maskSequence[0][i], first[i].colorIndex);
		// The stub's loaded flag is set only by loadAd, so true shows that starting the song
		// requested an ad.
		assertTrue(game.interstitial.isLoaded());
		assertTrue(game.playing);
	}

	@Test
	public void aRightTapPlaysTheNextNoteAndMovesTheBoardDown()
	{
		choose(2);
		Block[] row = game.playRow();
		Block black = blockOf(row, Block.COLOR_BLACK);
		tap(game, black);
		assertEquals(Block.COLOR_ACCENT, black.colorIndex);
		List<ShadowSoundPool.Playback> plays = shadowOf(game.soundPool).getResourcePlaybacks(R.raw.note);
		assertEquals(1, plays.size());
		// The first note of song 2 lies five keys below key 37, so it plays at 2^(-5/12), about
		// 0.749.
		assertEquals(Math.pow(2, -5/12.0), plays.get(0).rate, 0.001);
		assertEquals("YOU", game.lyric);
		assertEquals(1, game.score);
		// The played row has dropped from 2h to 3h, and the next row has slid into 2h as the new
		// play row.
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
		// A white tap sounds nothing and leaves score at 0.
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
		// After the last note, lyric shows the extra LYRICS entry that lies past the pitches.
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
		// The stub's show clears the loaded flag, so false shows that the ad loaded at the song's
		// start was shown when the song ended.
		assertFalse(game.interstitial.isLoaded());
		// With playing false, any tap, here on the first block of the oldest row, brings up a new
		// menu instead of testing blocks.
		tap(game, game.scroller.rows.get(0)[0]);
		assertNotSame(menu, ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	/** Waits up to a second for a toast from the score's background thread. */
	static String toastAfterSave() throws InterruptedException
	{
		// 20 waits of 50 ms make one second; each idle runs a toast task that the save thread has
		// posted to the main looper.
		for (int i = 0; i < 20 && ShadowToast.getTextOfLatestToast() == null; i++)
		{
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void theSongEndWithNoNameSavedAsksForOne()
	{
		choose(0);
		tap(game, blockOf(game.playRow(), Block.COLOR_WHITE));
		// With no name saved, endSong shows the hint at once, because it runs on the main thread.
		assertEquals("Change name to save score!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void theSongEndSendsTheNamedScoreToTheBoardWhenItCanBeReached() throws Exception
	{
		// The "&", "<" and ">" in the name check both the URL encoding on sending and the HTML
		// escaping on the page.
		game.prefs.edit().putString("NAME1", "ANN & <BO>").commit();
		choose(0);
		tap(game, blockOf(game.playRow(), Block.COLOR_WHITE));
		// The server is not running yet, so the connection fails with an IOException and no toast
		// appears within the second.
		assertNull(toastAfterSave());

		HttpServer server = ScoreServer.start();
		try
		{
			choose(0);
			tap(game, blockOf(game.playRow(), Block.COLOR_BLACK));
			// One black tap makes the score 1, and the white tap then ends the song with that
			// score.
			tap(game, blockOf(game.playRow(), Block.COLOR_WHITE));
			assertEquals("Score Saved!", toastAfterSave());
			try (InputStream page = new URL(game.getString(R.string.link_scores)).openStream())
			{
				// ScoreServer escapes only "&" and "<", so ">" comes back as it was sent.
				assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("<li>ANN &amp; &lt;BO> 1</li>"));
			}
		}
		finally
		{
			server.stop(0);
		}
	}

	@Test
	public void theNameDialogSavesTheFieldBySaveAndByEnterAndCloses()
	{
		game.prefs.edit().putString("NAME1", "ANN").commit();
		choose(3);
		Dialog dialog = ShadowDialog.getLatestDialog();
		EditText name = dialog.findViewById(R.id.name);
		assertEquals("ANN", name.getText().toString());
		name.setText("BO");
		dialog.findViewById(R.id.save).performClick();
		assertEquals("BO", game.prefs.getString("NAME1", null));
		assertEquals("Name Saved!", ShadowToast.getTextOfLatestToast());
		name.setText("CY");
		name.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
		// The Enter key's up event leaves the saved name alone; only the down event saves the
		// field.
		assertEquals("BO", game.prefs.getString("NAME1", null));
		name.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		assertEquals("CY", game.prefs.getString("NAME1", null));
		dialog.findViewById(R.id.close).performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void theHighScoresDialogLoadsTheBoardAndKeepsLinksInside()
	{
		choose(4);
		WebView web = ShadowDialog.getLatestDialog().findViewById(R.id.web);
		assertEquals(game.getString(R.string.link_scores), shadowOf(web).getLastLoadedUrl());
		// Returning true tells the WebView the client handled the link; the client then loads it
		// in the same WebView, so the page stays inside the dialog.
		assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://localhost:8080/scores?page=2"));
		assertEquals("http://localhost:8080/scores?page=2", shadowOf(web).getLastLoadedUrl());
	}

	@Test
	public void theBackKeyOffersRateMoreAndExit()
	{
		int[] buttons = {AlertDialog.BUTTON_NEUTRAL, AlertDialog.BUTTON_NEGATIVE};
		int[] links = {R.string.link_app, R.string.link_dev};
		for (int i = 0; i < 2; i++)
		{
			// Rate and More each start an ACTION_VIEW of their link without finishing the game;
			// only Exit, checked after the loop, finishes it.
			game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			ShadowAlertDialog.getLatestAlertDialog().getButton(buttons[i]).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			Intent link = shadowOf(game).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, link.getAction());
			assertEquals(game.getString(links[i]), link.getDataString());
		}
		assertFalse(game.isFinishing());
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(game.isFinishing());
	}
}
