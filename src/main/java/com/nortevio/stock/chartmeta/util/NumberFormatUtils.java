/*
 * Rounds and formats doubles, using BigDecimal for HALF_UP scaling and for subtraction on decimal
 * text.
 */
package com.nortevio.stock.chartmeta.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Number数字类型格式化，通用于int、float、double
 */

public class NumberFormatUtils {
    /**
     * BigDecimal.valueOf works from Double.toString, so 2.345 with 2 decimals becomes "2.35".
     */
    public static String formatScaled(double value, int decimalCount) {
        // Rounds HALF_UP; NaN or infinity throws from BigDecimal.valueOf.
        return BigDecimal.valueOf(value).setScale(decimalCount, RoundingMode.HALF_UP).toString();
    }

    public static String formatWithPattern(double value, String pattern) {
        DecimalFormat df = (DecimalFormat) DecimalFormat.getInstance();
        df.applyPattern(pattern);
        return df.format(value);
    }

    /**
     * Values below 10000, negatives included, are rounded to whole numbers; otherwise 123456 with
     * 2 places becomes "12.35万".
     */
    public static String formatWan(double amount, int decimalPlaces) {
        final double threshold = 10000.0;
        if (amount < threshold) {
            return String.valueOf(formatScaled(amount, 0));
        }
        double wanValue = amount / threshold;
        return formatScaled(wanValue, decimalPlaces) + "万";
    }

    public static double roundToDouble(double value, int scale) {
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Subtracting the shortest decimal strings gives 0.3 - 0.1 = 0.2 rather than
     * 0.19999999999999998.
     */
    public static double subtractDouble(double minuend, double subtrahend) {
        BigDecimal b1 = new BigDecimal(String.valueOf(minuend));
        BigDecimal b2 = new BigDecimal(String.valueOf(subtrahend));
        return b1.subtract(b2).doubleValue();
    }

    /**
     * String.valueOf of a float keeps its short digits, e.g. "0.1" for 0.1f, before subtracting.
     */
    public static double subtractFloat(float a, float b) {
        BigDecimal f1 = new BigDecimal(String.valueOf(a));
        BigDecimal f2 = new BigDecimal(String.valueOf(b));
        return f1.subtract(f2).doubleValue();
    }
}
