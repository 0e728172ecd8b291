/*
 * Rounds a double to a given number of decimals via a BigDecimal built from its shortest decimal
 * text, so 2.675 at 2 places gives 2.68; formatDouble keeps trailing zeros, so 1.5 gives 1.50.
 */
package app.quote.util2;

import java.math.BigDecimal;

public class DecimalUtils {

    /**
     * Rounding mode 4 is ROUND_HALF_UP.
     */
    public static String formatDouble(double v, int decimals) {
        return new BigDecimal(String.valueOf(v)).setScale(decimals, 4).toString();
    }

    public static double roundToScale(double v, int decimals) {
        return new BigDecimal(String.valueOf(v)).setScale(decimals, 4).doubleValue();
    }
}
