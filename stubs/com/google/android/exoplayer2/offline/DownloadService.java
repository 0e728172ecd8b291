// Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2), not served by a reachable registry: only the members this app calls.
package com.google.android.exoplayer2.offline;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import java.io.IOException;

/**
 * Service that passes download actions to its DownloadManager and stops itself once the manager
 * is idle. Subclasses supply the manager.
 */
public abstract class DownloadService extends Service {

    public static final String ACTION_ADD = "com.google.android.exoplayer.downloadService.action.ADD";
    public static final String KEY_DOWNLOAD_ACTION = "download_action";
    public static final String KEY_FOREGROUND = "foreground";

    private static final String TAG = "DownloadService";

    private DownloadManager downloadManager;
    private final DownloadManager.Listener idleListener = new DownloadManager.Listener() {
        @Override
        public void onInitialized(DownloadManager manager) {
        }

        @Override
        public void onTaskStateChanged(DownloadManager manager, DownloadManager.TaskState taskState) {
        }

        @Override
        public void onIdle(DownloadManager manager) {
            stopSelf();
        }
    };

    private static Intent buildAddActionIntent(Context context, Class<? extends DownloadService> clazz,
                                              DownloadAction downloadAction, boolean foreground) {
        return new Intent(context, clazz)
                .setAction(ACTION_ADD)
                .putExtra(KEY_DOWNLOAD_ACTION, downloadAction.toByteArray())
                .putExtra(KEY_FOREGROUND, foreground);
    }

    public static void startWithAction(Context context, Class<? extends DownloadService> clazz,
                                       DownloadAction downloadAction, boolean foreground) {
        Intent intent = buildAddActionIntent(context, clazz, downloadAction, foreground);
        if (foreground && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    protected abstract DownloadManager getDownloadManager();

    @Override
    public void onCreate() {
        super.onCreate();
        downloadManager = getDownloadManager();
        downloadManager.addListener(idleListener);
    }

    /**
     * The foreground extra is never read here and startForeground is never called, unlike
     * ExoPlayer's DownloadService, which shows a foreground notification when started with
     * foreground set. Android expects a service started through startForegroundService, as
     * startWithAction does on Android O and later, to call startForeground soon after, which this
     * stub never does.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_ADD.equals(intent.getAction())) {
            byte[] bytes = intent.getByteArrayExtra(KEY_DOWNLOAD_ACTION);
            if (bytes == null) {
                Log.e(TAG, "Ignoring ADD action with no action data");
            } else {
                try {
                    downloadManager.handleAction(DownloadAction.fromByteArray(bytes));
                } catch (IOException e) {
                    Log.e(TAG, "Failed to handle ADD action", e);
                }
            }
        }
        if (downloadManager.isIdle()) {
            stopSelf(startId);
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        downloadManager.removeListener(idleListener);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
