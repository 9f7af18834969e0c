/*
 * Builds and moves a stack of block rows down the screen, one pattern row per block row. scroll
 * must run every frame: it advances each block toward its target, appends a row above the newest
 * one while that row's target y is greater than minus one block height, and drops the oldest row
 * once its top passes one block height below the screen bottom. update pushes every target one
 * block height down, and shiftRows pulls every target one height up at double speed. reset
 * rebuilds four rows and moves them three block heights down.
 */
package com.galtara.pianoplayselena;

import android.graphics.Canvas;
import com.galtara.engine.GameView;

import java.util.ArrayList;

/**
 * Holds rows of Block[], oldest first, with blocks_per_row blocks per row colored from
 * one pattern row.
 */
public class BlockScroller 
{
	GameView game;
	
	ArrayList<Block[]> rows = new ArrayList<>();
	
	int[][] pattern;
	/**
	 * Next pattern row to copy into a new block row; it wraps to 0 when looping is set.
	 */
	int index=0;
	
	boolean looping=true;
	
	int speed=0;

	
	public BlockScroller(GameView game, int[][] pattern, int speed)
	{
		this.game=game;
		this.pattern=pattern;
		this.speed=speed;
	}
	
	
	/**
	 * Adds one block height to every block's target rather than to its y, so calls made before the
	 * blocks arrive stack up further moves.
	 */
	public void update()
	{
		for(int i=0; i<rows.size(); i++)
			for(int j=0; j<game.getResources().getInteger(R.integer.blocks_per_row); j++)
			{
				rows.get(i)[j].setTarget(rows.get(i)[j].targetY+rows.get(i)[j].getHeight(), speed);
			}
	}
	
	public void draw(Canvas canvas)
	{
		for(int i=0; i<rows.size(); i++)
			for(int j=0; j<game.getResources().getInteger(R.integer.blocks_per_row); j++)
				rows.get(i)[j].draw(canvas);
	}
	
	public void setLooping(boolean b)
	{
		this.looping=b;
	}
	
	public void setPattern(int[][] pattern)
	{
		this.pattern=pattern;
	}
	
	/**
	 * Subtracts one block height from every target at twice the scroller speed, undoing one update
	 * step faster than it was made.
	 */
	public void shiftRows()
	{
		for(int i=0; i<rows.size(); i++)
			for(int j=0; j<game.getResources().getInteger(R.integer.blocks_per_row); j++)
			{
				rows.get(i)[j].setTarget(rows.get(i)[j].targetY-rows.get(i)[j].getHeight(), speed*2);
			}
	}
	
	// Appends one row of blocks above the last one; returns false once a non-looping pattern is used up
	public boolean addRow()
	{
		// The new row starts one block height above the newest row's current y and aims one height
		// above that row's target, so spacing holds while rows are moving; with no rows both bases
		// are 0. Each block's x is its column index times the cell width.
		if(index<pattern.length)
		{
			Block[] row = new Block[game.getResources().getInteger(R.integer.blocks_per_row)];
			for(int i=0; i<game.getResources().getInteger(R.integer.blocks_per_row); i++)
			{
				row[i]= new Block(game.getScreenWidth()/game.getResources().getInteger(R.integer.blocks_per_row)*i, 
						getTailY()-game.getScreenHeight()/game.getResources().getInteger(R.integer.blocks_per_row), 
						this.game, 
						pattern[index][i]);
				row[i].setTarget( (-game.getScreenHeight()/game.getResources().getInteger(R.integer.blocks_per_row)+getTailTargetY()), speed);
			}
			rows.add(row);
		}
		// index advances even when the check above skipped the row. Example: with three pattern
		// rows and looping off, the third call adds the last row and returns false, and later
		// calls add nothing.
		index++;
		if(index>=pattern.length)
		{
			if(looping)
				index=0;
			else 
				return false;
		}
		return true;
	}
	
	public void scroll()
	{
		for(int i=0; i<rows.size(); i++)
			for(int j=0; j<game.getResources().getInteger(R.integer.blocks_per_row); j++)
				rows.get(i)[j].update();
		
		// Example with h=480: a row is added while the newest target is above -480, at most one
		// row per frame.
		if(getTailTargetY()>-(game.getScreenHeight()/game.getResources().getInteger(R.integer.blocks_per_row)))
			addRow();
		// In the same example the oldest row is removed once its top y exceeds 1920+480=2400, one
		// row per frame at most.
		if(getHeadY()>(game.getScreenHeight()+game.getScreenHeight()/game.getResources().getInteger(R.integer.blocks_per_row)))
			rows.remove(0);
	}
	
	public int getTailY()
	{
		return (int)(rows.size()==0 ? 0 : 
			rows.get(rows.size()-1)[0].y);
	}
	
	public int getHeadY()
	{
		return (int)(rows.size()==0 ? 0 : 
			rows.get(0)[0].y);
	}
	
	public int getTailTargetY()
	{
		return (rows.size()==0 ? 0 : 
			rows.get(rows.size()-1)[0].targetY);
	}
	
	public void reset()
	{
		index=0;
		rows.clear();	
		addRow();
		addRow();
		addRow();
		addRow();
		
		// addRow stacks the rows at -h, -2h, -3h and -4h. Adding 3h puts them at 2h, h, 0 and -h,
		// and they stay there because setY also moves targetY.
		for(int i=0; i<rows.size(); i++)
			for(int j=0; j<game.getResources().getInteger(R.integer.blocks_per_row); j++)
				rows.get(i)[j].setY( 3*(game.getScreenHeight()/game.getResources().getInteger(R.integer.blocks_per_row)) +rows.get(i)[j].y);
	}

	
}
