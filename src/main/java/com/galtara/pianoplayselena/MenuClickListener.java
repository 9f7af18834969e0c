package com.galtara.pianoplayselena;

import android.content.DialogInterface;

/**
 * Starts the song chosen in the menu list.
 */
class MenuClickListener implements DialogInterface.OnClickListener 
	{
		final MainGame game;

		MenuClickListener(MainGame mainGame) 
		{
			this.game=mainGame;
		}

		public void onClick(DialogInterface dialog, int id) 
		{
			game.startSong(id);
		}
	}
