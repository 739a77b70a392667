/*
 * Pops up a score number in yellow at a fixed point and lets it expire after a set time. Instances
 * come only from init, which attaches the paint, and the owner calls update each frame with the
 * current time and drops the view once isLive is false.
 */
package com.veltatro.defendcastle.game.temp;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.veltatro.defendcastle.game.utils.ViewConvertor;

public class ScoreShootView implements TempView{
	public static final int TEXT_SIZE = ViewConvertor.convert(20);
	public static final long TIME_LIVE = 1000;
	private String score;
	private int x;
	private int y;
	private long scoreTime = 0L;
	private Paint textPaint;
	private boolean live = true;

	private ScoreShootView(String score, int x, int y){
		this.score = score;
		this.x = x;
		this.y = y;
	}

	public static ScoreShootView init(int score, int x, int y){
		ScoreShootView scoreShootView = new ScoreShootView(String.valueOf(score), x, y);
		//score text 
		Paint scoreTextPaint = new Paint();
		scoreTextPaint.setColor(Color.YELLOW);
		scoreTextPaint.setTextSize(TEXT_SIZE);
		scoreTextPaint.setAntiAlias(true);
		scoreShootView.setTextPaint(scoreTextPaint);
		return scoreShootView;
	}

	@Override
	public void update(long time) {
		// Zero marks an unstarted timer, so the first update fixes the expiry at time plus
		// TIME_LIVE; a first time of 5000 gives 6000.
		if(scoreTime == 0) scoreTime = time + TIME_LIVE;
		scoreTime = ViewConvertor.convertTime(scoreTime, time);
		// Stays live only while the current time is before the expiry, so at time 6000 with expiry
		// 6000 it ends.
		live = time < scoreTime;
	}

	@Override
	public void draw(Canvas canvas) {
		canvas.drawText(score, x, y, textPaint);
	}

	public String getScore() {
		return score;
	}

	public Paint getTextPaint() {
		return textPaint;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	@Override
	public boolean isLive() {
		return live;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public void setTextPaint(Paint textPaint) {
		this.textPaint = textPaint;
	}

	public void setX(int x) {
		this.x = x;
	}

	public void setY(int y) {
		this.y = y;
	}
}
