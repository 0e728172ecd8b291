/*
 * A lazily created, process-wide instance that holds the registered handlers, an optional receive
 * callback and an optional handled listener. dispatch gives a message to every handler whose
 * canHandle returns true, and tells the listener after each such handle call. One message can
 * therefore be handled, and reported, more than once. onReceive only forwards to the callback when
 * one is set.
 */
package notification;

import android.content.Context;
import android.content.Intent;

import com.nortevio.notification.NotificationMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知消息分发器，负责将消息转发给已注册的处理器
 */
public class NotificationDispatcher {
    public static volatile NotificationDispatcher INSTANCE;
    public List<MessageHandler> handlers = new ArrayList<>();
    public ReceiverCallback receiverCallback;
    public OnMessageHandledListener listener;

    public static NotificationDispatcher getInstance() {
        // Double-checked locking on the volatile field creates the instance once, even with
        // several threads calling at the same time.
        if (INSTANCE == null) {
            synchronized (NotificationDispatcher.class) {
                if (INSTANCE == null) {
                    INSTANCE = new NotificationDispatcher();
                }
            }
        }
        return INSTANCE;
    }

    public void clearHandlers() {
        // This clears the list held by INSTANCE, not the list of the object it is called on.
        INSTANCE.handlers.clear();
    }

    public final void onReceive(Context context, Intent intent){
        //处理接收到消息的回调
        if (receiverCallback != null){
            receiverCallback.onReceive(context, intent);
        }
    }

    public <T extends NotificationMessage> void dispatch(T notificationMessage) {
        // Handlers run in registration order; they must not register or clear handlers during
        // dispatch, because an ArrayList iterator then throws ConcurrentModificationException.
        for (MessageHandler messageHandler : handlers) {
            if (messageHandler.canHandle(notificationMessage)) {
                messageHandler.handle(notificationMessage);

                if (listener != null) {
                    listener.onMessageHandled(notificationMessage);
                }
            }
        }
    }

    public void registerHandler(MessageHandler handler) {
        // contains compares with equals, so a second registration of an equal handler is ignored.
        if (handlers.contains(handler)) {
            return;
        }
        handlers.add(handler);
    }

    //注册接收消息的回调
    public <T extends ReceiverCallback> void setReceiverCallback(T receiverCallback) {
        this.receiverCallback = receiverCallback;
    }
}
