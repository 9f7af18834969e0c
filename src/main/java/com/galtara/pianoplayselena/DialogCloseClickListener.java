package com.galtara.pianoplayselena;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses the dialog given at construction on any click.
 */
class DialogCloseClickListener implements View.OnClickListener 
	{
		final MainGame game;
		private final Dialog d;

		DialogCloseClickListener(MainGame mainGame, Dialog bar1) 
		{
			this.game=mainGame;
			this.d=bar1;
		}

		public void onClick(View v) 
		{
			d.dismiss();
		}
	}
