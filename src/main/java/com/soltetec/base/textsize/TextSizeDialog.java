/*
 * Shows a bottom dialog with a TextSizeSeekBar for picking the text-size level and stores the
 * pick. createView inflates the layout, sets the bar to the stored level and makes this object the
 * listener for both the OK button and the bar. showTextSizeDialog or showTextSizeDialogAnimated
 * then hands the view to displayDialog or displayDialogAnimated. When the finger lifts, the bar
 * calls saveTextSize, which persists the level under "setting_text_size" and posts
 * ChangedTextSizeEvent only if it changed. OK dismisses the dialog, and onDismiss releases the
 * bar, clears dialog so a new one can open, and calls dismissListener.
 */
package com.soltetec.base.textsize;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.soltetec.base.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import listener.SectionListener;

import app.kvstore.PrefsStore;

import org.greenrobot.eventbus.EventBus;

import app.event.ChangedTextSizeEvent;

/**
 * 文字大小设置dialog
 */
@NBSInstrumented
public class TextSizeDialog implements SectionListener, View.OnClickListener, DialogInterface.OnDismissListener {

    /**
     * 可设置显示位置的弹出框
     */
    public static class PositionDialog extends Dialog {
        /**
         * 弹出框显示位置
         */
        public enum DialogPosition {
            //中间
            CENTER,
            //底部样式
            BOTTOM
        }

        /**
         * Read only in show(). CENTER leaves the window as the theme lays it out.
         */
        public DialogPosition position;

        public PositionDialog(Context context, int themeResId, DialogPosition position) {
            super(context, themeResId);
            this.position = position;
        }

        @Override
        public void show() {
            super.show();
            // The attributes are applied after super.show(), once the window exists, and override
            // the theme's size and gravity for BOTTOM only.
            if (position == DialogPosition.BOTTOM) {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // Removing the decor padding lets the MATCH_PARENT width reach both screen edges.
                getWindow().getDecorView().setPadding(0, 0, 0, 0);
                getWindow().setAttributes(params);
            }
        }
    }

    /**
     * 字号选择 SeekBar
     */
    public TextSizeSeekBar seekBar;

    /**
     * 选中的字号档位
     */
    public int selectedTextSize;


    /**
     * 回调接口
     */
    public interface OnDismissCallback {
        void onDismiss();
    }

    /**
     * 设置字体Dialog
     */
    public PositionDialog dialog;

    /**
     * Dialog dismiss 后的回调
     */
    public OnDismissCallback dismissListener;

    /**
     * Holds the chosen section index under "setting_text_size" in the "mmkv_setting_file" store.
     */
    public PrefsStore settingStorage;

    public TextSizeDialog() {
        settingStorage = new PrefsStore("mmkv_setting_file");
    }

    /**
     * seekBar 停滞的区间
     *
     * @param selectedSection 选中的档位
     */
    @Override
    public void saveTextSize(int selectedSection) {
        //选中的文字的大小
        selectedTextSize = selectedSection;
        //存储的大小
        int settingStorageTextSize = settingStorage.getInt("setting_text_size", TextSizeLevel.DEFAULT_TEXT_SIZE.value);
        //新旧的大小进行比较是否相同
        if (selectedTextSize != settingStorageTextSize) {
            //如果新的大小不和用户之前存储的大小相同 则保存现在的字体的大小
            settingStorage.putInt("setting_text_size", selectedSection);
            // Example: with nothing stored, the fallback is 110, so choosing section 1 differs,
            // gets saved and is announced. Releasing again on the stored section posts nothing.
            EventBus.getDefault().post(new ChangedTextSizeEvent(selectedSection));
        }
    }

    /**
     * 创建dialog 中的 view
     *
     * @param activity Activity
     * @return View
     */
    @NonNull
    public final View createView(Activity activity) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.widget_text_seekbar_container_center, null, true);
        TextView tvOk = contentView.findViewById(R.id.tv_ok);
        tvOk.setOnClickListener(this);

        //获取字体大小的设置
        int savedTextSize = new PrefsStore("mmkv_setting_file").getInt("setting_text_size", 0);
        seekBar = contentView.findViewById(R.id.sb_text_size_seekbar);
        // setCurSections only records the section; the thumb position is worked out once the bar
        // is measured.
        seekBar.setCurSections(savedTextSize);
        // From here the bar reports each finger release to saveTextSize. onDismiss detaches it
        // again.
        seekBar.setTouchListener(this);
        return contentView;
    }

    /**
     * 显示文字大小Dialog
     */
    public void showTextSizeDialog(Activity root) {
        View contentView = createView(root);
        displayDialog(root, contentView, PositionDialog.DialogPosition.BOTTOM);
    }

    /**
     * 显示字体大小的Dialog-DialogPosition.BOTTOM
     *
     * @param root Activity
     */
    public void showTextSizeDialogAnimated(Activity root) {
        View contentView = createView(root);
        displayDialogAnimated(root, contentView, PositionDialog.DialogPosition.BOTTOM);
    }

    /**
     * 界面显示处理
     *
     * @param root     Activity
     * @param position 生成Dialog的位置
     */
    public final void displayDialog(Activity root, View contentView, PositionDialog.DialogPosition position) {
        // While a dialog is showing, later calls do nothing and the newly built view is discarded.
        // After a dismiss, dialog is null and a new one is created.
        if (dialog != null && dialog.isShowing()) {
            return;
        }

        dialog = new PositionDialog(root, R.style.SettingTextSizeDialog, position);
        dialog.setContentView(contentView);
        dialog.setOnDismissListener(this);
        dialog.show();
    }

    /**
     * 界面显示处理
     *
     * @param root     Activity
     * @param position 生成Dialog的位置
     */
    public final void displayDialogAnimated(Activity root, View contentView, PositionDialog.DialogPosition position) {
        if (dialog != null && dialog.isShowing()) {
            return;
        }

        dialog = new PositionDialog(root, R.style.SettingTextSizeDialog, position);
        // The window animation is set before show(), so it already applies to the entrance.
        dialog.getWindow().setWindowAnimations(R.style.BottomInOutAnimation);
        dialog.setContentView(contentView);
        dialog.setOnDismissListener(this);
        dialog.show();
    }

    /**
     * 文字大小设置Dialog 确定按钮的点击回调
     *
     * @param view View
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        // dismiss() leads to onDismiss below, which does all the cleanup, so the button needs no
        // other handling.
        dialog.dismiss();
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Dialog 消失回调
     *
     * @param dialogInterface dialogInterface
     */
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (seekBar != null) {
            //释放图片引用
            seekBar.recycleThumbBitmap();
        }
        // Detaching the listener stops the dismissed bar from calling back into this object.
        seekBar.setTouchListener(null);
        // Clearing dialog lets the next show call build a fresh dialog instead of returning early.
        dialog = null;
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }
}
