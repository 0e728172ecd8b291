// Stand-in for PictureSelector v3 (com.luck.picture.lib), not served by a reachable registry: only the members this app calls.
package com.luck.picture.lib.utils;

import java.util.Locale;

public final class DateUtils {

    private DateUtils() {
    }

    /** A duration in ms as "mm:ss", or "h:mm:ss" from one hour up. */
    public static String formatDurationTime(long timeMs) {
        long totalSeconds = Math.max(0, timeMs) / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }
}
