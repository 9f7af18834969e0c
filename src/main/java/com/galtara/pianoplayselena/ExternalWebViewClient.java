/*
 * WebView client that loads each requested URL in the same WebView and returns true, marking the
 * navigation as handled by the app.
 */
package com.galtara.pianoplayselena;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class ExternalWebViewClient extends WebViewClient 
	{
		final MainGame game;

		ExternalWebViewClient(MainGame mainGame) 
		{
			this.game=mainGame;
		}

		public boolean shouldOverrideUrlLoading(WebView view, String url) 
		{
			view.loadUrl(url);  
	        return true;

		}

	}
