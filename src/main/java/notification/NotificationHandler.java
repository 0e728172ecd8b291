/*
 * Posts system notifications for messages. The constructor gets the NotificationManager, sets the
 * channel id and name to the package name, and on Android O and later creates that channel before
 * anything is posted. handle calls build to assemble icons, text, tap intent, flags and sound. It
 * then posts the notification under the message's id and reports the post to the Sensors Analytics
 * PushAutoTrackHelper. Tapping the notification sends a broadcast to NotificationReceiver with the
 * message attached as an extra, keyed by the simple name of its runtime class.
 */
package notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.nortevio.notification.NotificationMessage;
import com.nortevio.notification.NotificationReceiver;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class NotificationHandler<T extends NotificationMessage> implements MessageHandler<T> {
    public Context context;
    public NotificationManager notificationManager;
    public String channelId = "";
    public String channelName = "";

    public NotificationHandler(Context context) {
        this.context = context;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        channelId = context.getPackageName();
        channelName = context.getPackageName();
        // Must run after channelId and channelName are set, because the channel is created from
        // them.
        createNotificationChannel();
    }

    public NotificationCompat.Builder build(T notificationMessage) {
        NotificationCompat.Builder mBuilder;
        mBuilder = new NotificationCompat.Builder(context, channelId);

        //设置大图标
        try {
            // The message's own bitmap comes first; otherwise the app icon is used only if it is a
            // BitmapDrawable, so other drawable types leave no large icon.
            Bitmap bitmap = notificationMessage.getLargeIcon();
            if (bitmap != null) {
                mBuilder.setLargeIcon(bitmap);
            } else {
                PackageManager pm = context.getPackageManager();
                Drawable d = pm.getApplicationIcon(context.getPackageName());
                if (d instanceof BitmapDrawable) {
                    Bitmap appIconBitmap = ((BitmapDrawable) d).getBitmap();
                    mBuilder.setLargeIcon(appIconBitmap);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Only getApplicationIcon throws this; the builder is still returned without a large
            // icon.
            e.printStackTrace();
        }

        //设置小图标
        if (notificationMessage.getSmallIcon() != 0) {
            // A small icon of 0 means unset, so the app's own icon is used instead.
            mBuilder.setSmallIcon(notificationMessage.getSmallIcon());
        } else {
            mBuilder.setSmallIcon(context.getApplicationInfo().icon);
        }

        //设置标题和内容
        mBuilder.setContentTitle(notificationMessage.title)
                .setContentText(notificationMessage.text)
                .setTicker(notificationMessage.ticker)
                .setContentIntent(getContentIntent(notificationMessage))
                .setWhen(System.currentTimeMillis())
                .setDefaults(notificationMessage.getDefaults())
                .setOnlyAlertOnce(true)
                .setAutoCancel(notificationMessage.getAutoCancel());

        //设置自定声音
        if (notificationMessage.playSound && !TextUtils.isEmpty(notificationMessage.sound) && notificationMessage.getSound() != null) {
            // A custom sound is set only when playSound is true, the sound string is non-empty and
            // getSound() is non-null; otherwise the defaults flags decide.
            mBuilder.setSound(notificationMessage.getSound());
        }
        // The timestamp is the build time, and setOnlyAlertOnce keeps a re-post under the same id
        // from alerting again while it is still shown.
        return mBuilder;
    }

    /**
     * 创建系统通知通道
     */
    public void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels need API 26 (O) and later; on older versions nothing is created and the
            // builder's channel id is ignored.
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(channelId, channelName, importance);
            notificationManager.createNotificationChannel(mChannel);
        }
    }

    /**
     * 点击通知时发出的广播
     */
    public PendingIntent getContentIntent(T notificationMessage) {
        Intent intent = new Intent(context, NotificationReceiver.class);
        // FLAG_INCLUDE_STOPPED_PACKAGES lets the broadcast reach the app even while it is in the
        // stopped state.
        intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        // The receiver has to read the extra with the same key, the simple name of the message's
        // runtime class.
        intent.putExtra(notificationMessage.getClass().getSimpleName(), notificationMessage);
        // The millisecond clock, truncated to int, gives each intent its own request code, so
        // FLAG_UPDATE_CURRENT does not overwrite an earlier one; two built in the same millisecond
        // share a PendingIntent, and the later extras win.
        int requestCode = (int) System.currentTimeMillis();
        // The tracking hooks wrap getBroadcast with the same context, request code, intent and
        // flags.
        PushAutoTrackHelper.hookIntentGetBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent, context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        return pendingIntent;
    }

    @Override
    public boolean canHandle(T notificationMessage) {
        throw null;
    }

    @Override
    public void handle(T notificationMessage) {
        NotificationCompat.Builder builder = build(notificationMessage);
        if (builder != null) {
            // Posting again with the same id replaces the notification already shown.
            int notificationId = notificationMessage.getNotificationId();
            Notification notification = builder.build();
            notificationManager.notify(notificationId, notification);
            PushAutoTrackHelper.onNotify(notificationManager, notificationId, notification);
        }
    }
}
