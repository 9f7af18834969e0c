package com.galtara.pianoplayselena;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

class NameSaveKeyListener implements View.OnKeyListener 
	{
		final MainGame game;
		private final EditText et1;

		/**
		 * The et3 argument is kept in et1.
		 */
		NameSaveKeyListener(MainGame mainGame, EditText et3) 
		{
			this.game=mainGame;
			this.et1=et3;
		}

		@Override
		public boolean onKey(View v, int keyCode, KeyEvent event) 
		{
			// Only the Enter key-down is consumed; the matching key-up and all other keys return
			// false.
			if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
					(keyCode == KeyEvent.KEYCODE_ENTER)) 
			{
				SharedPreferences.Editor e = game.prefs.edit();
				e.putString("NAME1", et1.getText().toString());
				// commit() blocks until written, so the toast follows a completed save.
				e.commit(); 
				InputMethodManager im=(InputMethodManager) game.getSystemService(Activity.INPUT_METHOD_SERVICE);
				im.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);	
				Toast.makeText(game.getBaseContext(), "Name Saved!", Toast.LENGTH_SHORT).show();
				return true;
			}
			return false;
		}
	}
