package app.quote.util2;

import java.math.BigDecimal;

public class DecimalUtils {

    /**
     * Rounding mode 4 is ROUND_HALF_UP, applied to the exact binary value of v.
     */
    public static String formatDouble(double v, int decimals) {
        return new BigDecimal(v).setScale(decimals, 4).toString();
    }

    public static double roundToScale(double v, int decimals) {
        return new BigDecimal(v).setScale(decimals, 4).doubleValue();
    }
}
