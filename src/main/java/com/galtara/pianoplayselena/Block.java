/*
 * A single colored rectangle in the scrolling grid, sized as one cell of a screen split into
 * blocks_per_row columns and blocks_per_row rows. Each update applies velocity and acceleration,
 * then moves y toward targetY by speed and snaps to it once within one step. setTarget sets that
 * destination and step, while setY jumps straight there. draw fills the cell with the paint chosen
 * by colorIndex, and hitTest checks a touch against the same bounds.
 */
package com.galtara.pianoplayselena;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import com.galtara.engine.GameView;
import com.galtara.engine.Sprite;

public class Block 
{
	int speed;
	public float x;
	public float y;
	
	static int COLOR_BLACK=0;
    static int COLOR_WHITE=1;
    static int COLOR_RED=2;
    static int COLOR_ACCENT=3;
	
	public float velocityX=0;
	public float velocityY=0;
	public float accelX=0;
	public float accelY=0;
	
	GameView game;
	Sprite overlay = new Sprite();
	
	/**
	 * Index into paints, 0 to 3 as in the COLOR_ constants; draw paints a rectangle only when some
	 * paint index equals this value.
	 */
	public int colorIndex=0;
	Paint[] paints = new Paint[4];
	
	boolean hasTarget=false;
	
	/**
	 * Row y that update eases toward. It is stored as an int, so a fractional y passed to setY is
	 * truncated here.
	 */
	int targetY;
	
	public Block(float xpos, float ypos, GameView game, int color) 
	{
		this.game=game;
		this.x=xpos;
		this.y=ypos;
		targetY=(int)ypos;
		this.colorIndex=color;
		paints[COLOR_BLACK] = new Paint();
		paints[COLOR_BLACK].setColor(game.getResources().getColor(R.color.black));
		paints[COLOR_WHITE] = new Paint();
		paints[COLOR_WHITE].setColor(game.getResources().getColor(R.color.white));
		paints[COLOR_RED] = new Paint();
		paints[COLOR_RED].setColor(game.getResources().getColor(R.color.red));
		paints[COLOR_ACCENT] = new Paint();
		paints[COLOR_ACCENT].setColor(game.getResources().getColor(R.color.color1));
	}
	
	public void update() 
	{
		this.x += velocityX;  
		this.y += velocityY;
		velocityX += accelX;
		velocityY += accelY;
		// step towards the target row, snapping once within one step
		if(y>targetY)
			y-=speed;
		else if(y<targetY)
			y+=speed;
		// Example: with y=110, targetY=100 and speed=4, the steps go 106 and then 102, which is
		// within 4 and snaps to 100. With speed 0 the block never moves and stops only if it
		// already sits on its target.
		if(Math.abs(y-targetY)<=speed)
			y=targetY;
	}
	
	public void setY(float y)
	{
		this.y=y;
		targetY=(int)y;
	}
	
	public void setTarget(int y, int speed)
	{
		hasTarget=true;
		this.speed=speed;
		targetY=y;
	}
	
	
	public void draw(Canvas canvas) 
	{		
		for(int i=0; i<paints.length; i++)
			if(i==colorIndex)
				canvas.drawRect(x, y, x+getWidth(),y+this.getHeight(), paints[i]);
		
		if(game.showOverlay)
			overlay.draw(canvas);
	}
	
	public boolean hitTest(MotionEvent ev)
	{
		return (overlay.hitTest((int)x, (int)y, getWidth(), getHeight(), (int)ev.getX(), (int)ev.getY()));
	}

	public int getHeight()
	{
		// Integer division: a 1920-pixel screen with 4 blocks per row gives 480-pixel blocks, and
		// any remainder pixels stay uncovered.
		return game.getScreenHeight()/game.getResources().getInteger(R.integer.blocks_per_row);
	}
	
	public int getWidth()
	{
		return game.getScreenWidth()/game.getResources().getInteger(R.integer.blocks_per_row);
	}
	
	public void setAccentColor()
	{
		this.colorIndex=Block.COLOR_ACCENT;
	}

	public void setRedColor() 
	{
		this.colorIndex=Block.COLOR_RED;
	}
}
