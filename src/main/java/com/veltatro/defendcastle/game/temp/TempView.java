/*
 * Contract for timed overlays: update with time, draw, then discard once not live.
 */
package com.veltatro.defendcastle.game.temp;

import android.graphics.Canvas;

public interface TempView {
	public void update(long time);
	public void draw(Canvas canvas);
	public boolean isLive();
}
