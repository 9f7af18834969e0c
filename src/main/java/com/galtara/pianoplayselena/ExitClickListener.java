/*
 * Dialog button handler that finishes the game activity, whatever the dialog or button id.
 */
package com.galtara.pianoplayselena;

import android.content.DialogInterface;

class ExitClickListener implements DialogInterface.OnClickListener 
	{
		final MainGame game;

		ExitClickListener(MainGame mainGame) 
		{
			this.game=mainGame;
		}

		public void onClick(DialogInterface dialog, int id) 
		{
			game.finish();
		}
	}
