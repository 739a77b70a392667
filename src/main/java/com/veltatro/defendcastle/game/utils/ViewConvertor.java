/*
 * Scales bitmaps, rectangles and x positions from design size to the display by the width and
 * height rates in GlobalParams, and moves timestamps forward by the time spent paused.
 */
package com.veltatro.defendcastle.game.utils;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.veltatro.defendcastle.game.GlobalParams;
import com.veltatro.defendcastle.utils.MathUtility;

public class ViewConvertor {

	public static Bitmap convert(Bitmap view){
		//view sizes
		int viewWidth = view.getWidth();
		int viewHeight = view.getHeight();
		//convert view
		viewWidth = MathUtility.roundHalfUp(GlobalParams.getRateWidthDisplay() * viewWidth);
		viewHeight = MathUtility.roundHalfUp(GlobalParams.getRateHeightDisplay() * viewHeight);
		// With filtering off, scaling takes the nearest pixel instead of blending.
		return Bitmap.createScaledBitmap(view, viewWidth, viewHeight, false);
	}
	
	/**
	 * Changes the given rect in place: left and right by the width rate, top and bottom by the
	 * height rate.
	 */
	public static void convert(Rect rect){
		//RateWidth x width
		rect.left = MathUtility.roundHalfUp(GlobalParams.getRateWidthDisplay() * rect.left);
		rect.right = MathUtility.roundHalfUp(GlobalParams.getRateWidthDisplay() * rect.right);
		//RateHeight x height
		rect.top = MathUtility.roundHalfUp(GlobalParams.getRateHeightDisplay() * rect.top);
		rect.bottom = MathUtility.roundHalfUp(GlobalParams.getRateHeightDisplay() * rect.bottom);
	}		
	
	public static int convert(int position){
		//RateWidth x position
		return MathUtility.roundHalfUp(GlobalParams.getRateWidthDisplay() * position);
	}

	/**
	 * The result is rounded to a whole pixel even though it is a double.
	 */
	public static double convert(double position){
		//RateWidth x position
		return MathUtility.roundHalfUp(GlobalParams.getRateWidthDisplay() * position);
	}	

	/**
	 * A paused time of zero means the game is not paused; otherwise the time since the pause is
	 * added: time 1000, paused at 5000 and now 5300 gives 1300.
	 */
	public static long convertTime(long time, long currentTime){
		//if paused
		if(GlobalParams.getPausedTime() != 0){
			time += currentTime - GlobalParams.getPausedTime();
		}
		return time;
	}		
}
