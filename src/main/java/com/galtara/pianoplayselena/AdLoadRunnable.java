/*
 * Runnable that asks the game's interstitial ad to load with the game's stored ad request,
 * skipping the load when an ad is already loaded.
 */
package com.galtara.pianoplayselena;

class AdLoadRunnable implements Runnable
	{
		final MainGame game;

		AdLoadRunnable(MainGame mainGame) 
		{
			this.game=mainGame;
		}

		@Override
		public void run() 
		{
			if(!game.interstitial.isLoaded())
				game.interstitial.loadAd(game.adRequest);	
		}
	}
