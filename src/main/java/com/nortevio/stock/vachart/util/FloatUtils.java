/*
 * Compares floats within a fixed absolute tolerance of 1e-6, not a relative one.
 */
package com.nortevio.stock.vachart.util;

public class FloatUtils {
    public static boolean nearlyEqual(float a, float pb) {
        return Math.abs(a - pb) <= 1e-06;
    }

}
