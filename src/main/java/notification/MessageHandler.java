/*
 * Contract for a handler: canHandle decides whether handle receives a message.
 */
package notification;

import com.nortevio.notification.NotificationMessage;

/**
 * 通知消息处理器
 */
public interface MessageHandler<T extends NotificationMessage> {
    boolean canHandle(T notificationMessage);

    void handle(T notificationMessage);
}
