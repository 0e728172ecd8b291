/*
 * Formats a float to exactly two decimal places with the shared "0.00" pattern.
 */
package app.util3;

import java.text.DecimalFormat;

public class NumberFormatUtil {
    private static final DecimalFormat decimalFormat1 = new DecimalFormat("#.####");
    private static final DecimalFormat decimalFormat2 = new DecimalFormat("#.##");
    private static final DecimalFormat decimalFormat3 = new DecimalFormat("#.#");
    private static final DecimalFormat decimalFormat4 = new DecimalFormat("#");
    private static final DecimalFormat decimalFormat5 = new DecimalFormat("#.##");
    private static final DecimalFormat decimalFormat6 = new DecimalFormat("0.000");
    private static final DecimalFormat decimalFormat7 = new DecimalFormat(",##0.00");
    public static DecimalFormat decimalFormat9 = new DecimalFormat("0.00");

    public static String formatTwoDecimals(float value) {
        String formatText = decimalFormat9.format(value);
        // DecimalFormat keeps the minus sign when a negative value rounds to zero, so -0.004
        // formats as "-0.00"; only that exact string becomes "0.00", while -0.01 keeps its sign.
        if ("-0.00".equals(formatText)) {
            return "0.00";
        }
        return formatText;
    }
}
