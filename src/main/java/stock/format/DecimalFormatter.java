/*
 * Turns raw numbers into short display strings by scaling them to 万 (10^4), 亿 (10^8) and, in some
 * methods, 万亿 (10^12). The scaled value goes to DecimalUtils.formatDecimal with a fixed count of
 * decimals. The methods differ in how they treat negatives: the sign is kept, the value is made
 * absolute, or the sign is split off into a leading "-". They also differ in the decimals used
 * below 10000 and in whether a null Double returns "- -". Only formatDecimal uses the static
 * DecimalFormat instead of DecimalUtils.
 */
package stock.format;

import java.text.DecimalFormat;

import util.DecimalUtils;

/**
 * 小数位数格式化
 *
 */
public class DecimalFormatter {
    /**
     * Pattern "#.#" keeps at most one decimal and no trailing zero, so 3.14 gives "3.1" and 2.0
     * gives "2".
     */
    public static DecimalFormat decimalFormat;

    static {
        new DecimalFormat("#.####");
        new DecimalFormat("#.##");
        decimalFormat = new DecimalFormat("#.#");//格式化小数
        new DecimalFormat("#.##");
        new DecimalFormat("0.000");
        new DecimalFormat("0.00");
    }


    /**
     * @return 已经带单位的字符串
     */
    public static String formatWanYi(double d, int decimal) {
        String result = "";
        // Values below 1e8 in magnitude, including those under 10000, are always shown in 万: 5000
        // becomes 0.5, formatted with decimal places, plus 万.
        if (Math.abs(d) < 100000000) {
            result = DecimalUtils.formatDecimal(d / 10000, decimal) + "万";
        } else {
            result = DecimalUtils.formatDecimal(d / 100000000, decimal) + "亿";
        }
        return result;
    }

    public static String formatCompact(double d) {
        String result = "";

        // The thresholds test the magnitude, but the scaled value keeps its sign, so -25000
        // becomes -2.5 with 万.
        if (Math.abs(d) < 10000) {
            result = DecimalUtils.formatDecimal(d, 2);
        } else if (Math.abs(d) < 100000000) {
            result = DecimalUtils.formatDecimal(d / 10000, 2) + "万";
        } else {
            result = DecimalUtils.formatDecimal(d / 100000000, 2) + "亿";
        }
        return result;
    }

    /**
     * 如果是负数，取绝对值
     *
     * @param cost
     * @return 已经带单位的字符串
     */
    public static String formatCompactAbs(Double cost) {
        if (cost == null)
            return "- -";
        // The sign is dropped before scaling, so -25000 and 25000 give the same text; the extra
        // tier puts 1e12 and above in 万亿.
        if (cost < 0) {
            cost = Math.abs(cost);
        }
        String result = "";

        if (cost < 10000) {
            result = DecimalUtils.formatDecimal(cost, 2);
        } else if (cost < 100000000) {
            result = DecimalUtils.formatDecimal(cost / 10000, 2) + "万";
        } else if (cost < 1000000000000L) {
            result = DecimalUtils.formatDecimal(cost / 100000000, 2) + "亿";
        } else {
            result = DecimalUtils.formatDecimal(cost / 1000000000000L, 2) + "万亿";
        }
        return result;
    }

    public static String formatCompactInt(double d) {
        String result = "";

        // d itself is compared here, so any negative value lands in this branch and is printed
        // with no decimals and no unit; -25000 stays -25000.
        if (d < 10000) {
            result = DecimalUtils.formatDecimal(d, 0);
        } else if (d < 100000000) {
            result = DecimalUtils.formatDecimal(d / 10000, 2) + "万";
        } else {
            result = DecimalUtils.formatDecimal(d / 100000000, 2) + "亿";
        }
        return result;
    }

    public static String formatCompactTwo(double d) {
        String result = "";

        // These are the same tiers as formatCompactInt, but values below 10000 keep two decimals.
        if (d < 10000) {
            result = DecimalUtils.formatDecimal(d, 2);
        } else if (d < 100000000) {
            result = DecimalUtils.formatDecimal(d / 10000, 2) + "万";
        } else {
            result = DecimalUtils.formatDecimal(d / 100000000, 2) + "亿";
        }
        return result;
    }

    /**
     * @param cost
     * @return 负数，给出负号
     */
    public static String formatSigned(Double cost) {
        if (cost == null)
            return "- -";
        String sign = "";
        // The magnitude is scaled and the sign put back in front, so -25000 gives "-" plus 2.5
        // with 万; below 10000 no decimals are kept.
        if (cost < 0) {
            cost = Math.abs(cost);
            sign = "-";
        }
        String result = "";

        if (cost < 10000) {
            result = sign + DecimalUtils.formatDecimal(cost, 0);
        } else if (cost < 100000000) {
            result = sign + DecimalUtils.formatDecimal(cost / 10000, 2) + "万";
        } else if (cost < 1000000000000L) {
            result = sign + DecimalUtils.formatDecimal(cost / 100000000, 2) + "亿";
        } else {
            result = sign + DecimalUtils.formatDecimal(cost / 1000000000000L, 2) + "万亿";
        }
        return result;
    }

    public static String formatSignedCompact(Double cost) {
        if (cost == null)
            return "- -";
        String sign = "";
        if (cost < 0) {
            cost = Math.abs(cost);
            sign = "-";
        }
        String result = "";

        // Unlike formatSigned, small values keep two decimals.
        if (cost < 10000) {
            result = sign + DecimalUtils.formatDecimal(cost, 2);
        } else if (cost < 100000000) {
            result = sign + DecimalUtils.formatDecimal(cost / 10000, 2) + "万";
        } else if (cost < 1000000000000L) {
            result = sign + DecimalUtils.formatDecimal(cost / 100000000, 2) + "亿";
        } else {
            result = sign + DecimalUtils.formatDecimal(cost / 1000000000000L, 2) + "万亿";
        }
        return result;
    }

    /**
     * Fund-flow amounts (capital legend, north-bound overview): signed and scaled to 万/亿/万亿 with
     * two decimals, null as "- -"; the same rules as formatSignedCompact.
     */
    public static String formatCyreNex(Double cost) {
        return formatSignedCompact(cost);
    }

    // 整数倍时不保留小数
    public static String formatCompactTrimmed(Double cost) {
        if (cost == null)
            return "- -";
        String result = "";
        // There is no sign handling: negative values are below 10000 and are printed with no
        // decimals and no unit.
        if (cost < 10000) {
            result = DecimalUtils.formatDecimal(cost, 0);
        } else if (cost < 100000000) { // 万
            // Exact multiples of the unit drop the decimals: 30000 gives 3 with 万 and no decimals,
            // while 35000 gives 3.5 with two decimals.
            if (cost % 10000 == 0) {
                result = DecimalUtils.formatDecimal(cost / 10000, 0) + "万";
            } else {
                result = DecimalUtils.formatDecimal(cost / 10000, 2) + "万";
            }
        } else if (cost < 1000000000000L) { // 亿
            if (cost % 100000000 == 0) {
                result = DecimalUtils.formatDecimal(cost / 100000000, 0) + "亿";
            } else {
                result = DecimalUtils.formatDecimal(cost / 100000000, 2) + "亿";
            }
        } else { // 万亿
            if (cost % 1000000000000L == 0) {
                result = DecimalUtils.formatDecimal(cost / 1000000000000L, 0) + "万亿";
            } else {
                result = DecimalUtils.formatDecimal(cost / 1000000000000L, 2) + "万亿";
            }
        }
        return result;
    }

    /**
     * 格式化小数
     *
     */
    public static String formatDecimal(double value) {
        return decimalFormat.format(value);
    }

    public static String formatYi(double value) {
        // This scales to 亿 with two decimals but appends no unit, so the caller adds it.
        return DecimalUtils.formatDecimal(value / 100000000, 2);
    }

}
