/*
 * Dialog button handler that parses the link_dev string resource as a URI and starts an
 * ACTION_VIEW intent for it from the game activity. The dialog and the button id are ignored.
 */
package com.galtara.pianoplayselena;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class DevLinkClickListener implements DialogInterface.OnClickListener 
	{
		final MainGame game;

		DevLinkClickListener(MainGame mainGame) 
		{
			this.game=mainGame;
		}

		public void onClick(DialogInterface dialog, int id) 
		{
			Uri uri = Uri.parse(game.getString(R.string.link_dev));
			Intent i = new Intent(Intent.ACTION_VIEW, uri);                                   	
			game.startActivity(i);
		}
	}
