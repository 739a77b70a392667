package com.veltatro.defendcastle.game.weapon.ammo.type;

import com.veltatro.defendcastle.game.utils.AmmoUtility;
import com.veltatro.defendcastle.game.weapon.ammo.TrajectoryBean;

import java.util.List;

/**
 * 
 * This type of stone - is one shoot with the same angle x0.
 * 
 */
public class Stone1 extends Stone {

	/**
	 * Score of the shooter ammo This is a base score of the ammo
	 * 
	 */
	public static int SCORE = 150;

	@Override
	public void initShoot(int x0, int y0, float force,
			List<Integer> angleExtras) {

		// set base score
		initShoot(x0, SCORE);
		
		TrajectoryBean trajectoryBean = AmmoUtility.initShoot(x0, y0, force,
				angleExtras, SPEED);

		if (trajectoryBean != null) {
			fire = true;
			trajectoryBeans.add(trajectoryBean);
		}

	}

}
