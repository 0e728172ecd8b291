/*
 * Trims the text and removes commas before parsing, so " 1,234.5 " gives 1234.5; a NaN result also
 * becomes 0, and parseFloat narrows that same double to float.
 */
package app.quote.util2;

import android.text.TextUtils;

/**
 * Lenient number parsing of server texts: blank, "--" or malformed texts give 0.
 */
public class NumberParser {

    public static double parseDouble(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0d;
        }
        try {
            double value = Double.parseDouble(text.trim().replace(",", ""));
            return Double.isNaN(value) ? 0d : value;
        } catch (NumberFormatException e) {
            return 0d;
        }
    }

    public static float parseFloat(String text) {
        return (float) parseDouble(text);
    }
}
