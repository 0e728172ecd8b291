// Stand-in for the Tencent SuperPlayer demo module (com.tencent.liteav.demo.play), never published as an artifact: only the members this app calls.
package com.tencent.liteav.demo.play.utils;

import java.util.Locale;

/** Time formatting for the player UI. */
public class TCTimeUtils {

    /** Seconds as "HH:MM:SS" (negative values count as 0). */
    public static String formatHHMMSS(long second) {
        long s = Math.max(0, second);
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, (s % 3600) / 60, s % 60);
    }

    /** Seconds as "MM:SS", or "HH:MM:SS" from one hour on. */
    public static String formattedTime(long second) {
        long s = Math.max(0, second);
        if (s >= 3600) {
            return formatHHMMSS(s);
        }
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    /** Milliseconds as "MM:SS", or "HH:MM:SS" from one hour on. */
    public static String duration(long milliseconds) {
        return formattedTime(milliseconds / 1000);
    }
}
