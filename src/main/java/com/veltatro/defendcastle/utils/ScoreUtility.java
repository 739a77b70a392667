/*
 * Leaderboard hooks that do nothing: submitting and showing return at once, and the leaderboard is
 * reported unavailable.
 */
package com.veltatro.defendcastle.utils;

import android.app.Activity;

public class ScoreUtility {

	public static void submitScore(int bestScore) {
	}
	
	public static boolean isLeaderboardAvailable() {
		return false;
	}	
	
	public static void showLeaderboard(Activity activity) {
	}
}
