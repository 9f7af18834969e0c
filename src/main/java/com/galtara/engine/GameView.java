/*
 * Hosts the game as an Activity. onCreate sets a GameCanvas as the content view. run is posted to
 * a main-thread Handler: it calls update, invalidates the canvas so that onDraw later calls draw,
 * and reposts itself 16 ms later. onResume starts that loop and onPause removes it, so subclasses
 * only supply update, draw and touch.
 */
package com.galtara.engine;

import android.app.Activity;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

/**
 * The game's activity: a full screen view that the game draws on and takes touches from, and a
 * loop on the main thread that updates the game and redraws it about every 16 ms.
 */
public abstract class GameView extends Activity implements Runnable
{
	public boolean showOverlay=false;
	
	GameCanvas view;
	/**
	 * The main looper keeps update, draw and touch all on the UI thread, which is where invalidate
	 * must be called.
	 */
	Handler handler = new Handler(Looper.getMainLooper());
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		view = new GameCanvas(this);
		setContentView(view);
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		handler.post(this);
	}
	
	@Override
	protected void onPause()
	{
		super.onPause();
		handler.removeCallbacks(this);
	}
	
	public void run()
	{
		update();
		view.invalidate();
		handler.postDelayed(this, 16);
	}
	
	public int getScreenWidth()
	{
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	public int getScreenHeight()
	{
		return getResources().getDisplayMetrics().heightPixels;
	}
	
	public abstract void update();
	
	public abstract void draw(Canvas canvas);
	
	public abstract void touch(MotionEvent event);
}
