/*
 * Picks a destination APK file and starts a download into it, reporting either to a caller's
 * listener or to a notifier that later launches install. Each start call first rebuilds apkFile,
 * then hands URL, file and listener to the one UpdateDownloader made in the constructor.
 * UpdateNotifier reads apkFile back through getInstance(), so that field ties the two classes
 * together. context must be non-null before createApkFile, showToast or
 * startDownloadWithNotification run.
 */
package com.nortevio.updateapp;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.File;
import java.util.UUID;

@NBSInstrumented
public class UpdateAppManager {
    public Context context;
    public UpdateDownloader downloader;
    public UpdateNotifier notifier;
    public File apkFile;
    public static UpdateAppManager instance;
    public Toast toast;

    public UpdateAppManager() {
        downloader = new UpdateDownloader();
    }

    /**
     * Lazily builds the shared instance, checking again inside the class lock so two racing first
     * callers still create only one.
     */
    public static UpdateAppManager getInstance() {
        if (instance == null) {
            synchronized (UpdateAppManager.class) {
                if (instance == null) {
                    instance = new UpdateAppManager();
                }
            }
        }
        return instance;
    }

    public File getApkFile() {
        return apkFile;
    }

    /**
     * When external storage is not mounted or the download directory is unavailable, apkFile keeps
     * its previous value. Example: version "2.1" gives "<uuid>_2.1.apk" and an empty version gives
     * "<uuid>.apk"; the random UUID makes each call produce a new name.
     */
    public final void createApkFile(UpdateAppResult updateAppResult) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File storagePath = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if (storagePath == null) {
                return;
            }
            String version = TextUtils.isEmpty(updateAppResult.version) ? "" : "_" + updateAppResult.version;
            String name = UUID.randomUUID().toString() + version + ".apk";
            apkFile = new File(storagePath.getPath(), name);
        }
    }

    /**
     * Stores the skipped version code under ignoreUpdate in preferences named after the package;
     * commit() writes synchronously and overwrites any earlier value.
     */
    public void saveIgnoreUpdate(Context context, long versionCode) {
        SharedPreferences sp = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong("ignoreUpdate", versionCode);
        editor.commit();
    }

    /**
     * Reuses one Toast, so quick successive calls replace its text instead of queueing separate
     * toasts.
     */
    public void showToast(String text) {
        if (toast == null) {
            toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        } else {
            toast.setText(text);
        }
        toast.show();
    }

    public void startDownloadWithNotification(UpdateAppResult updateAppResult) {
        if (downloader != null) {
            createApkFile(updateAppResult);
            // A fresh notifier per call, but every notifier posts under the same id, so a new
            // download replaces the old notification.
            notifier = new UpdateNotifier(context);
            downloader.setListener(notifier);
            downloader.setUrl(updateAppResult.getUrl());
            downloader.setFile(apkFile);
            downloader.start2();
        }
    }

    public void startDownload(UpdateAppResult updateAppResult, UpdateDownloader.DownloadListener listener) {
        if (downloader != null) {
            createApkFile(updateAppResult);
            downloader.setUrl(updateAppResult.getUrl());
            downloader.setFile(apkFile);
            downloader.setListener(listener);
            downloader.start2();
        }
    }
}
