/*
 * Runnable that shows the game's interstitial ad each time it runs.
 */
package com.galtara.pianoplayselena;

class AdShowRunnable implements Runnable
	{
		final MainGame game;
	
		AdShowRunnable(MainGame mainGame) 
		{
			this.game=mainGame;
		}

		@Override
		public void run() 
		{
			game.interstitial.show();
		}
	}
