/*
 * Shows a trading-operation notice with a title, a yes/no value and body text, plus confirm,
 * cancel and help buttons. Callers set title, content and confirmed before show(). super.show()
 * runs onCreate on the first show, which inflates the layout and binds the views, and then the
 * stored values are copied into those views. Confirm and cancel only dismiss; help opens a
 * help-center web page and then dismisses. Each click is wrapped in NBS click enter/exit calls and
 * reported to Sensors tracking.
 */
package app.dialog6;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.soltetec.common.data.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.webbridge.WebViewActivityUtil;

@NBSInstrumented
public class RiskNoticeDialog extends Dialog {
    public TextView titleText;
    public TextView contentText;
    public String content;
    public String title;
    /**
     * A null value leaves the yes/no view untouched; true shows "是" and false shows "否".
     */
    public Boolean confirmed;
    public TextView yesNoText;

    public RiskNoticeDialog(@NonNull Context context) {
        this(context, R.style.BaseDialog);
    }

    public RiskNoticeDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    @LayoutRes
    public int getLayoutId() {
        return R.layout.dialog_trading_operate_notice;
    }

    public void initViews() {
        // These lookups need the layout set by setContentView in onCreate. They find the title,
        // yes/no and body views, and below them left confirms, bottom_left cancels and right opens
        // help.
        titleText = findViewById(R.id.hot_stock);
        yesNoText = findViewById(R.id.percent_60);
        contentText = findViewById(R.id.percent_40);
        findViewById(com.bun.miitmdid.R.id.left).setOnClickListener(v -> {
            onConfirmClick(v);
        });
        findViewById(R.id.bottom_left).setOnClickListener(v -> {
            onCancelClick(v);
        });
        findViewById(com.bun.miitmdid.R.id.right).setOnClickListener(v -> {
            onHelpClick(v);
        });
    }

    @SensorsDataInstrumented
    private void onHelpClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        openHelpPage();
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setConfirmed(Boolean confirmed) {
        this.confirmed = confirmed;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        setCanceledOnTouchOutside(false);
        initViews();
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show() so the views exist. Values set after showing only appear on the
        // next show() or a direct refresh call.
        refreshTitle();
        refreshYesNoText();
        refreshContent();
    }

    public final void refreshContent() {
        // Empty content keeps whatever text the layout already holds; refreshTitle treats an empty
        // title the same way.
        if (!TextUtils.isEmpty(content)) {
            if (contentText != null) {
                contentText.setText(content);
            }
        }
    }

    public final void refreshYesNoText() {
        if (confirmed != null && yesNoText != null) {
            yesNoText.setText(confirmed ? "是" : "否");
        }
    }

    public final void refreshTitle() {
        if (!TextUtils.isEmpty(title)) {
            if (titleText != null) {
                titleText.setText(title);
            }
        }
    }

    @SensorsDataInstrumented
    private void onCancelClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        dismiss();
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onConfirmClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        dismiss();
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public Activity resolveActivity() {
        Context context = getContext();
        // Dialog wraps the constructor context in a ContextThemeWrapper for its theme, so one
        // unwrap recovers the context that was passed in. That context must be an Activity for the
        // cast to succeed.
        if (context instanceof ContextThemeWrapper) {
            return (Activity) ((ContextThemeWrapper) context).getBaseContext();
        } else {
            return (Activity) context;
        }
    }

    public final void openHelpPage() {
        Activity activity = resolveActivity();
        if (activity != null) {
            activity.startActivity(WebViewActivityUtil.openWebUrlWithTitle(activity, "http://dev-mobile.broker.example/app-h5/module/CFD.html", "帮助中心"));
        }
        // Dismisses even when no Activity was found.
        dismiss();
    }
}
