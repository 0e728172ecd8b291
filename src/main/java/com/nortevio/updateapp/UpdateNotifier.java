/*
 * Turns download callbacks into one status notification and, on success, launches the package
 * installer for the file held by UpdateAppManager. The listener methods only post a message (0
 * failure, 1 success, 2 progress) to handler, and handler updates the shared builder and re-posts
 * the notification on its own thread. The constructor registers a low-importance channel on
 * Android O and later before creating the builder, because notifications need a channel there.
 */
package com.nortevio.updateapp;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class UpdateNotifier implements UpdateDownloader.DownloadListener {
    public androidx.core.app.NotificationCompat.Builder builder;
    public Context context;
    public NotificationManager notificationManager;
    /**
     * Fixed id, so progress, failure and success posts all replace the same notification rather
     * than adding new ones.
     */
    public int notificationId = 102;
    private static final String CHANNEL_ID = "update_app";

    public UpdateNotifier(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    context.getApplicationInfo().loadLabel(context.getPackageManager()),
                    NotificationManager.IMPORTANCE_LOW);
            this.notificationManager.createNotificationChannel(channel);
        }
        this.builder = new NotificationCompat.Builder(context, CHANNEL_ID);
        this.builder.setWhen(System.currentTimeMillis()).setPriority(NotificationCompat.PRIORITY_DEFAULT).setOngoing(false)
                .setSmallIcon(android.R.drawable.stat_sys_download);
    }

    @Override
    public void onProgress(long current, long total) {
        // Byte counts are narrowed to int to fit arg1 and arg2; 3,000,000 of 10,000,000 bytes
        // posts arg1=3000000, arg2=10000000.
        Message message = handler.obtainMessage();
        message.what = 2;
        message.arg1 = (int) current;
        message.arg2 = (int) total;
        handler.sendMessage(message);
    }

    @Override
    public void onDownloadFailed() {
        Message message = handler.obtainMessage();
        message.what = 0;
        handler.sendMessage(message);
    }

    @Override
    public void onSuccess() {
        Message message = handler.obtainMessage();
        message.what = 1;
        handler.sendMessage(message);
    }

    /**
     * Request code 1 and the caller's flags build the PendingIntent; the analytics helper calls
     * before and after it receive the same arguments.
     */
    public final PendingIntent createInstallPendingIntent(int flags){
        Intent intent = createInstallIntent();
        PushAutoTrackHelper.hookIntentGetActivity(context, 1, intent, flags);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 1, intent, flags);
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, 1, intent, flags);
        return pendingIntent;
    }

    /**
     * Needs apkFile to be non-null. Before Android N a plain file URI is used; from N on the file
     * goes through the FileProvider authority "<package>.fileprovider" with URI grants, since file
     * URIs cannot be passed to another app there. NEW_TASK lets startActivity work from a
     * non-Activity context.
     */
    public final Intent createInstallIntent() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            intent.setDataAndType(Uri.fromFile(UpdateAppManager.getInstance().getApkFile()), "application/vnd.android.package-archive");
        } else {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", UpdateAppManager.getInstance().getApkFile());
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Runs right after the success notification is posted, so the installer opens without a tap
     * and the notification stays as a second way in.
     */
    public final void startInstall() {
        context.startActivity(createInstallIntent());
    }

    /**
     * Handler() binds to the Looper of the thread that constructs the notifier, so callbacks from
     * a download thread are handled there.
     */
    public Handler handler = new Handler() {
        public transient NBSRunnableInspect inspector = new NBSRunnableInspect();

        @Override
        public void handleMessage(android.os.Message msg) {
            // preRunMethod and sufRunMethod bracket every message, whichever branch runs.
            if (inspector != null) {
                inspector.preRunMethod();
            }
            // Success clears the progress bar with setProgress(0, 0, false) and makes a tap open
            // the installer and dismiss the notification. FLAG_IMMUTABLE is passed only from M on,
            // where it exists.
            if (1 == msg.what) {
                builder.setContentText(context.getString(R.string.click_for_install))
                        .setContentTitle(context.getString(R.string.download_complete))
                        .setTicker(context.getString(R.string.download_complete))
                        .setContentIntent(createInstallPendingIntent(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0))
                        .setSmallIcon(context.getApplicationInfo().icon)
                        .setProgress(0, 0, false)
                        .setAutoCancel(true);
                NotificationManager mgr = notificationManager;
                int notifyId = notificationId; // 通知的id
                Notification notification = builder.build();
                mgr.notify(notifyId, notification);
                PushAutoTrackHelper.onNotify(mgr, notifyId, notification);
                startInstall();
            } else if (0 == msg.what) {//failure
                // No content intent is set in this branch, so tapping does nothing new; setting
                // progress to 0, 0 removes the bar.
                builder.setContentText(context.getString(R.string.download_failed))
                        .setContentTitle(context.getString(R.string.download_failed))
                        .setTicker(context.getString(R.string.download_failed))
                        .setSmallIcon(context.getApplicationInfo().icon)
                        .setProgress(0, 0, false);
                NotificationManager mgr = notificationManager;
                int notifyId = notificationId; // 通知的id
                Notification notification = builder.build();
                mgr.notify(notifyId, notification);
                PushAutoTrackHelper.onNotify(mgr, notifyId, notification);
            } else if (2 == msg.what) {//progress
                int current = msg.arg1;
                int total = msg.arg2;
                builder.setContentTitle(context.getString(R.string.downloading));
                builder.setTicker(context.getString(R.string.downloading));
                // setProgress takes the maximum first: total 200 and current 50 show a
                // quarter-full bar. Content text left by an earlier message stays, because the
                // builder is reused.
                builder.setProgress(total, current, false);
                NotificationManager mgr = notificationManager;
                int notifyId = notificationId; // 通知的id
                Notification notification = builder.build();
                mgr.notify(notifyId, notification);
                PushAutoTrackHelper.onNotify(mgr, notifyId, notification);
            }
            if (inspector != null) {
                inspector.sufRunMethod();
            }
        }
    };
}
