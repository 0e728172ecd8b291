/*
 * Shows a permission dialog with five rows: store, device, camera, micro and calendar. Each row
 * can be hidden on its own, and there are two buttons. Unlike the first dialog, it sets no text on
 * the rows; whatever the layout declares is shown as it is. Button texts, left-button visibility
 * and the listener are stored by setters and applied once, when onCreate calls init on the first
 * show(). Taps flow through onClick to the listener, and the cancel button also dismisses the
 * dialog.
 */
package com.soltetec.newstar.provider.permission;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.soltetec.common.data.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

@NBSInstrumented
public class PermissionAlertDialogV2 extends AlertDialog implements
        View.OnClickListener {

    /**
     * Receives taps on the two buttons; the dialog itself dismisses only after onCancelClicked.
     */
    public interface ButtonClickListener {
        void onCancelClicked();

        void onNextClicked();
    }

    private Context context;
    private Button rightBtn;
    private Button leftBtn;
    /**
     * Starts as the cancel string from resources; like rightText, it is read only once, by init.
     */
    private String leftText;
    private RelativeLayout rlStore;
    private RelativeLayout rlDevice;
    private RelativeLayout rlCamera;
    private RelativeLayout rlMicro;
    private RelativeLayout rlCalendar;
    private String rightText;
    /**
     * Turned on by setLeftBtnVisible; when false, init leaves the left button as the layout
     * declares it.
     */
    private boolean showLeft = false;
    private ButtonClickListener btnClickedListener;

    public PermissionAlertDialogV2(Context context) {
        super(context);
        this.context = context;
        leftText = this.context.getString(R.string.cancel);
        rightText = this.context.getString(R.string.permission_alert_next);
        // Touches outside the window do not close the dialog, but cancelable stays at the Dialog
        // default, so the back key still can.
        setCanceledOnTouchOutside(false);
    }

    /**
     * Binds the buttons and the five row containers from permission_dialog_new_v2. Until this
     * runs, every row field is null.
     */
    private void init() {
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.permission_dialog_new_v2, null);
        setContentView(contentView);
        rightBtn = contentView.findViewById(R.id.permission_go_next);
        rightBtn.setOnClickListener(this);
        leftBtn = contentView.findViewById(R.id.permission_cancel);
        leftBtn.setOnClickListener(this);
        rlStore = contentView.findViewById(R.id.rl_store);
        rlDevice = contentView.findViewById(R.id.rl_device);
        rlMicro = contentView.findViewById(R.id.rl_micro);
        rlCamera = contentView.findViewById(R.id.rl_camera);
        rlCalendar = contentView.findViewById(R.id.rl_calendar);
        if (showLeft) {
            leftBtn.setVisibility(View.VISIBLE);
        }
        rightBtn.setText(rightText);
        leftBtn.setText(leftText);
    }

    /**
     * 隐藏 存储的权限 dialog ui
     *
     * @param isHide
     */
    public void hideStoreUi(boolean isHide) {
        // Before the first show() rlStore is null, so the call is a silent no-op and the row keeps
        // its layout visibility; call the hide methods after show().
        if (rlStore != null) {
            rlStore.setVisibility(isHide ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 隐藏 设备的权限 dialog ui
     *
     * @param isHide
     */
    public void hideDeviceUi(boolean isHide) {
        if (rlDevice != null) {
            rlDevice.setVisibility(isHide ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 隐藏 相机的权限 dialog ui
     *
     * @param isHide
     */
    public void hideCameraUi(boolean isHide) {
        if (rlCamera != null) {
            rlCamera.setVisibility(isHide ? View.GONE : View.VISIBLE);
        }
    }

    public void hideMicroUi(boolean isHide) {
        if (rlMicro != null) {
            rlMicro.setVisibility(isHide ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * PermissionDialogController reaches this through hideCalendar, which also does nothing until
     * its dialog exists and has been shown.
     */
    public void hideCalendarUi(boolean isHide) {
        if (rlCalendar != null) {
            rlCalendar.setVisibility(isHide ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        int id = v.getId();
        // A next tap only notifies the listener, so closing the dialog is up to the caller.
        if (id == R.id.permission_go_next) {
            if (btnClickedListener != null) {
                btnClickedListener.onNextClicked();
            }
        } else if (id == R.id.permission_cancel) {
            if (btnClickedListener != null) {
                btnClickedListener.onCancelClicked();
            }
            // Runs after onCancelClicked, whether or not a listener was set.
            dismiss();
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called by Dialog on the first show(); setters called after this no longer change the
        // buttons.
        init();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setBtnClickedListener(ButtonClickListener buttonClickedListener) {
        this.btnClickedListener = buttonClickedListener;
    }

    /**
     * Empty or null input keeps the current text.
     */
    public void setLeftBtnText(String string) {
        if (!TextUtils.isEmpty(string)) {
            this.leftText = string;
        }
    }

    public void setLeftBtnVisible() {
        showLeft = true;
    }

    public void setRightBtnText(String string) {
        if (!TextUtils.isEmpty(string)) {
            this.rightText = string;
        }
    }

}
