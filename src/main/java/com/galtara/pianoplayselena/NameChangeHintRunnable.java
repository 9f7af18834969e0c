/*
 * Runnable that shows a short toast on the game's context, asking the player to change their name
 * so the score can be saved.
 */
package com.galtara.pianoplayselena;

import android.widget.Toast;

class NameChangeHintRunnable implements Runnable
	{
		final MainGame game;
	
		NameChangeHintRunnable(MainGame mainGame) 
		{
			this.game=mainGame;
		}

		@Override
		public void run() 
		{
			Toast.makeText(game.context, "Change name to save score!", Toast.LENGTH_SHORT).show();
		}
	}
