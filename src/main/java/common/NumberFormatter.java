/*
 * Turns raw amounts and volumes into short Chinese-unit strings by dividing by 10^4 (万), 10^7
 * (千万), 10^8 (亿) or 10^12 (万亿). Digit formatting is handed to DecimalUtils.formatDecimal, or to
 * QuotationUtils.formatPrice in formatNumberWithUnit. The methods differ in how they treat
 * negatives, null and zero, and in how many decimals they ask for below 10000. Each method is
 * static and stands alone.
 */
package common;

import java.text.DecimalFormat;

import quotation.util.QuotationUtils;
import util.DecimalUtils;

/**
 * 数字格式化工具类
 */
public class NumberFormatter {
    
    private static final DecimalFormat DF_4 = new DecimalFormat("#.####");
    private static final DecimalFormat DF_2 = new DecimalFormat("#.##");
    private static final DecimalFormat DF_1 = new DecimalFormat("#.#");
    private static final DecimalFormat DF_2D = new DecimalFormat("#.##");
    private static final DecimalFormat DF_3_COMMA = new DecimalFormat("0.000");
    private static final DecimalFormat DF_2_COMMA = new DecimalFormat("0.00");
    
    /**
     * 格式化金额（万、亿单位）
     */
    public static String formatAmountCompact(double amount) {
        // The thresholds test the magnitude, but the signed amount is divided, so -25000 becomes
        // formatDecimal(-2.5, 2) + "万".
        if (Math.abs(amount) < 10000) {
            return DecimalUtils.formatDecimal(amount, 2);
        } else if (Math.abs(amount) < 100000000) {
            return DecimalUtils.formatDecimal(amount / 10000, 2) + "万";
        } else {
            return DecimalUtils.formatDecimal(amount / 100000000, 2) + "亿";
        }
    }
    
    /**
     * 格式化成交量（万、千万、亿单位）
     */
    public static String formatVolumeCompact(long volume, int decimal) {
        // Volumes below 10000, negatives included, get 0 decimals; decimal only applies to scaled
        // values. The divisors are doubles, so 12,345,678 gives 1.2345678 before formatting, not
        // an integer quotient.
        if (volume < 10000) {
            return DecimalUtils.formatDecimal(volume, 0);
        } else if (volume < 10000000) {
            return DecimalUtils.formatDecimal(volume / 10000.0, decimal) + "万";
        } else if (volume < 100000000) {
            return DecimalUtils.formatDecimal(volume / 10000000.0, decimal) + "千万";
        } else {
            return DecimalUtils.formatDecimal(volume / 100000000.0, decimal) + "亿";
        }
    }
    
    /**
     * 格式化金额（万、亿单位）
     */
    public static String formatAmountShort(double amount) {
        // Compares the raw amount, so every negative value takes this branch and is formatted with
        // 0 decimals.
        if (amount < 10000) {
            return DecimalUtils.formatDecimal(amount, 0);
        } else if (amount < 100000000) {
            return DecimalUtils.formatDecimal(amount / 10000, 2) + "万";
        } else {
            return DecimalUtils.formatDecimal(amount / 100000000, 2) + "亿";
        }
    }
    
    /**
     * 格式化金额（万、亿单位，保留2位小数）
     */
    public static String formatAmountMedium(double amount) {
        // Same unit steps as formatAmountShort, but values below 10000 (negatives included) keep 2
        // decimals.
        if (amount < 10000) {
            return DecimalUtils.formatDecimal(amount, 2);
        } else if (amount < 100000000) {
            return DecimalUtils.formatDecimal(amount / 10000, 2) + "万";
        } else {
            return DecimalUtils.formatDecimal(amount / 100000000, 2) + "亿";
        }
    }
    
    /**
     * 格式化金额（支持负数，带详细单位）
     * 包含万亿级别
     */
    public static String formatSignedAmount(Double value) {
        // A null value gives the spaced placeholder "- -".
        if (value == null) {
            return "- -";
        }
        
        // The sign is split off so the unit thresholds use the magnitude and "-" is prepended
        // once. For -3.5e8, absValue is 3.5e8, giving "-" + formatDecimal(3.5, 2) + "亿".
        String sign = "";
        double absValue = value;
        if (value < 0) {
            sign = "-";
            absValue = Math.abs(value);
        }
        
        if (absValue < 10000) {
            return sign + DecimalUtils.formatDecimal(absValue, 2);
        } else if (absValue < 100000000) {
            return sign + DecimalUtils.formatDecimal(absValue / 10000, 2) + "万";
        } else if (absValue < 1000000000000L) {
            return sign + DecimalUtils.formatDecimal(absValue / 100000000, 2) + "亿";
        } else {
            return sign + DecimalUtils.formatDecimal(absValue / 1000000000000L, 2) + "万亿";
        }
    }
    
    /**
     * 格式化金额（去掉不必要的小数位）
     * 能被单位整除时不显示小数位
     */
    public static String formatAmountTrimmed(Double value) {
        if (value == null) {
            return "- -";
        }
        
        // Negative values take this branch and are formatted with 0 decimals.
        if (value < 10000) {
            return DecimalUtils.formatDecimal(value, 0);
        } else if (value < 100000000) {
            // An exact multiple of the unit drops decimals. 30000 gives formatDecimal(3, 0) + "万",
            // while 35000 gives formatDecimal(3.5, 2) + "万".
            if (value % 10000 == 0) {
                return DecimalUtils.formatDecimal(value / 10000, 0) + "万";
            }
            return DecimalUtils.formatDecimal(value / 10000, 2) + "万";
        } else if (value < 1000000000000L) {
            if (value % 100000000 == 0) {
                return DecimalUtils.formatDecimal(value / 100000000, 0) + "亿";
            }
            return DecimalUtils.formatDecimal(value / 100000000, 2) + "亿";
        } else {
            if (value % 1000000000000L == 0) {
                return DecimalUtils.formatDecimal(value / 1000000000000L, 0) + "万亿";
            }
            return DecimalUtils.formatDecimal(value / 1000000000000L, 2) + "万亿";
        }
    }

    /**
     * 格式化数值并添加单位
     * 支持不同小数位数
     */
    public static String formatNumberWithUnit(double value, int decimalDigits) {
        String result = "";
        // Exact zero returns "0" without calling formatPrice.
        if (value == 0.0) {
            result = "0";
        } else if (value < 10000) {
            result = QuotationUtils.formatPrice(value, false, decimalDigits);
        } else if (value < 100000000) {
            // All three branches build the same string, so every value in [10^4, 10^8) shows as
            // value/10000 with "万". The int cast cannot overflow below 10^8.
            if ((int)(value) / 10000000 != 0) {
                result = QuotationUtils.formatPrice(value / 10000, false, decimalDigits) + "万";
            } else if ((int)(value) / 1000000 != 0) {
                result = QuotationUtils.formatPrice(value / 10000, false, decimalDigits) + "万";
            } else {
                result = QuotationUtils.formatPrice(value / 10000, false, decimalDigits) + "万";
            }
        } else {
            // Values from 10^8 upward all use "亿"; no 万亿 step exists here.
            result = QuotationUtils.formatPrice(value / 100000000, false, decimalDigits) + "亿";
        }
        return result;
    }
}
