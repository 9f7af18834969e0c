/*
 * Stand-in for the ad service's full screen ad, which no registry here serves: no network and
 * nothing is shown. loadAd marks an ad loaded, and show() uses that ad up.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd
{
	private boolean loaded=false;
	
	public InterstitialAd(Context context)
	{
	}
	
	/**
	 * The library's loadAd fetches over the network, so isLoaded turns true only later; here it
	 * turns true at once.
	 */
	public void loadAd(AdRequest request)
	{
		loaded=true;
	}
	
	public boolean isLoaded()
	{
		return loaded;
	}
	
	public void show()
	{
		loaded=false;
	}
}
