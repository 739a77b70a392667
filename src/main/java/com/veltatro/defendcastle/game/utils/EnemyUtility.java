package com.veltatro.defendcastle.game.utils;

import com.veltatro.defendcastle.game.enemy.Enemy;
import com.veltatro.defendcastle.game.level.Level;

import java.util.List;

public class EnemyUtility {

	
	public static boolean update(List<Enemy> enemies, long time, Level level){
		boolean atack = false;
		int lastPP = 0;
		for(Enemy e : enemies){
			if(e.isActive()){
				e.update(time);
				lastPP = e.getMotionPosition();
				atack = true;
			} else if(e.isLive() && lastPP != 0){
				int space = LevelUtility.generateSpace(level.getEnemySpace());
				if((e.getMotions().size() - 1 - lastPP) >= space){
					initEnemyView(e, time);
					atack = true;
				}
				//forget the last active position and go on with the next enemies
				lastPP = 0;
			} else if(e.isLive() && !atack){
				initEnemyView(e, time);
				atack = true;
			}
		}
		return atack;
	}
	
	private static void initEnemyView(Enemy e, long time){
		int motionP = e.getMotions().size() - 1;
		e.setMotionPosition(motionP);
		e.setActive(true);
		e.update(time);
	}
}
