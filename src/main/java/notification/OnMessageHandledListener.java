/*
 * Callback told after a handler has processed a notification message.
 */
package notification;

import com.nortevio.notification.NotificationMessage;

public interface OnMessageHandledListener<T extends NotificationMessage> {
    void onMessageHandled(T notificationMessage);
}
