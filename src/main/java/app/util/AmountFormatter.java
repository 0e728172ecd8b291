/*
 * Formats monetary amounts and plain numbers as display strings and converts sp to pixels.
 * formatAmount and formatAmountParts use the same magnitude tiers: below 10,000 the value stays as
 * it is, then it is divided by 10,000 (万), 100,000,000 (亿) or 1,000,000,000,000 (万亿). Each scaled
 * value goes to NumberFormatUtils.formatScaled with 2, and a minus sign is put back in front.
 * formatAmount joins the unit to the number, while formatAmountParts returns the number and the
 * unit as two separate strings.
 */
package app.util;

import android.content.res.Resources;
import android.util.TypedValue;

import com.nortevio.stock.chartmeta.util.NumberFormatUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class AmountFormatter {
    /**
     * "#" fraction digits are optional, so these patterns drop trailing zeros (2.5 with "#.##"
     * gives "2.5"), while the "0" patterns always print every listed digit (2.5 with "0.000" gives
     * "2.500").
     */
    public static final DecimalFormat NUMBER_FORMAT = new DecimalFormat("#.####");
    public static final DecimalFormat NUMBER_FORMAT_2 = new DecimalFormat("#.##");
    public static final DecimalFormat NUMBER_FORMAT_3 = new DecimalFormat("#.#");
    public static final DecimalFormat NUMBER_FORMAT_C = new DecimalFormat("#");
    public static final DecimalFormat NUMBER_FORMAT_E = new DecimalFormat("#.##");
    public static final DecimalFormat NUMBER_FORMAT_R = new DecimalFormat("0.000");
    /**
     * The leading comma turns on grouping with the pattern's group size of 3, so 1234567.891 gives
     * "1,234,567.89".
     */
    public static final DecimalFormat NUMBER_FORMAT_MARKET_VALUE = new DecimalFormat(",##0.00");
    public static DecimalFormat twoDecimalFormat = new DecimalFormat("0.00");// 格式化设置

    /**
     * These bounds are exclusive upper limits of the tiers, so a value of exactly 10,000 already
     * falls in the 万 tier.
     */
    private static final int AMOUNT_TEN_THOUSAND = 10000;
    private static final int AMOUNT_HUNDRED_MILLION = 100000000;
    /**
     * This is a long because 10^12 is larger than Integer.MAX_VALUE.
     */
    private static final long AMOUNT_TRILLION = 1000000000000L;
    private static final String AMOUNT_LABEL_TEN_THOUSAND = "万";
    private static final String AMOUNT_LABEL_HUNDRED_MILLION = "亿";

    /**
     * Returns {number, unit}. A null value gives {"- -", ""}, and amounts below 10,000 leave the
     * unit as "".
     */
    public static String[] formatAmountParts(Double value) {
        String[] amountParts = new String[]{"", ""};
        if (value == null) {
            amountParts[0] = "- -";
            return amountParts;
        }
        String minusSign = "";
        if (value < 0) {
            minusSign = "-";
            // The sign is removed first so the tier tests compare the magnitude. For -15000 the
            // result is {"-" + formatScaled(1.5, 2), "万"}.
            value = Math.abs(value);
        }
        if (value < AMOUNT_TEN_THOUSAND) {
            amountParts[0] = minusSign + NumberFormatUtils.formatScaled(value, 2);
        } else if (value < AMOUNT_HUNDRED_MILLION) {
            amountParts[0] = minusSign + NumberFormatUtils.formatScaled(value / 10000, 2);
            amountParts[1] = AmountFormatter.AMOUNT_LABEL_TEN_THOUSAND;
        } else if (value < AMOUNT_TRILLION) {
            amountParts[0] = minusSign + NumberFormatUtils.formatScaled(value / 100000000, 2);
            amountParts[1] = AmountFormatter.AMOUNT_LABEL_HUNDRED_MILLION;
        } else {
            amountParts[0] = minusSign + NumberFormatUtils.formatScaled(value / 1000000000000D, 2);
            amountParts[1] = AmountFormatter.AMOUNT_LABEL_TEN_THOUSAND + AMOUNT_LABEL_HUNDRED_MILLION;
        }
        return amountParts;
    }


    /**
     * Value label of a chart bar (e.g. a target price in the rating card): formatAmount's tiers,
     * 2 digits.
     */
    public static String formatHistogramNum(double value) {
        // The double is boxed into a non-null Double, so formatAmount's "- -" branch never applies
        // here.
        return formatAmount(value);
    }

    public static String formatTwoDecimals(double input) {
        return twoDecimalFormat.format(input);
    }

    /**
     * Works like formatAmountParts but joins the unit to the number. For 123456789, the value is
     * at least 10^8 and below 10^12, so 1.23456789 goes to formatScaled with 2 and "亿" is
     * appended.
     */
    public static String formatAmount(Double value) {
        if (value == null) return "- -";
        String minusSign = "";
        if (value < 0) {
            minusSign = "-";
            value = Math.abs(value);
        }
        if (value < AMOUNT_TEN_THOUSAND) {
            return minusSign + NumberFormatUtils.formatScaled(value, 2);
        } else if (value < AMOUNT_HUNDRED_MILLION) {
            return minusSign + NumberFormatUtils.formatScaled(value / 10000, 2) + AMOUNT_LABEL_TEN_THOUSAND;
        } else if (value < AMOUNT_TRILLION) {
            return minusSign + NumberFormatUtils.formatScaled(value / 100000000, 2) + AMOUNT_LABEL_HUNDRED_MILLION;
        } else {
            return minusSign + NumberFormatUtils.formatScaled(value / 1000000000000D, 2) + AMOUNT_LABEL_TEN_THOUSAND + AMOUNT_LABEL_HUNDRED_MILLION;
        }
    }

    public static Double roundDecimal(double val, int digits, boolean isRoundOff) {
        // new BigDecimal(double) keeps the exact binary value of val. For example, 2.675 is stored
        // slightly below 2.675, so HALF_UP with 2 digits gives 2.67.
        BigDecimal decimal = new BigDecimal(val);
        if (isRoundOff) {
            return decimal.setScale(digits, RoundingMode.HALF_UP).doubleValue();
        }
        // DOWN truncates toward zero for both signs, so -1.239 with 2 digits gives -1.23.
        return decimal.setScale(digits, RoundingMode.DOWN).doubleValue();
    }

    /**
     * A plain number to 2 decimals, the way formatAmount writes values below 10,000 (the stock
     * cloud screens append "%" to it).
     */
    public static String formatNumber(double value) {
        return NumberFormatUtils.formatScaled(value, 2);
    }

    /**
     * Converts sp to pixels with the given resources' display metrics, for Paint text sizes.
     */
    public static float spToPx(Resources resources, float sp) {
        // COMPLEX_UNIT_SP scales by the metrics' scaledDensity, so the user's font-size setting
        // affects the result.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.getDisplayMetrics());
    }
}
