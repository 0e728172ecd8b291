/*
 * Forwards each broadcast it receives to the shared NotificationDispatcher, after first handing
 * the same context and intent to the push auto-track helper.
 */
package com.nortevio.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import notification.NotificationDispatcher;

public final class NotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        NotificationDispatcher.getInstance().onReceive(context, intent);
    }
}
