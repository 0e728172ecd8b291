/*
 * True when a and b differ by at most 0.000001 absolute.
 */
package com.nortevio.stock.chartmeta.util;

public class FloatUtils {

	public static boolean nearlyEquals(float a, float b) {
		return Math.abs(a - b) <= 0.000001;
	}
}
