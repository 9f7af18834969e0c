/*
 * Runnable that shows a short "Score Saved!" toast on the game's context field.
 */
package com.galtara.pianoplayselena;

import android.widget.Toast;

class ScoreSavedToastRunnable implements Runnable
	{
		final MainGame game;

		ScoreSavedToastRunnable(MainGame mainGame) 
		{
			this.game=mainGame;
		}

		public void run() 
		{
			Toast.makeText(game.context, "Score Saved!", Toast.LENGTH_SHORT).show();
		}
	}
