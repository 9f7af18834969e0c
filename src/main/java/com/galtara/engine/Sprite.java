/*
 * Tests a point against a rectangle given by its corner and size, and keeps that rectangle so that
 * draw can outline, in green, the last area tested.
 */
package com.galtara.engine;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * A hit box: hitTest keeps the box it tests against, and draw outlines the box it kept.
 */
public class Sprite
{
	Rect box = new Rect();
	Paint paint = new Paint();
	
	public Sprite()
	{
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(0xFF00FF00);
	}
	
	public boolean hitTest(int x, int y, int w, int h, int px, int py)
	{
		// Rect.contains counts the left and top edges but not the right and bottom, so a point at
		// px==x+w misses.
		box.set(x, y, x+w, y+h);
		return box.contains(px, py);
	}
	
	public void draw(Canvas canvas)
	{
		canvas.drawRect(box, paint);
	}
}
