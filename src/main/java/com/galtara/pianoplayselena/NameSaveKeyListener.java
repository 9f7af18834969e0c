/*
 * Key listener for the name field. On an Enter key-down it stores the field's text under NAME1 in
 * the game's shared preferences, toggles the soft keyboard and shows a confirmation toast. It
 * returns true only in that case, so other keys and the Enter key-up still reach the field. An
 * empty field is stored as an empty string.
 */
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
		private final EditText nameField;

		NameSaveKeyListener(MainGame mainGame, EditText nameField) 
		{
			this.game=mainGame;
			this.nameField=nameField;
		}

		@Override
		public boolean onKey(View v, int keyCode, KeyEvent event) 
		{
			if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
					(keyCode == KeyEvent.KEYCODE_ENTER)) 
			{
				SharedPreferences.Editor e = game.prefs.edit();
				e.putString("NAME1", nameField.getText().toString());
				// commit writes synchronously, so the name is stored before the toast appears.
				e.commit(); 
				InputMethodManager im=(InputMethodManager) game.getSystemService(Activity.INPUT_METHOD_SERVICE);
				im.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);	
				Toast.makeText(game.getBaseContext(), "Name Saved!", Toast.LENGTH_SHORT).show();
				return true;
			}
			return false;
		}
	}
