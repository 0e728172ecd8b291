/*
 * Rounds doubles half-up to a fixed number of decimals through BigDecimal.
 */
package com.nortevio.stock.vachart.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class NumberUtils {

    /**
     * 需要指定小数位数
     */
    public static double roundFixed(double value, int n) {
        // Going through the decimal string keeps 2.675 as 2.675, so it rounds to 2.68 at n = 2.
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(value));
        bigDecimal = bigDecimal.setScale(n, BigDecimal.ROUND_HALF_UP);
        return bigDecimal.doubleValue();
    }

    public static String formatFixed(double value, int n) {
        // The string keeps trailing zeros, so 1.5 at n = 2 gives "1.50".
        return new BigDecimal(String.valueOf(value)).setScale(n, BigDecimal.ROUND_HALF_UP).toString();
    }

    @Deprecated
    public static String formatWithPattern(double value, String pattern) {
        // The format comes from the default locale, so its separators follow that locale.
        DecimalFormat format = (DecimalFormat) DecimalFormat.getInstance();
        format.applyPattern(pattern);
        return format.format(value);
    }
}
