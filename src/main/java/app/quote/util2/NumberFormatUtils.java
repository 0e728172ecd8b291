/*
 * Formats market figures as display strings, scaling large magnitudes by 10^4 (万), 10^8 (亿) and in
 * some methods 10^12 (万亿) and appending the unit. Most methods pick the unit by comparing against
 * fixed thresholds and round half-up through DecimalUtils.formatDouble. The string-based methods
 * strip every minus sign, parse what is left and put one minus back in front. The static
 * DecimalFormat fields are shared by several methods.
 */
package app.quote.util2;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

import quotation.util.QuotationUtils;

/**
 * 数字格式化工具类。
 *
 * 提供行情数据的各种格式化方法，包括成交额、涨跌幅、价格等。
 *
 */
public class NumberFormatUtils {

    // 预定义格式化器
    public static DecimalFormat preciseFormat = new DecimalFormat("#.####");
    public static DecimalFormat twoDecimalFormat = new DecimalFormat("#.##");
    /**
     * percentFormat and preciseFormat drop trailing zeros, while fixedTwoFormat and
     * fixedFourFormat always print exactly two or four decimals; all of them round half-even, the
     * DecimalFormat default.
     */
    public static DecimalFormat percentFormat;
    public static DecimalFormat fixedTwoFormat;
    public static DecimalFormat fixedFourFormat;

    static {
        new DecimalFormat("#.#");
        percentFormat = new DecimalFormat("#.##");
        new DecimalFormat("0.000");
        fixedTwoFormat = new DecimalFormat("0.00");
        fixedFourFormat = new DecimalFormat("0.0000");
    }

    /**
     * 格式化带单位的金额（万/亿）。
     *
     * @param amount   金额（原始值）
     * @param decimals 小数位数
     * @return 格式化后的字符串
     */
    public static String formatWithUnit(double amount, int decimals) {
        // Magnitudes under 10^8 always use 万, even small ones: 5000 at 2 decimals gives 0.50万, and
        // 3.2e8 gives 3.20亿.
        if (Math.abs(amount) < 100000000) {
            // 小于1亿，显示为万
            return DecimalUtils.formatDouble(amount / 10000, decimals) + "万";
        } else {
            // 大于等于1亿，显示为亿
            return DecimalUtils.formatDouble(amount / 100000000, decimals) + "亿";
        }
    }

    /**
     * 格式化金额到两位小数，自动转换单位。
     *
     * @param amount 金额
     * @return 格式化后的字符串
     */
    public static String formatAmountTwoDecimals(double amount) {
        // Below 10^4 the raw value is kept, so 1234.5 gives 1234.50; 123456 gives 12.35万 (12.3456
        // rounded half-up).
        if (Math.abs(amount) < 10000) {
            return DecimalUtils.formatDouble(amount, 2);
        } else if (Math.abs(amount) < 100000000) {
            return DecimalUtils.formatDouble(amount / 10000, 2) + "万";
        } else {
            return DecimalUtils.formatDouble(amount / 100000000, 2) + "亿";
        }
    }

    /**
     * 格式化带符号的带单位金额。
     *
     * @param amount   金额
     * @param decimals 小数位数
     * @return 格式化后的字符串
     */
    public static String formatSignedWithUnit(Double amount, int decimals) {
        if (amount == null) {
            return "- -";
        }
        String prefix = "";
        // The sign is split off first so the thresholds compare the magnitude; -25000 at 1 decimal
        // becomes -2.5万.
        if (amount < 0) {
            amount = Math.abs(amount);
            prefix = "-";
        }
        if (amount < 10000) {
            return prefix + DecimalUtils.formatDouble(amount, decimals);
        } else if (amount < 100000000) {
            return prefix + DecimalUtils.formatDouble(amount / 10000, decimals) + "万";
        } else if (amount < 1000000000000L) {
            return prefix + DecimalUtils.formatDouble(amount / 100000000, decimals) + "亿";
        } else {
            return prefix + DecimalUtils.formatDouble(amount / 1000000000000L, decimals) + "万亿";
        }
    }

    /**
     * 格式化百分比字符串。
     *
     * @param text 原始字符串
     * @return 格式化后的字符串
     */
    public static String formatPercentString(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        // Every minus sign is removed, not only a leading one, and a single one is restored as a
        // prefix.
        boolean negative = text.contains("-");
        if (negative) {
            text = text.replace("-", "");
        }
        Double val;
        try {
            val = Double.valueOf(text);
        } catch (Exception e) {
            return "";
        }
        String prefix = negative ? "-" : "";
        // The parsed fraction is multiplied by 100 and printed with two fixed decimals: 0.0123
        // gives 1.23% and -0.05 gives -5.00%.
        return prefix + fixedTwoFormat.format(val * 100) + "%";
    }

    // 小于一万保留四位小数，万、亿级别带单位保留两位小数
    public static String formatCompactDecimal(double value) {
        // Negative input recurses on the magnitude and adds a minus; below 10^4 four decimals are
        // kept, so 12.5 gives 12.5000, while 56789 gives 5.68万.
        if (value < 0) {
            return "-" + formatCompactDecimal(Math.abs(value));
        }
        if (value < 10000){
            return DecimalUtils.formatDouble(value, 4);
        } else if (value < 100000000){
            return DecimalUtils.formatDouble(value / 10000, 2) + "万";
        } else {
            return DecimalUtils.formatDouble(value / 100000000, 2) + "亿";
        }
    }

    /**
     * 格式化带单位（万/亿）的数值，小数位数由 maxFractionDigits 指定。
     */
    public static String formatUnitWithDigits(double value, int maxFractionDigits) {
        if (value == 0) return "0";
        // Below 10^4 the value goes to QuotationUtils.formatPrice unscaled; there is no sign
        // handling, so every negative value takes this branch.
        if (value < 10_000) return QuotationUtils.formatPrice(value, false, maxFractionDigits);
        if (value < 100_000_000) {
            int intPart = (int) value;
            if (intPart / 10_000_000 != 0)
                return QuotationUtils.formatPrice(value / 10_000, false, maxFractionDigits) + "万";
            if (intPart / 1_000_000 != 0)
                return QuotationUtils.formatPrice(value / 10_000, false, maxFractionDigits) + "万";
            return QuotationUtils.formatPrice(value / 10_000, false, maxFractionDigits) + "万";
        }
        return QuotationUtils.formatPrice(value / 100_000_000, false, maxFractionDigits) + "亿";
    }

    // 按格式化代码格式化，ps4 固定保留四位小数
    public static String formatByCodeFixed(String src, String code) {
        if(TextUtils.isEmpty(src)){ return ""; }

        String ret = "";
        // isNeg is true when a minus appears anywhere in src.
        boolean isNeg = src.contains("-");
        if(isNeg){
            src = src.replace("-", "");
        }

        Double d = 0.0;
        try {
            d = Double.valueOf(src);
        } catch (Exception e) {
            return ret;
        }

        // p2 prints the number as given with up to two decimals, without multiplying by 100; f2
        // rounds and applies unit scaling; ps4 pads to four decimals. An unknown code returns the
        // empty string, and a null code throws NullPointerException at the switch.
        switch (code) {
            case "p2": // 百分比
                ret = (isNeg?"-":"") + percentFormat.format(d) + "%";
                break;
            case "f2": // 两位小数精度
                // new BigDecimal(d) takes the exact binary value, so 1.005, stored just below that
                // value, rounds to 1.00 and formatCompactDecimal prints it as 1.0000.
                d = new BigDecimal(d).setScale(2, RoundingMode.HALF_EVEN).doubleValue();
                ret = (isNeg?"-":"") + formatCompactDecimal(d);
                break;
            case "ps4": // 四位小数
                // fixedFourFormat pads, so 2.5 gives 2.5000.
                ret = (isNeg?"-":"") + fixedFourFormat.format(d);
                break;
            default:
                break;
        }

        return ret;
    }

    /**
     * 按业务规则格式化数值。
     * 适用于行情指标等场景，根据不同的格式化代码对数值进行格式化。
     *
     * @param src  原始值字符串
     * @param code 格式化代码（f2: 两位小数, p2: 百分比, ps4: 四位小数）
     * @return 格式化后的字符串
     */
    public static String formatByCode(String src, String code) {
        if (TextUtils.isEmpty(src)) return "";
        boolean isNeg = src.contains("-");
        if (isNeg) src = src.replace("-", "");
        Double d;
        try {
            d = Double.valueOf(src);
        } catch (Exception e) {
            return "";
        }
        String ret = "";
        // Same dispatch as formatByCodeFixed except that ps4 uses preciseFormat, which drops
        // trailing zeros: 2.5 gives 2.5, not 2.5000.
        switch (code) {
            case "p2": // 百分比
                ret = (isNeg ? "-" : "") + percentFormat.format(d) + "%";
                break;
            case "f2": // 两位默认精度
                d = new BigDecimal(d).setScale(2, RoundingMode.HALF_EVEN).doubleValue();
                ret = (isNeg ? "-" : "") + formatCompactDecimal(d);
                break;
            case "ps4": // 四位小数
                ret = (isNeg ? "-" : "") + preciseFormat.format(d);
                break;
            default:
                break;
        }
        return ret;
    }

    /**
     * 小于一万时取整，万、亿级别带中文单位并保留两位小数。
     *
     * @param value 数值
     * @return 格式化后的字符串
     */
    public static String formatWanOrYi(double value) {
        // Below 10^4 the value is rounded half-up to a whole number, so 9999.5 gives 10000 without
        // a unit; with no sign handling, every negative value lands here.
        if (value < 10000){
            return DecimalUtils.formatDouble(value, 0);
        } else if (value < 100000000){
            return DecimalUtils.formatDouble(value / 10000, 2) + "万";
        } else {
            return DecimalUtils.formatDouble(value / 100000000, 2) + "亿";
        }
    }

    /**
     * 格式化带单位的数值，保留两位小数。
     *
     * @param value 数值
     * @return 格式化后的字符串
     */
    public static String formatUnitTwoDecimals(double value) {
        // Same thresholds as formatWanOrYi but keeps two decimals below 10^4, so 3.1 gives 3.10.
        if (value < 10000){
            return DecimalUtils.formatDouble(value, 2);
        } else if (value < 100000000){
            return DecimalUtils.formatDouble(value / 10000, 2) + "万";
        } else {
            return DecimalUtils.formatDouble(value / 100000000, 2) + "亿";
        }
    }

    /**
     * 格式化带符号的带单位数值（支持万、亿、万亿级别），保留两位小数。
     *
     * @param value 数值
     * @return 格式化后的字符串
     */
    public static String formatSignedUnit(Double value) {
        // Behaves like formatSignedWithUnit with decimals fixed at 2: -1.5e12 gives -1.50万亿.
        if (value == null) {
            return "- -";
        }
        String prefix = "";
        if (value < 0) {
            value = Math.abs(value);
            prefix = "-";
        }
        if (value < 10000){
            return prefix + DecimalUtils.formatDouble(value, 2);
        } else if (value < 100000000){
            return prefix + DecimalUtils.formatDouble(value / 10000, 2) + "万";
        } else if (value < 1000000000000L){
            return prefix + DecimalUtils.formatDouble(value / 100000000, 2) + "亿";
        } else {
            return prefix + DecimalUtils.formatDouble(value / 1000000000000L, 2) + "万亿";
        }
    }

    public static String formatFixed2(double value) {
        // Always two decimals with half-even rounding: 0 gives 0.00.
        return fixedTwoFormat.format(value);
    }
}
