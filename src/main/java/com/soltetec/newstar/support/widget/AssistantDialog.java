/*
 * Shows a dialog built from the dialog_assistant layout, whose close image dismisses it, and which
 * stays open when the user touches outside it. closeButton is null until onCreate has set the
 * content view.
 */
package com.soltetec.newstar.support.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDialog;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.soltetec.jupiter.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

@NBSInstrumented
public class AssistantDialog extends AppCompatDialog {

    public ImageView closeButton;

    protected AssistantDialog(Context context) {
        super(context);
    }

    @SensorsDataInstrumented
    private void dismissOnClick(View view) {
        // The instrumentation enter and exit calls bracket the dismiss, and the click is tracked
        // after it.
        NBSActionInstrumentation.onClickEventEnter(view);
        dismiss();
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_assistant);
        // initViews must follow setContentView, because findViewById finds nothing before the
        // layout is set.
        initViews();
        this.setCanceledOnTouchOutside(false);
    }

    public final void initViews() {
        closeButton = findViewById(R.id.close_iv);
        closeButton.setOnClickListener(this::dismissOnClick);
    }
}
