/*
 * Forwards each draw pass and each touch event of a plain View to the GameView that owns it.
 */
package com.galtara.engine;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

/**
 * The content view of a GameView: hands its canvas and its touch events to the game.
 */
class GameCanvas extends View
{
	final GameView game;
	
	GameCanvas(GameView game)
	{
		super(game);
		this.game=game;
	}
	
	@Override
	protected void onDraw(Canvas canvas)
	{
		game.draw(canvas);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		game.touch(event);
		// Returning true claims the gesture, so its move and up events arrive here as well.
		return true;
	}
}
