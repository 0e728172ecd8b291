/*
 * Provides a null-tolerant emptiness check and a whitespace-only check.
 */
package app.keyboard;

import androidx.annotation.Nullable;

public class StringUtils {
    public static boolean isEmpty(@Nullable CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * Needs non-null input. Both "" and " \t" count as blank.
     */
    public static boolean isBlank(String input) {
        return input.replaceAll("\\s", "").length() == 0;
    }
}
