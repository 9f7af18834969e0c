/*
 * Button click handler that dismisses the dialog passed to its constructor, no matter which view
 * was clicked.
 */
package com.galtara.pianoplayselena;

import android.app.Dialog;
import android.view.View;

class DialogCloseClickListener implements View.OnClickListener 
	{
		final MainGame game;
		private final Dialog d;

		DialogCloseClickListener(MainGame mainGame, Dialog dialog) 
		{
			this.game=mainGame;
			this.d=dialog;
		}

		public void onClick(View v) 
		{
			d.dismiss();
		}
	}
