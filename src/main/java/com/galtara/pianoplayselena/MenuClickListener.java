/*
 * Turns a tap in the list that MainGame.showMenu builds into an action. Positions 3 and 4 open the
 * name and high scores dialogs; any other position (0 to 2 in that list) is passed to startSong as
 * the song index.
 */
package com.galtara.pianoplayselena;

import android.content.DialogInterface;

/**
 * Starts the song chosen in the menu list, or opens the name or the high scores dialog.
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
			if(id==3)
				game.showNameDialog();
			else if(id==4)
				game.showScoresDialog();
			else
				game.startSong(id);
		}
	}
