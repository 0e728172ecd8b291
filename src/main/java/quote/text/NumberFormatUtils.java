package quote.text;

/**
 * The stock summary formats (PE, per-share values, dividend yield); rounding as in
 * {@link DecimalFormatter}.
 */
public class NumberFormatUtils {

    public static boolean isZero(double value) {
        return DecimalFormatter.isZero(value);
    }

    public static String formatNumber(double value, int decimals) {
        return DecimalFormatter.formatNumber(value, decimals);
    }

    public static String formatPerShareValue(double value, int decimals) {
        return DecimalFormatter.formatPerShareValue(value, decimals);
    }

    /** A yield in percent followed by "%", e.g. 5.0 with 2 decimals gives "5.00%". */
    public static String formatYieldValue(double value, int decimals) {
        return DecimalFormatter.formatPercentValue(value, decimals);
    }
}
