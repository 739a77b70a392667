/*
 * Loads and scales level bitmaps, builds the landscape height list and lays out enemies.
 * initEnemyList keeps the enemies in LevelContainer, so they are built only while none are stored
 * there; resetEnemies then places them again in the same spaced layout without making new objects.
 */
package com.veltatro.defendcastle.game.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.veltatro.defendcastle.R;
import com.veltatro.defendcastle.game.GlobalParams;
import com.veltatro.defendcastle.game.enemy.Enemy;
import com.veltatro.defendcastle.game.enemy.Knight;
import com.veltatro.defendcastle.game.enemy.MotionEarth;
import com.veltatro.defendcastle.game.level.GameLevel;
import com.veltatro.defendcastle.game.level.LevelContainer;
import com.veltatro.defendcastle.utils.MathUtility;

import java.util.ArrayList;
import java.util.List;

public class LevelUtility {
	
	/****************
	 * reading view *
	 ****************/
	public static Bitmap readBitmap(int resId){
		BitmapFactory.Options options = new BitmapFactory.Options();
		// inPurgeable lets the system take back the decoded pixel memory.
		options.inPurgeable = true;
		Resources res = GlobalParams.getContext().getResources();
		return BitmapFactory.decodeResource(res, resId, options);
	}
	
	
	/**************************
	 * initialization level   *
	 **************************/
	/**
	 * initialization level background
	 * @param resId bitmap resource id motions in canvas
	 */
	public static List<Integer> initMotions(int resId){
		//convert bitmap
		Bitmap bitmap =  ViewConvertor.convert(readBitmap(resId));
		//init motion and calculate motions
		MotionEarth motionEarth = new MotionEarth(bitmap, GlobalParams.getCanvasHeight());
		// calculatePositions has to run before getListMotion reads the heights.
		motionEarth.calculatePositions();
		//get motions
		return motionEarth.getListMotion();
	}
	
	/**************************
	 * initialization views   *
	 **************************/
	/**
	 * initialization views that have static bitmap
	 * @param resId - resource of bitmap
	 * @return view
	 */
	public static Bitmap initView(int resId){
		return ViewConvertor.convert(readBitmap(resId));
	}
	
	
	/*****************
	 * generate data *
	 *****************/
	/**
	 * return space between enemies
	 * @param enemySpace between enemies
	 */
	public static int generateSpace(int enemySpace){
		// The gap is never below enemySpace, and MathUtility.random adds a random extra.
		return enemySpace + MathUtility.random(enemySpace);
	}
	
	
	/**************************
	 * level utils   *
	 **************************/
	public static GameLevel nextLevel(GameLevel currentLevel) {
		int levels = GameLevel.values().length;
		int currentLevelNumber = currentLevel.getLevelNumber();
		//case currentLevel is maximum
		if(currentLevelNumber >= levels) currentLevelNumber = 0;
		return GameLevel.values()[currentLevelNumber];
	}

	
	public static List<Enemy> initEnemyList(List<Integer> motions, int enemiesPerLevel, int maxEnemiesAtLevel, int spaceBetweenEnemies, int speedRate){
		//get enemy list
		List<Enemy> enemies = LevelContainer.getEnemyList();
		if(enemies == null){
			// The first active enemy sits spaceBetweenEnemies*enemiesPerLevel cells before the
			// path end, and each one after it is one space closer to the end: with 101 motions,
			// space 10 and 3 enemies, they sit at 70, 80 and 90.
			int motionPosition = motions.size()-1-(spaceBetweenEnemies*enemiesPerLevel);
			enemies = new ArrayList<>();
			for (int i = 0; i < maxEnemiesAtLevel; i++) {
				Enemy e;
				if(i < enemiesPerLevel) {
					//enemy by xP position on landscape
					e = new Knight(motions, motionPosition, R.drawable.enemy, speedRate);
					e.setActive(true);
					motionPosition += spaceBetweenEnemies;
				} else {
					// The enemies after enemiesPerLevel start inactive, as reserves that
					// EnemyUtility brings in later.
					e = new Knight(motions, R.drawable.enemy, speedRate);
				}
				e.init();
				// A random start frame keeps the enemies from all animating in step.
				e.setCurrentFrame(MathUtility.random(e.getFrameCount()));
				enemies.add(e);
			}
			LevelContainer.setEnemyList(enemies);
		}
		return enemies;
	}
	
	public static void resetEnemies(List<Enemy> enemies, int enemiesPerLevel, int spaceBetweenEnemies){
		int enemySize = enemies.size();
		if(enemySize > 0){
			// Uses the first enemy's motions length for the whole layout, so it matches
			// initEnemyList when all the enemies share one path.
			int motionPosition = enemies.get(0).getMotions().size()-1-(spaceBetweenEnemies*enemiesPerLevel);
			for (int i = 0; i < enemySize; i++) {
				Enemy e = enemies.get(i);
				if(i < enemiesPerLevel) {
					e.setMotionPosition(motionPosition);
					e.setActive(true);
					motionPosition += spaceBetweenEnemies;
				} else {
					e.setActive(false);
				}
				// Every enemy becomes live again; the reserves keep their old motion position, and
				// EnemyUtility sets it again when it starts them.
				e.setLive(true);
			}
		}
	}
}
