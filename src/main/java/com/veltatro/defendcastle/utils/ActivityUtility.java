/*
 * Launches another activity of the app after passing a music flag to AudioManager; the shorter
 * overload supplies an intent flagged to clear activities above the target.
 */
package com.veltatro.defendcastle.utils;

import android.app.Activity;
import android.content.Intent;

import com.veltatro.defendcastle.audio.AudioManager;

public class ActivityUtility {

	public static void start(Activity activity, Class clazz, boolean saveMusic) {
		Intent intent = new Intent();
		
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		start(activity, clazz, intent, saveMusic);
	}
	
	public static void start(Activity activity, Class clazz, Intent intent, boolean saveMusic) {
		intent.setClass(activity, clazz);
		
		AudioManager.setSaveMusic(saveMusic);
		activity.startActivity(intent);
	}
}
