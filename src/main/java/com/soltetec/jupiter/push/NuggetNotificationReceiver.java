/*
 * Handles a tapped push notification. It takes the message from the intent, puts the message's
 * navigation target on the intent, and tags both the intent and the navigation extras with source
 * "push_outside" and the message id. It then starts the resolved navigation intents in the running
 * app, or else launches the launcher activity with the same extras. Afterwards it records the
 * click, plus an app-start trace when the app is not alive. Intents without a message or
 * navigation target are ignored.
 */
package com.soltetec.jupiter.push;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.nortevio.notification.NotificationMessage;
import com.soltetec.base.navigation.NuggetNavigationMessage;
import com.soltetec.meta.ui.activity.VirtualActivity;

import notification.ReceiverCallback;

import route.IntentLauncher;

import app.nugget.navigation.NuggetNavigationHandler;

import tracker.PushTrackHelper;

import util.ActivityStackUtils;

import app.common2.CollectionUtils;

import java.util.HashMap;

/**
 * NugetNotification的receiver
 */
public class NuggetNotificationReceiver implements ReceiverCallback {
    @Override
    public void onReceive(Context context, Intent intent) {
        NuggetNotificationMessage msg = intent.getParcelableExtra(NuggetNotificationMessage.class.getSimpleName());
        if (msg != null && msg.nuggetNavigationMessage != null) {
            // Drops the extra stored under the base class's simple name so it is not passed on
            // with the others.
            intent.removeExtra(NotificationMessage.class.getSimpleName());
            intent.putExtra(NuggetNavigationMessage.class.getSimpleName(), msg.nuggetNavigationMessage);
            intent.putExtra("source", "push_outside");
            // A null or empty extras map is replaced before entries are put into it.
            if (CollectionUtils.isMapEmpty(msg.nuggetNavigationMessage.extras)) {
                msg.nuggetNavigationMessage.extras = new HashMap<>();
            }
            msg.nuggetNavigationMessage.extras.put("source", "push_outside");
            if (!TextUtils.isEmpty(msg.id)) {
                msg.nuggetNavigationMessage.extras.put("id", msg.id);
            }

            // The app also counts as alive when VirtualActivity is still in the activity stack.
            boolean isAppAlive = ActivityStackUtils.isAppAlive(context) || ActivityStackUtils.isActivityInStack(context, VirtualActivity.class.getName());

            // Needed because the context handed to the receiver need not be an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            if (isAppAlive) {
                IntentLauncher.startActivities(context, NuggetNavigationHandler.getNavigatorInstance().resolveIntents(context, intent));
            } else {
                //新建的splash task，一般来说是app已经退出了，点击了一条push
                context.startActivity(createSplashIntent(context, intent));
            }

            // Checked again after the launch, without the VirtualActivity check used above.
            if (!ActivityStackUtils.isAppAlive(context)) {
                PushTrace.appStartTrace(0, true);
            }
            PushTrace.clickPushTrace(msg, ActivityStackUtils.isAppAlive(context));
            PushTrackHelper.trackClick();
        }
    }

    private Intent createSplashIntent(Context context, Intent intent) {
        Intent splashIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setFlags replaces any flags on the launch intent; the copied extras give the launcher
        // activity the navigation message and source.
        splashIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        splashIntent.putExtras(intent.getExtras());
        return splashIntent;
    }
}
