/*
 * Builds a push notification on top of the base builder for messages whose navigation type asks to
 * be handled. The notification gets high priority, the app's small icon and the app name as a
 * fallback title.
 */
package com.soltetec.jupiter.push;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.xiaomi.R;

import app.config2.AppInfo;

import notification.NotificationHandler;

public class CommonHandler extends NotificationHandler<NuggetNotificationMessage> {
    public CommonHandler(Context context) {
        super(context);
    }

    @Override
    public boolean canHandle(NuggetNotificationMessage message) {
        // Requires nuggetNavigationMessage and its type to be non-null.
        return message.nuggetNavigationMessage.type.isNeedHandle();
    }

    @Override
    public NotificationCompat.Builder build(NuggetNotificationMessage message) {
        NotificationCompat.Builder builder = super.build(message);

        builder.setPriority(NotificationCompat.PRIORITY_HIGH);

        builder.setSmallIcon(R.drawable.push_small);
        String app_name = AppInfo.getApplication().getResources().getString(R.string.app_name);
        // A null, empty or whitespace-only title such as "   " falls back to the app name.
        builder.setContentTitle(TextUtils.isEmpty(message.title) || TextUtils.isEmpty(message.title.trim()) ? app_name : message.title)
                .setContentText(message.text)
                .setTicker(message.ticker)
                .setContentIntent(getContentIntent(message))
                .setWhen(System.currentTimeMillis())
                .setDefaults(message.getDefaults())
                .setOnlyAlertOnce(true)
                .setAutoCancel(message.getAutoCancel());

        // Sets the high-priority flag without attaching a full-screen intent.
        builder.setFullScreenIntent(null, true);

        return builder;

    }
}
