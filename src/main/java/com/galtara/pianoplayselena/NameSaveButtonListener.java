/*
 * Click handler that stores the name field's text under NAME1 in the game's shared preferences,
 * commits it synchronously and shows a confirmation toast. An empty field overwrites any earlier
 * name with an empty string.
 */
package com.galtara.pianoplayselena;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

class NameSaveButtonListener implements View.OnClickListener 
	{
		final MainGame game;
		private final EditText nameField;

		NameSaveButtonListener(MainGame mainGame, EditText nameField) 
		{
			this.game=mainGame;
			this.nameField=nameField;
		}

		public void onClick(View v) 
		{
			SharedPreferences.Editor e = game.prefs.edit();
			e.putString("NAME1", nameField.getText().toString());
			e.commit();
			InputMethodManager im=(InputMethodManager) game.getSystemService(Activity.INPUT_METHOD_SERVICE);
			// toggleSoftInput hides the keyboard if it is showing and shows it otherwise, so a
			// click made while it is closed opens it.
			im.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
			Toast.makeText(game.getBaseContext(), "Name Saved!", Toast.LENGTH_SHORT).show();
		}
	}
