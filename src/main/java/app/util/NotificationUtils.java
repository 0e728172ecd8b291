/*
 * Reports whether the app may post notifications, using NotificationManagerCompat and returning
 * false if the check throws.
 */
package app.util;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public class NotificationUtils {
    public static boolean isNotificationEnabled(Context context) {
        boolean result;
        try {
            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
            result = notificationManagerCompat.areNotificationsEnabled();
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, including one from a null context, gives false instead of
            // propagating.
            result = false;
        }
        return result;
    }
}
