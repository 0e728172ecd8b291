package quote.text;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number formatting and lenient parsing for the quote and fund-flow pages. Values are rounded
 * half-up; NaN and infinite values show as "--". Parsing never throws: null, empty or malformed
 * text gives 0.
 */
public class DecimalFormatter {

    public static final String EMPTY_VALUE = "--";

    private static final double YI = 100000000d;
    private static final double WAN = 10000d;

    /**
     * The value with exactly {@code decimals} fraction digits, e.g. format(2.675, 2) = "2.68".
     */
    public static String format(double value, int decimals) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return EMPTY_VALUE;
        }
        // Going through the decimal string keeps 2.675 at 2.675 instead of its binary neighbour.
        return new BigDecimal(Double.toString(value))
                .setScale(Math.max(decimals, 0), RoundingMode.HALF_UP)
                .toPlainString();
    }

    public static String formatDecimal(double value, int decimals) {
        return format(value, decimals);
    }

    public static String formatNumber(double value, int decimals) {
        return format(value, decimals);
    }

    /** The value followed by "%", e.g. formatPercentValue(2.5, 2) = "2.50%". */
    public static String formatPercentValue(double value, int decimals) {
        String text = format(value, decimals);
        return EMPTY_VALUE.equals(text) ? text : text + "%";
    }

    /** A per-share figure (EPS, dividend); same rounding as {@link #format}. */
    public static String formatPerShareValue(double value, int decimals) {
        return format(value, decimals);
    }

    /**
     * An amount with the Chinese unit: 亿 from 1e8, 万 from 1e4, otherwise the plain value, two
     * decimals each. E.g. 123456789 gives "1.23亿", -52000 gives "-5.20万".
     */
    public static String formatAmount(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return EMPTY_VALUE;
        }
        double abs = Math.abs(value);
        if (abs >= YI) {
            return format(value / YI, 2) + "亿";
        }
        if (abs >= WAN) {
            return format(value / WAN, 2) + "万";
        }
        return format(value, 2);
    }

    public static String formatValue(double value) {
        return formatAmount(value);
    }

    public static boolean isZero(double value) {
        return Math.abs(value) < 0.000001d;
    }

    /**************** lenient parsing ***************/

    public static double parse(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0d;
        }
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0d;
        }
    }

    public static float parseFloat(String text) {
        return (float) parse(text);
    }

    public static float toFloat(double value) {
        return (float) value;
    }

    public static float toFloat(String text) {
        return parseFloat(text);
    }

    /** Whole number text; a decimal part is dropped ("12.9" gives 12). */
    public static long parseLong(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0L;
        }
        String trimmed = text.trim();
        try {
            return Long.parseLong(trimmed);
        } catch (NumberFormatException e) {
            return (long) parse(trimmed);
        }
    }

    /** A time given in seconds (trading day, minute time); parsed like {@link #parseLong}. */
    public static long parseSeconds(String text) {
        return parseLong(text);
    }
}
