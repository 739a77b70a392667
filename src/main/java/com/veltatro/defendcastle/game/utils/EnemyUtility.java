/*
 * Steps a queue of enemies each frame, starting waiting enemies one after another, and returns
 * true if any enemy is active or has just been started.
 */
package com.veltatro.defendcastle.game.utils;

import com.veltatro.defendcastle.game.enemy.Enemy;
import com.veltatro.defendcastle.game.level.Level;

import java.util.List;

public class EnemyUtility {

	
	public static boolean update(List<Enemy> enemies, long time, Level level){
		boolean attack = false;
		int lastPosition = 0;
		for(Enemy e : enemies){
			if(e.isActive()){
				e.update(time);
				lastPosition = e.getMotionPosition();
				attack = true;
			} else if(e.isLive() && lastPosition != 0){
				int space = LevelUtility.generateSpace(level.getEnemySpace());
				if((e.getMotions().size() - 1 - lastPosition) >= space){
					initEnemyView(e, time);
					attack = true;
				}
				//forget the last active position and go on with the next enemies
				lastPosition = 0;
			} else if(e.isLive() && !attack){
				initEnemyView(e, time);
				attack = true;
			}
		}
		return attack;
	}
	
	private static void initEnemyView(Enemy e, long time){
		// Enemies come in at the last motion index, the far end of the path.
		int motionPosition = e.getMotions().size() - 1;
		e.setMotionPosition(motionPosition);
		e.setActive(true);
		e.update(time);
	}
}
