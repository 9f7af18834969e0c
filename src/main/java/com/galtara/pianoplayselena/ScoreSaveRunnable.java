/*
 * Sends one finished score as a GET request to the link_scores address, with the name and score in
 * the query, and on HTTP 200 posts ScoreSavedToastRunnable to the UI thread; endSong starts it on
 * a thread of its own.
 */
package com.galtara.pianoplayselena;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Sends a name and score to the score board; run it off the main thread. Once the board has
 * taken them, ScoreSavedToastRunnable runs on the UI thread; when it can't be reached, nothing
 * shows.
 */
class ScoreSaveRunnable implements Runnable
	{
		final MainGame game;
		private final String name;
		private final int score;

		ScoreSaveRunnable(MainGame mainGame, String name, int score) 
		{
			this.game=mainGame;
			this.name=name;
			this.score=score;
		}

		public void run() 
		{
			try
			{
				// URLEncoder escapes "&", "=" and spaces, so a name such as "ANN & <BO>" stays a
				// single query value.
				URL url=new URL(game.getString(R.string.link_scores)+"?name="+URLEncoder.encode(name, "UTF-8")+"&score="+score);
				HttpURLConnection connection=(HttpURLConnection)url.openConnection();
				// getResponseCode sends the request and reads the status; any status other than
				// 200 ends without a toast, just as an IOException does.
				int code=connection.getResponseCode();
				connection.disconnect();
				if(code==HttpURLConnection.HTTP_OK)
					game.runOnUiThread(new ScoreSavedToastRunnable(game));
			}
			catch(IOException e)
			{
				// the score board can't be reached: the score is not saved
			}
		}
	}
