/*
 * Keeps the running score and the floating score views in static state that every caller shares.
 * reset loads the saved score from Options and clears the old views, so it belongs at the start of
 * play. update with an enemy adds points for a hit and queues a view, and update with a time ages
 * those views each frame.
 */
package com.veltatro.defendcastle.game.score;

import android.app.Activity;
import android.graphics.Rect;

import com.veltatro.defendcastle.game.enemy.Enemy;
import com.veltatro.defendcastle.game.temp.ScoreShootView;
import com.veltatro.defendcastle.game.temp.TempView;
import com.veltatro.defendcastle.game.utils.ContainerUtility;
import com.veltatro.defendcastle.settings.Options;
import com.veltatro.defendcastle.utils.MathUtility;

import java.util.ArrayList;
import java.util.List;

public class ScoreContainer {
	private static int score;
	//score views
	private static List<TempView> scoreShootViews = new ArrayList<>();
	
	private ScoreContainer(){
	}
	
	//container score
	public static void update(int position, Enemy enemy, int enemyScore){

		// The points are the part of the path the enemy still had left past the given position, so
		// earlier hits pay more: with 101 motions, position 20, motionPosition 60 and enemyScore
		// 10, the share is 40/80 and the shot scores 5; when numerator is zero or less, nothing is
		// scored.
		float divider = enemy.getMotions().size()-1-position;
		float numerator = enemy.getMotionPosition()-position;
		if(numerator > 0){
			int shootScore = MathUtility.roundHalfUp((numerator/divider)*enemyScore);
			score += shootScore;
			Rect contactArea = enemy.getContactArea();
			scoreShootViews.add(ScoreShootView.init(shootScore, contactArea.left, contactArea.bottom));
		}
	}
	
	//container score views
	public static void update(long time){
		ContainerUtility.update(time, scoreShootViews);
	}	
	
	//reset container score
	public static void reset(Activity activity){
		score = Options.getScore(activity);
		scoreShootViews.clear();
	}
	
	//get score
	public static int getScore() {
		return score;
	}

	//get score views container
	public static List<TempView> getScoreShootViews() {
		return scoreShootViews;
	}	
}
