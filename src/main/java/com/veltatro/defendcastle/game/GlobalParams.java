/*
 * Holds static values the game panel fills in once its size is known: display scale rates, canvas
 * size, the hosting activity and a pause timestamp. Each numeric setter writes only while the
 * stored value is still zero, so the first value wins and later calls are ignored; only the pause
 * time has a reset, and the context setter always overwrites.
 */
package com.veltatro.defendcastle.game;

import android.app.Activity;

/**
 * Various global (static) parameters related to the game.<br>
 * 
 */
public class GlobalParams {

	/**
	 * Ratio of canvas width to Panel.MAX_WIDTH, e.g. a 400 px wide canvas gives 400 / 800 = 0.5.
	 */
	static private float rateWidthDisplay;
	static private float rateHeightDisplay;

	static private int canvasWidth;
	static private int canvasHeight;

	/**
	 * Millisecond timestamp recorded by Panel.resumeGame and cleared by each running update tick.
	 */
	static private long pausedTime;
	
	static private Activity context;

	private GlobalParams() {
	}

	public static int getCanvasHeight() {
		return canvasHeight;
	}

	public static int getCanvasWidth() {
		return canvasWidth;
	}
	
	public static Activity getContext() {
		return context;
	}

	public static long getPausedTime() {
		return pausedTime;
	}

	public static float getRateHeightDisplay() {
		return rateHeightDisplay;
	}

	public static float getRateWidthDisplay() {
		return rateWidthDisplay;
	}
	
	public static void resetPausedTime() {
		GlobalParams.pausedTime = 0;
	}

	public static void setCanvasHeight(int canvasHeight) {
		// Once non-zero, later sizes such as those from a later layout pass are ignored.
		if (GlobalParams.canvasHeight == 0) {
			GlobalParams.canvasHeight = canvasHeight;
		}
	}

	public static void setCanvasWidth(int canvasWidth) {
		if (GlobalParams.canvasWidth == 0) {
			GlobalParams.canvasWidth = canvasWidth;
		}
	}

	public static void setContext(Activity context) {
		GlobalParams.context = context;
	}

	public static void setPausedTime(long pausedTime) {
		// Keeps the first value until resetPausedTime, so two resumes before a tick keep the
		// earlier timestamp.
		if (GlobalParams.pausedTime == 0) {
			GlobalParams.pausedTime = pausedTime;
		}
	}

	public static void setRateHeightDisplay(float rateHeightDisplay) {
		if (GlobalParams.rateHeightDisplay == 0) {
			GlobalParams.rateHeightDisplay = rateHeightDisplay;
		}
	}
	
	public static void setRateWidthDisplay(float rateWidthDisplay) {
		if (GlobalParams.rateWidthDisplay == 0) {
			GlobalParams.rateWidthDisplay = rateWidthDisplay;
		}
	}
	
}
