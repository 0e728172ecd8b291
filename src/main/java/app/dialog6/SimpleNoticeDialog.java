/*
 * Shows a single message with confirm and cancel buttons, and both buttons only dismiss it. Set
 * the message before show(). super.show() lets Dialog run onCreate, which inflates the layout and
 * binds messageView, and refreshMessage then writes the stored text into it. Outside touches do
 * not cancel the dialog, and each button click is wrapped in NBS click enter/exit calls and
 * reported to Sensors tracking.
 */
package app.dialog6;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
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

@NBSInstrumented
public class SimpleNoticeDialog extends Dialog {
    public TextView messageView;
    public String message;

    public SimpleNoticeDialog(@NonNull Context context) {
        this(context, R.style.BaseDialog);
    }

    public SimpleNoticeDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    @LayoutRes
    public int getLayoutId() {
        return R.layout.dialog_notice2;
    }

    public void initViews() {
        // Needs the layout set by setContentView in onCreate. Left maps to confirm and bottom_left
        // to cancel.
        messageView = findViewById(R.id.name);
        findViewById(com.bun.miitmdid.R.id.left).setOnClickListener(v -> {
            onConfirmClick(v);
        });
        findViewById(R.id.bottom_left).setOnClickListener(v -> {
            onCancelClick(v);
        });
    }

    public void setMessage(String message) {
        this.message = message;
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
        refreshMessage();
    }

    public final void refreshMessage() {
        // A null or empty message leaves the layout's own text in place. A setMessage call after
        // show() appears only when this runs again.
        if (!TextUtils.isEmpty(message)) {
            if (messageView != null) {
                messageView.setText(message);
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
}
