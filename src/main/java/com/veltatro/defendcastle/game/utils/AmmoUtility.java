/*
 * Works out a shot's trajectory over the landscape height list from a start point and a force, and
 * gives helpers that step a point along an angle and move a force value.
 */
package com.veltatro.defendcastle.game.utils;

import com.veltatro.defendcastle.game.weapon.ammo.TrajectoryBean;
import com.veltatro.defendcastle.utils.MathUtility;

import java.util.List;

public class AmmoUtility {

	public static TrajectoryBean initShoot(int xP, int yP, float forceP, List<Integer> motions, double speed){
		//calculating
		int sizeMotions = motions.size()-1-xP;
		// Force picks the target as a share of the path beyond xP: with 101 motions, xP 20 and
		// force 0.5, sizeMotions is 80 and x0 is 60; the force has to keep x0 inside motions.
		int x0 = xP + (int)(sizeMotions*forceP);
		int y0 = motions.get(x0);
		//distance
		double distanceY = Math.abs(y0 - yP);
		double distanceX = x0 - xP;
		// When the target is the start point, no trajectory is built and null is returned.
		if(distanceX != 0){
			//force
			double velocity = speed * (1 - distanceX/sizeMotions);				
			//speed
			int speedL = MathUtility.roundHalfUp(((Math.sqrt(Math.pow(distanceY , 2) + Math.pow(distanceX , 2))) / 2) / Math.cos(Math.atan(distanceY / distanceX)));
			int endX;
			int endY;
			if(y0 > yP){
				endX = x0 - speedL;
				endY = y0;
			} else {
				endX = xP + speedL;
				endY = yP;
			}
			//angle
			double angleShoot = Math.atan((double)Math.abs(endY - yP) / Math.abs(endX - xP));
			//angle
			if(xP > endX){
				angleShoot = (Math.PI * 2) - angleShoot;
			} else {
				angleShoot += Math.PI;
			}
			//init shoot
			return new TrajectoryBean(endX, endY, speedL, angleShoot, velocity, forceP, x0, y0, motions, xP, yP);
		}
		return null;
	}
	//x
	public static int calculateShootX(final int x, final int sA, final double angle){
		return MathUtility.roundHalfUp(x + (sA * Math.cos(angle)));
	}
	//y
	public static int calculateShootY(final int y, final int sA, final double angle){
		return MathUtility.roundHalfUp(y + (sA * Math.sin(angle)));
	}
	//force
	public static float calculateForce(float force, float extraRate){
		float extra = force * extraRate;
		// The extra moves force toward 0.5: at 0.8 with rate 0.1 it becomes 0.72, and at 0.2 it
		// becomes 0.22.
		return force > 0.5f ? force - extra : force + extra;
	}
}
