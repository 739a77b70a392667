/*
 * A shell bitmap drawn at a fixed position that stops being live once its deadline passes.
 */
package com.veltatro.defendcastle.game.temp;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.veltatro.defendcastle.game.utils.ViewConvertor;

public class ShellView implements TempView{
	public static final long TIME_LIVE = 3000;
	private Bitmap shell;
	private int x;
	private int y;
	private long shellTime = 0L;
	private boolean live = true;

	private ShellView(Bitmap shell, int x, int y){
		this.shell = shell;
		this.x = x;
		this.y = y;
	}

	public static ShellView init(Bitmap shell, int x, int y){
		return new ShellView(shell, x, y);
	}

	@Override
	public void update(long time) {
		// The first update sets the deadline: at time 1000, shellTime becomes 1000 + 3000 = 4000.
		// ViewConvertor.convertTime then adjusts it, and live turns false once time reaches
		// shellTime.
		if(shellTime == 0) shellTime = time + TIME_LIVE;
		shellTime = ViewConvertor.convertTime(shellTime, time);
		live = time < shellTime;
	}

	@Override
	public void draw(Canvas canvas) {
		canvas.drawBitmap(shell, x, y, null);
	}

	@Override
	public boolean isLive() {
		return live;
	}
}
