/*
 * Runs the game loop on its own thread while the running flag is set. On each pass with the panel
 * not paused it locks the surface canvas and waits until at least 33 ms have passed since the last
 * frame started. It then runs physics, state and collisions and draws, in that order, and finally
 * posts the canvas.
 */
package com.zaldaren.sheepinvaders_lite;

import android.graphics.Canvas;

class SheepThread
	extends Thread
{
	private long nowTime = 0;
	private long prevTime = 0;
	private long diff;
	private long wait;
	private long start = 0;
	
	private Panel _panel;
	
	/**
	 * Volatile so a setRunning(false) call from another thread is seen by the loop and ends run().
	 */
	private volatile boolean _run = false;

	public SheepThread(Panel panel)
	{
		_panel = panel;
	}

	public void setRunning(boolean run)
	{
		_run = run;
	}

	public boolean isRunning()
	{
		return _run;
	}

	@Override
	public void run()
	{
		Canvas c;
		while (_run)
		{			
			if (!_panel.isPaused()){
				c = null;
				try
				{
					c = _panel.getHolder().lockCanvas(null);
					synchronized (_panel.getHolder())
					{
						// keep each frame at least 33 ms apart
						wait = 33;
						diff = System.currentTimeMillis()-start;
						// Example: if the previous frame started 10 ms ago, this sleeps 23 ms,
						// capping the rate near 30 frames per second.
						if (diff<wait) Thread.sleep(wait-diff);
						start = System.currentTimeMillis();
	
						_panel.updatePhysics();
						_panel.updateState();
						_panel.checkForCollisions();
						_panel.onDraw(c);
						
					}
				} 
				catch (InterruptedException e)
				{
					e.printStackTrace();
				}
				finally
				{
					// The canvas is posted even after an interrupted sleep, releasing the surface
					// lock; a null canvas means locking failed and there is nothing to post.
					if (c != null)
					{
						_panel.getHolder().unlockCanvasAndPost(c);
					}
				}
			}
		}
	}
}
