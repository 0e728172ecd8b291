/*
 * Shows a dialog with permission text and two buttons. The dialog cannot be closed by touching
 * outside it. Its layout is inflated only in onCreate, so every view field stays null until the
 * dialog is first shown. Callers set the button texts, left-button visibility and a
 * ButtonClickListener before show(). init then reads those stored values once, fills the title,
 * info and path texts from format strings that take the app name, and applies fake bold to the
 * headings. onClick sends button taps to the listener, and only a cancel tap also dismisses the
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
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.soltetec.newstar.rxpermission.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import textstyle.TextStyle;

@NBSInstrumented
public class PermissionAlertDialog extends AlertDialog implements
		View.OnClickListener {

	/**
	 * Callbacks for the two buttons: after onNextClicked the dialog stays open, while
	 * onCancelClicked is followed by dismiss().
	 */
	public interface ButtonClickListener {
		void onCancelClicked();

		void onNextClicked();
	}

	private Context context;
	private Button rightBtn;
	private Button leftBtn;
	private TextView tvDialogTitle;
	private TextView tvDialogInfo;
	private TextView tvDialogPath;

	private TextView tvStore;
	private TextView tvDevice;
	private TextView tvCamera;
	private TextView tvSettingPath;
	/**
	 * Defaults come from string resources in the constructor and can be replaced with
	 * setLeftBtnText or setRightBtnText; only the values held when init runs ever reach the
	 * buttons.
	 */
	private String leftText;
	private RelativeLayout rlStore;
	private RelativeLayout rlDevice;
	private RelativeLayout rlCamera;
	private String rightText;
	/**
	 * Set by setLeftBtnVisible. init can only make the left button visible, so while this is false
	 * the button keeps whatever visibility the layout declares.
	 */
	private boolean showLeft = false;
	private ButtonClickListener btnClickedListener;

	public PermissionAlertDialog(Context context) {
		super(context);
		this.context = context;
		leftText = this.context.getString(R.string.cancel);
		rightText = this.context.getString(R.string.permission_alert_next);
		// Only outside touches are blocked here; setCancelable is never called, so the back key
		// can still cancel this dialog.
		setCanceledOnTouchOutside(false);
	}

	/**
	 * Runs once, from onCreate. Each of the three format strings gets app_name as its only
	 * argument, so the title, info and path texts all name the app.
	 */
	private void init() {
		View contentView = LayoutInflater.from(context).inflate(
				R.layout.permission_dialog_new, null);
		setContentView(contentView);
		rightBtn = contentView.findViewById(R.id.permission_go_next);
		tvDialogTitle = contentView.findViewById(R.id.tv_dialog_title);
		tvDialogInfo = contentView.findViewById(R.id.tv_dialog_info);
		tvDialogPath = contentView.findViewById(R.id.tv_dialog_path);
		tvStore = contentView.findViewById(R.id.tv_store);
		tvDevice = contentView.findViewById(R.id.tv_device);
		tvCamera = contentView.findViewById(R.id.tv_camera);
		tvSettingPath = contentView.findViewById(R.id.tv_setting_path);
		rightBtn.setOnClickListener(this);
		leftBtn = contentView.findViewById(R.id.permission_cancel);
		leftBtn.setOnClickListener(this);
		rlStore = contentView.findViewById(R.id.rl_store);
		rlDevice = contentView.findViewById(R.id.rl_device);
		rlCamera = contentView.findViewById(R.id.rl_camera);
		String appName = context.getResources().getString(R.string.app_name);
		String result = String.format(context.getResources().getString(R.string.sina_permission), appName);
		String tips = String.format(context.getResources().getString(R.string.permission_sina_content), appName);
		String pathStr = String.format(context.getResources().getString(R.string.tv_path), appName);
		tvDialogTitle.setText(result);
		TextStyle.Companion.applyFakeBold(tvDialogTitle);
		TextStyle.Companion.applyFakeBold(tvStore);
		TextStyle.Companion.applyFakeBold(tvDevice);
		TextStyle.Companion.applyFakeBold(tvCamera);
		TextStyle.Companion.applyFakeBold(tvSettingPath);

		tvDialogInfo.setText(tips);
		tvDialogPath.setText(pathStr);
		// There is no branch that hides the button, so calling setLeftBtnVisible after the dialog
		// has been created has no effect.
		if (showLeft) {
			leftBtn.setVisibility(View.VISIBLE);
		}
		rightBtn.setText(rightText);
		leftBtn.setText(leftText);
	}

	/**
	 * 隐藏 存储的权限 dialog ui
	 * @param isHide
	 */
	public void hideStoreUi(boolean isHide){
		// rlStore is assigned only in init, so a call made before the first show() does nothing
		// and is lost; the same holds for the other hide methods.
		if (rlStore != null) {
			rlStore.setVisibility(isHide ? View.GONE : View.VISIBLE);
		}
	}

	/**
	 * 隐藏 设备的权限 dialog ui
	 * @param isHide
	 */
	public void hideDeviceUi(boolean isHide){
		if (rlDevice != null) {
			rlDevice.setVisibility(isHide ? View.GONE : View.VISIBLE);
		}
	}

	/**
	 * 隐藏 相机的权限 dialog ui
	 * @param isHide
	 */
	public void hideCameraUi(boolean isHide){
		if (rlCamera != null) {
			rlCamera.setVisibility(isHide ? View.GONE : View.VISIBLE);
		}
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		NBSActionInstrumentation.onClickEventEnter(v);
		int id = v.getId();
		// The view id is compared, not the view reference. A click from any other view only passes
		// through the instrumentation calls.
		if (id == R.id.permission_go_next) {
			if (btnClickedListener != null) {
				btnClickedListener.onNextClicked();
			}
		} else if (id == R.id.permission_cancel) {
			if (btnClickedListener != null) {
				btnClickedListener.onCancelClicked();
			}
			// The dialog is dismissed after the listener returns, so a cancel always closes it
			// whether or not a listener is set.
			dismiss();
		}
		// The exit and tracking calls run for every click, including ids that match neither
		// button.
		NBSActionInstrumentation.onClickEventExit();
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Dialog calls onCreate during the first show(), so every setter must be called before
		// that point for init to pick up its value.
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
	 * Null or empty text is ignored and the previous value kept, e.g. setLeftBtnText("") leaves
	 * the resource default in place.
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
