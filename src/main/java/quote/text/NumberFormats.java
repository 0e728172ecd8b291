/*
 * Rounds doubles half-up to a set number of decimals through BigDecimal, returning either text or
 * a double, and shortens counts with K, M or B suffixes.
 */
package quote.text;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class NumberFormats {

    public static String roundToString(double number, int decimal) {
        // new BigDecimal(double) keeps the exact binary value, so 2.675 rounds to 2.67 at two
        // places, and NaN or an infinite input throws NumberFormatException.
        BigDecimal bigDecimal = new BigDecimal(number);
        BigDecimal bigDecimal1 = bigDecimal.setScale(decimal, BigDecimal.ROUND_HALF_UP);        //四舍五入
        return bigDecimal1.toString();
    }

    public static double roundDouble(double number, int decimal) {
        BigDecimal bigDecimal = new BigDecimal(number);
        BigDecimal bigDecimal1 = bigDecimal.setScale(decimal, BigDecimal.ROUND_HALF_UP);        //四舍五入
        return bigDecimal1.doubleValue();
    }

    public static String abbreviateCount(long count) {
        // Counts below 1000, negatives included, print unchanged; 999999 gives 999.999, which the
        // "#.0" pattern shows as "1000.0K".
        return count < 1000 ? "" + count : count < 1000000 ?
                new DecimalFormat("#.0").format((double) count / 1000) + "K" :
                count < 1000000000 ? new DecimalFormat("#.0").format((double) count / 1000000) + "M" :
                        new DecimalFormat("#.0").format((double) count / 1000000000) + "B";
    }
}
