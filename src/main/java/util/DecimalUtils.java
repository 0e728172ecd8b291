/*
 * Rounds doubles half-up to a given number of decimal places and returns the result as text or as
 * a double.
 */
package util;

import java.math.BigDecimal;

public class DecimalUtils {

    public static String formatDecimal(double score, int scale) {
        // Building from the string form rounds the value as it prints: 2.675 at scale 2 gives
        // 2.68. formatDecimal keeps trailing zeros, so 1.5 becomes "1.50".
        BigDecimal bd = new BigDecimal(String.valueOf(score));
        bd = bd.setScale(scale, BigDecimal.ROUND_HALF_UP);
        return bd.toString();
    }

    public static double roundDecimal(double score, int scale) {
        BigDecimal bd = new BigDecimal(String.valueOf(score));
        bd = bd.setScale(scale, BigDecimal.ROUND_HALF_UP);
        return bd.doubleValue();
    }
}
