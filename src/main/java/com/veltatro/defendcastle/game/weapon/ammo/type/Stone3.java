package com.veltatro.defendcastle.game.weapon.ammo.type;

import com.veltatro.defendcastle.game.utils.AmmoUtility;
import com.veltatro.defendcastle.game.weapon.ammo.TrajectoryBean;

import java.util.List;

/**
 * 
 * This type of stone generates three trajectories - first two equals with
 * {@link Stone2}, and the third one with increased {@link Stone3#SHOOT_EXTRA}.
 * 
 * 
 */
public class Stone3 extends Stone {

	/**
	 * An angle increment force extra
	 * 
	 */
	public static final float SHOOT_EXTRA = 0.08f;

	/**
	 * Score of the shooter ammo This is a base score of the ammo
	 * 
	 */
	public static int SCORE = 50;

	/**
	 * Three trajectories with base score 50. All are added or none are, so a partial spread is
	 * never fired.
	 */
	@Override
	public void initShoot(int x0, int y0, float force,
			List<Integer> angleExtras) {

		// set base score
		super.initShoot(x0, SCORE);

		// find the same force for each trajectory
		float force1 = AmmoUtility.calculateForce(force, SHOOT_EXTRA);
		// Derived from force1, not force, so SHOOT_EXTRA is applied twice in a row to the third
		// trajectory.
		float force2 = AmmoUtility.calculateForce(force1, SHOOT_EXTRA);

		TrajectoryBean traj0 = AmmoUtility.initShoot(x0,
				y0,//
				force,//
				angleExtras,//
				SPEED);

		TrajectoryBean traj1 = AmmoUtility.initShoot(x0,
				y0,//
				force1,//
				angleExtras,//
				SPEED);

		TrajectoryBean traj2 = AmmoUtility.initShoot(x0,
				y0,//
				force2,//
				angleExtras,//
				SPEED);

		if (traj0 != null && traj1 != null && traj2 != null) {
			fire = true;
			trajectoryBeans.add(traj0);
			trajectoryBeans.add(traj1);
			trajectoryBeans.add(traj2);
		}
	}
}
