/*
 * NATIVE graphics mode makes board.draw fill the Bitmap with real pixels for the PNG. printToast
 * prints a toast only when the latest Toast object changes, so polling again after the same toast
 * prints nothing.
 */
package com.galtara.pianoplayselena;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start, not a test: plays as a person would, with Robolectric as the host. It saves the name
 * -Dname in the name dialog, if given, picks the song -Dsong (0 to 2) in the menu, taps the play
 * row in the columns of -Dtaps (0 to 3), prints each lyric and toast shown, and writes the screen
 * to target/screen.png.
 * mvn -B test -Dtest=PlayGame -Dname=ANN -Dsong=0 -Dtaps=3,3,2,1
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayGame
{
	/**
	 * Compared by identity, so two toasts with the same text each print once.
	 */
	Toast shown;

	void printToast()
	{
		if (ShadowToast.getLatestToast() != shown)
		{
			shown = ShadowToast.getLatestToast();
			System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void play() throws Exception
	{
		MainGame game = Robolectric.buildActivity(MainGame.class).setup().get();
		View board = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
		if (System.getProperty("name") != null)
		{
			// Position 3 of the startup menu opens the name dialog.
			shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
			Dialog dialog = ShadowDialog.getLatestDialog();
			((EditText) dialog.findViewById(R.id.name)).setText(System.getProperty("name"));
			dialog.findViewById(R.id.save).performClick();
			printToast();
			dialog.findViewById(R.id.close).performClick();
			// a tap while no song plays brings the menu back
			board.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		}
		// Integer.getInteger reads the "song" system property, with 0 when it is missing; 3 or 4
		// would open a dialog instead of a song.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(Integer.getInteger("song", 0));
		int w = game.getScreenWidth()/4;
		// A column is a quarter of the width and a row a quarter of the height, the same grid the
		// board uses.
		int h = game.getScreenHeight()/4;
		for (String column : System.getProperty("taps", "").split(","))
		{
			// An empty -Dtaps splits to a single "", which is skipped; taps after the song has
			// ended are skipped too, since they would only reopen the menu.
			if (column.isEmpty() || !game.playing)
				continue;
			// Aims at the centre of the band from 2h to 3h, where the play row stays, because each
			// hit moves the next row into that band. Column 3 on a width W gives x = 3W/4 + W/8.
			board.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, Integer.parseInt(column)*w + w/2, 2*h + h/2, 0));
			// Half a second lets the rows settle, so the next tap meets the new play row.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
			System.out.println("tap " + column + ": " + game.lyric + " (score " + game.score + ")");
			printToast();
		}
		// the score is sent in the background
		for (int i = 0; i < 20 && !game.playing; i++)
		{
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
			printToast();
		}
		Bitmap screen = Bitmap.createBitmap(board.getWidth(), board.getHeight(), Bitmap.Config.ARGB_8888);
		board.draw(new Canvas(screen));
		// The path is relative to the working directory, and FileOutputStream throws if the target
		// folder does not exist there.
		try (FileOutputStream out = new FileOutputStream("target/screen.png"))
		{
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screen: target/screen.png");
	}
}
