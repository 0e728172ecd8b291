/*
 * Holds one instance method that takes a Context and a Notification and returns a boolean.
 */
package notification2;

import android.app.Notification;
import android.content.Context;

public class NotificationFactory {

    public boolean createNotification(Context context, Notification notification) {
        throw null;
    }
}
