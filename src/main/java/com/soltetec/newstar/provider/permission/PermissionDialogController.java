/*
 * Drives a PermissionAlertDialogV2 for a host activity. It builds the dialog on the first
 * showDialog call, keeps it in a field and reuses it after that. Button taps either open this
 * app's system settings page or end the flow. A cancel goes to a CancelListener if one is set;
 * otherwise the host activity may be finished. checkPermissionsAndShow is the entry point: it
 * shows the dialog only when it is given a non-empty array.
 */
package com.soltetec.newstar.provider.permission;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.WindowManager;

import com.soltetec.common.data.R;

import app.format2.DisplayUtil;

public class PermissionDialogController {

    public Activity activity;
    public PermissionAlertDialogV2 dialog;
    public CancelListener cancelListener;

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public interface CancelListener {
        void cancel();
    }

    public PermissionDialogController(Activity activity) {
        this.activity = activity;
    }

    /**
     * Opens the system details screen for this package with request code 16061, so the result
     * comes back to the host activity's onActivityResult. It then finishes the activity if asked
     * to.
     */
    public final void openAppSettings(boolean finishActivity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        activity.startActivityForResult(intent, 16061);
        finishIfNeeded(finishActivity);
    }

    public final void finishIfNeeded(boolean finishActivity) {
        if (finishActivity) {
            activity.finish();
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    public final void showDialog(boolean finishOnCancel, final boolean dismissOnNext) {
        if (dialog == null) {
            dialog = new PermissionAlertDialogV2(activity);
            dialog.setLeftBtnVisible();
            dialog.setRightBtnText(activity.getString(R.string.permission_to_set));
            dialog.setBtnClickedListener(new PermissionAlertDialogV2.ButtonClickListener() {
                @Override
                public void onNextClicked() {
                    if (dismissOnNext) {
                        dialog.dismiss();
                    }

                    openAppSettings(false);
                }

                @Override
                public void onCancelClicked() {
                    // The dialog is dismissed before either branch runs, and a set cancelListener
                    // takes the place of finishing the activity.
                    dialog.dismiss();
                    if (cancelListener != null) {
                        cancelListener.cancel();
                    } else {
                        finishIfNeeded(finishOnCancel);
                    }
                }
            });
        }

        if (activity == null) {
            return;
        }

        // show() creates the dialog's views. The window settings below are applied after it, on
        // every call: a transparent background, a width from DisplayUtil.dpToPx(300) with
        // wrap-content height, and centred gravity.
        dialog.show();
        //重要,禁止弹窗的点外取消
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.width = DisplayUtil.dpToPx(300.0F);
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(attributes);
    }

    /**
     * 是否隐藏日历权限信息
     *
     * @param isHide
     */
    public void hideCalendar(boolean isHide){
        // Does nothing before the first showDialog, and nothing until the dialog has been shown.
        if (dialog != null){
            dialog.hideCalendarUi(isHide);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void checkPermissionsAndShow(String[] permissions, boolean finishOnCancel, boolean dismissOnNext) {
        // Only null or empty is checked. The permission names themselves are not used, and an
        // empty array may finish the activity without showing anything.
        if (permissions == null || permissions.length == 0) {
            finishIfNeeded(finishOnCancel);
        } else {
            showDialog(finishOnCancel, dismissOnNext);
        }
    }
}
