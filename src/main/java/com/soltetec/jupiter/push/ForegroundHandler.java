/*
 * Opens NotificationDialogActivity with the message as an extra keyed by its class's simple name.
 * FLAG_ACTIVITY_NEW_TASK is needed because the context need not be an activity.
 */
package com.soltetec.jupiter.push;

import android.content.Context;
import android.content.Intent;

import notification.MessageHandler;

/**
 * 处理前台推送弹窗的handler
 */

public class ForegroundHandler implements MessageHandler<NuggetNotificationMessage> {
    private Context context;

    public ForegroundHandler(Context context) {
        this.context = context;
    }

    @Override
    public void handle(NuggetNotificationMessage message) {
        Intent intent = new Intent(context, NotificationDialogActivity.class);
        intent.putExtra(NuggetNotificationMessage.class.getSimpleName(), message);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public boolean canHandle(NuggetNotificationMessage message) {
        // Returns false for every message.
        return false;
    }
}
