/*
 * Shows an in-app update prompt built from an UpdateAppResult passed in the launching intent, then
 * drives the download and the install. onCreate stores the application context in the
 * UpdateAppManager singleton and reads the intent. The prompt's update button checks connectivity
 * and asks for storage permissions. It then either downloads in the foreground with a progress
 * dialog or hands off to a notification download and closes. Download callbacks update the
 * progress dialog, then either launch the package installer or show a toast. Closing a dialog
 * reaches onDismiss, which decides whether to finish; the permissionRequesting flag holds that off
 * while permission is being asked.
 */
package com.nortevio.updateapp;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.soltetec.utils.NetworkUtils;

import rx.Observable;
import reactive.PermissionObserver;

import java.text.DecimalFormat;

@NBSInstrumented
public class UpdateActivity extends FragmentActivity implements DialogInterface.OnDismissListener, UpdateDownloader.DownloadListener {

    /**
     * Read once from the intent in handleIntent; the dialogs and download steps use it afterwards,
     * so it must be set before any show method runs.
     */
    public UpdateAppResult updateResult;

    /**
     * Each dialog is created on its first show and reused after that; onDismiss compares the
     * dismissed dialog against these references to decide whether to finish.
     */
    public Dialog normalDialog, forceDialog, pendingDialog;
    public ProgressDialog progressDialog;
    /**
     * Formats byte counts converted to megabytes with two decimals, so 1.5 becomes 1.50.
     */
    public DecimalFormat decimalFormat = new DecimalFormat("#0.00");
    public RxPermissions rxPermissions;
    /**
     * True from the start of a permission request until its result or error arrives. While it is
     * set, onDismiss does not finish, so dismissing the prompt does not end the activity before
     * the download starts.
     */
    public boolean permissionRequesting;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());

        super.onCreate(savedInstanceState);
        // Set before handleIntent, because the dialogs it shows and the later download calls go
        // through the same manager.
        UpdateAppManager.getInstance().context = getApplicationContext();
        handleIntent(getIntent());
        // Created after handleIntent has run; no permission request can start before this line,
        // since requests start only from a dialog button click.
        rxPermissions = new RxPermissions(this);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog windows from outliving the activity; each dismissal
        // also reaches onDismiss.
        if (normalDialog != null) normalDialog.dismiss();
        if (forceDialog != null) forceDialog.dismiss();
        if (pendingDialog != null) pendingDialog.dismiss();
        if (progressDialog != null) progressDialog.dismiss();
    }

    public final void handleIntent(Intent intent) {
        // A missing extra yields null, and the activity closes without showing anything.
        updateResult = intent.getParcelableExtra("update_result");
        if (updateResult == null) {
            finish();
            return;
        }
        //根据是否强制更新显示不同的对话框
        if (updateResult.a()) {
            // When d is true, the dialog that cannot be cancelled is shown, and
            // requestPermissionAndDownload later downloads in the foreground instead of through a
            // notification.
            if (updateResult.d) {
                showForceUpdateDialog();
            } else {
                showUpdateDialog();
            }
        } else {
            // When a() returns false, no prompt is shown and the activity closes at once.
            finish();
        }
    }

    public void showUpdateDialog() {
        if (normalDialog == null) {
            normalDialog = new AlertDialog.Builder(this)
                    .setTitle(R.string.have_new_version)
                    .setMessage(updateResult.a)
                    .setPositiveButton(R.string.update, new DialogInterface.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(DialogInterface dialog, int which) {
                            // With no network, only a toast is shown and no permission request or
                            // download starts; any other network type proceeds.
                            switch (NetworkUtils.getNetworkType(UpdateActivity.this)) {
                                case TYPE_NONE:
                                    UpdateAppManager.getInstance().showToast(getString(R.string.update_download_not_network));
                                    break;
                                default:
                                    // The request runs before dismiss so that permissionRequesting
                                    // is already true when onDismiss fires, which keeps the
                                    // activity open for the permission result.
                                    requestPermissionAndDownload();
                                    dialog.dismiss();
                            }
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    })
                    .setNegativeButton(R.string.ignore, new DialogInterface.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(DialogInterface dialog, int which) {
                            // Records c through the manager; the dismissal then reaches onDismiss,
                            // which finishes the activity if no other dialog is showing.
                            UpdateAppManager.getInstance().saveIgnoreUpdate(UpdateActivity.this, updateResult.c);
                            dialog.dismiss();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    }).create();
            // Routes closing by button or back press to onDismiss, which decides whether the
            // activity ends.
            normalDialog.setOnDismissListener(this);
        }
        normalDialog.show();
    }

    public void showForceUpdateDialog() {
        if (forceDialog == null) {
            forceDialog = new AlertDialog.Builder(this)
                    .setTitle(R.string.have_new_version)
                    .setMessage(updateResult.a)
                    .setCancelable(false)
                    .setPositiveButton(R.string.update, new DialogInterface.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(DialogInterface dialog, final int which) {
                            switch (NetworkUtils.getNetworkType(UpdateActivity.this)) {
                                case TYPE_NONE:
                                    UpdateAppManager.getInstance().showToast(getString(R.string.update_download_not_network));
                                    break;
                                default:
                                    requestPermissionAndDownload();
                                    dialog.dismiss();
                            }
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    }).create();
            forceDialog.setOnDismissListener(this);
        }
        forceDialog.show();
    }


    public final void requestPermissionAndDownload() {
        // Set before the request so that the dismiss following in the button handler does not
        // finish the activity.
        permissionRequesting = true;
        ((Observable) rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE))
                .subscribe(new PermissionObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean granted) {
                        permissionRequesting = false;
                        if (granted) {
                            // Forced case: the progress dialog is shown at once with an empty
                            // count, then the download starts with this activity as listener, so
                            // the activity stays until that dialog is dismissed.
                            if (updateResult.d) {
                                updateProgress(0, 0);
                                UpdateAppManager.getInstance().startDownload(updateResult, UpdateActivity.this);
                            } else {
                                // Other case: the download goes through a notification, so the
                                // activity can close right away.
                                UpdateAppManager.getInstance().startDownloadWithNotification(updateResult);
                                finish();
                            }
                        } else {
                            // If permission is denied, the activity closes without downloading.
                            finish();
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Only the flag is cleared, and the activity stays open.
                        permissionRequesting = false;
                    }
                });
    }

    /**
     * 更新下载进度
     */
    public void updateProgress(final int total, final int current) {
        // Created and shown only once; later calls only update its values.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setIcon(getApplicationInfo().icon);
            progressDialog.setTitle(R.string.update_download_downloading);
            progressDialog.setOnDismissListener(this);
            // Back press does not close it; it is dismissed by onSuccess, onDownloadFailed and
            // onDestroy.
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
        // An unknown or zero total hides the count text instead of showing 0.00M/0.00M; this also
        // covers the first call with (0, 0).
        if (total <= 0) {
            progressDialog.setProgressNumberFormat("");
        } else {
            progressDialog.setMax(total);
            progressDialog.setProgress(current);
            // Bytes to megabytes: a current of 1572864 and a total of 5242880 give 1.50M and
            // 5.00M, shown as 1.50M/5.00M.
            String currentMb = decimalFormat.format(current / 1024.0 / 1024.0) + "M";
            String totalMb = decimalFormat.format(total / 1024.0 / 1024.0) + "M";
            progressDialog.setProgressNumberFormat(currentMb + "/" + totalMb);
        }
    }

    public final Intent getInstallIntent() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Before Android N a file URI is passed directly. From N on, a file URI in an intent
        // raises FileUriExposedException, so a FileProvider content URI with a read grant is used.
        // The authority must match a provider declared in the manifest, or getUriForFile throws
        // IllegalArgumentException.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            intent.setDataAndType(Uri.fromFile(UpdateAppManager.getInstance().getApkFile()), "application/vnd.android.package-archive");
        } else {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri fileProvider = FileProvider.getUriForFile(UpdateActivity.this, UpdateActivity.this.getApplicationContext().getPackageName() + ".fileprovider", UpdateAppManager.getInstance().getApkFile());
            intent.setDataAndType(fileProvider, "application/vnd.android.package-archive");
        }
        // Lets the installer start in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Ignores dismissals caused by the button handler while a permission request is pending.
        if (permissionRequesting) return;
        // The progress dialog closes when the download ends either way, so the activity finishes.
        if (dialog == progressDialog) {
            finish();
        } else if (dialog == pendingDialog) {
            if (progressDialog == null || !progressDialog.isShowing()) {
                finish();
            }
        } else {
            // The update or ignore dialog closing finishes the activity only when neither the
            // pending dialog nor the progress dialog is still showing.
            if (pendingDialog != null && pendingDialog.isShowing()) return;
            if (progressDialog != null && progressDialog.isShowing()) return;
            finish();
        }
    }

    @Override
    public void onProgress(long cur, long total) {
        // The parameter order flips here: the listener reports (current, total), while
        // updateProgress takes (total, current). Both values are narrowed to int.
        updateProgress((int) total, (int) cur);
    }

    @Override
    public void onSuccess() {
        // Posted to the UI thread, since dialogs and startActivity must run there and this
        // callback can arrive from the download worker thread.
        runOnUiThread(new Runnable() {
            public transient NBSRunnableInspect runnableInspect = new NBSRunnableInspect();

            @Override
            public void run() {
                if (runnableInspect != null) {
                    runnableInspect.preRunMethod();
                }
                // The installer starts before the dismiss, whose onDismiss then finishes this
                // activity.
                startActivity(getInstallIntent());
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                if (runnableInspect != null) {
                    runnableInspect.sufRunMethod();
                }
            }
        });
    }

    @Override
    public void onDownloadFailed() {
        runOnUiThread(new Runnable() {
            public transient NBSRunnableInspect runnableInspect = new NBSRunnableInspect();

            @Override
            public void run() {
                if (runnableInspect != null) {
                    runnableInspect.preRunMethod();
                }
                if (progressDialog != null) {
                    // Dismissing the progress dialog ends the activity through onDismiss, and the
                    // toast then reports the failure.
                    progressDialog.dismiss();
                }
                UpdateAppManager.getInstance().showToast(getString(R.string.download_failed));
                if (runnableInspect != null) {
                    runnableInspect.sufRunMethod();
                }
            }
        });
    }


    /**
     * instrumentation 代码
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture is reported to the monitoring agent before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Agent begin and end markers wrap the superclass call so that the restart is timed.
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Agent markers wrap the resume the same way.
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // The agent is told of the start before the superclass call, and the end marker follows
        // it.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());

        super.onStart();

        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());

        super.onStop();
    }

}
