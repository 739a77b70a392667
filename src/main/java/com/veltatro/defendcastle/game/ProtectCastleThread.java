/*
 * Runs a fixed-timestep game loop that repeats while the volatile run flag is set, so
 * setRunning(true) must come before start(): each pass locks the panel's canvas, catches up on
 * game updates against wall-clock time, draws once and posts.
 */
package com.veltatro.defendcastle.game;

import android.graphics.Canvas;

public class ProtectCastleThread extends Thread {

	public static final int TICKS_PER_SECOND = 25;
	public static final int SKIP_TICKS = 1000 / TICKS_PER_SECOND;
	public static final int MAX_FRAMESKIP = 5;

	private volatile boolean run = false;

	private Panel panel;

	public ProtectCastleThread(Panel panel) {

		this.panel = panel;
	}

	/**
	 * @see java.lang.Thread#run()
	 */
	@Override
	public void run() {
		
		Canvas canvas;
		long next_game_tick = System.currentTimeMillis();
		
		while (run) {
			
			canvas = null;

			try {

				canvas = panel.getHolder().lockCanvas(null);

				if (canvas != null) {

					synchronized (panel.getHolder()) {

						int loops = 0;
						
						// catch up on missed ticks, at most MAX_FRAMESKIP updates per frame
						while (System.currentTimeMillis() > next_game_tick && loops < MAX_FRAMESKIP) {

							panel.updateGame();							
							// Advancing by a fixed 40 ms step instead of resetting to now keeps
							// updates at 25 per second, and lag beyond five ticks carries into
							// later frames.
							next_game_tick += SKIP_TICKS;
							loops++;
						}
						
						panel.doDraw(canvas);
					}
				}
			} finally {
				// Posting in finally releases the canvas even if updating or drawing throws.
				if (canvas != null) {
					panel.getHolder().unlockCanvasAndPost(canvas);
				}
			}
		}
	}

	public boolean isRunning() {
		return run;
	}

	public void setRunning(boolean run) {
		this.run = run;
	}

}
