/*
 * Callback given the context and intent that NotificationDispatcher.onReceive forwards.
 */
package notification;

import android.content.Context;
import android.content.Intent;

public interface ReceiverCallback {
    void onReceive(Context context, Intent intent);
}
