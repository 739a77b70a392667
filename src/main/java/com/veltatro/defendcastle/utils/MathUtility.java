/*
 * Numeric helpers: a random int in [0, n), and half-up rounding of a double to an int.
 */
package com.veltatro.defendcastle.utils;

import java.math.BigDecimal;
import java.util.Random;

public class MathUtility {

	public static int random(int n) {
		Random random = new Random();
		return random.nextInt(n);
	}
	
	public static int roundHalfUp(double d) {
		BigDecimal bigDecimal = new BigDecimal(d);
		// Ties round away from zero: 2.5 gives 3 and -2.5 gives -3.
		return bigDecimal.setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
	}
}
