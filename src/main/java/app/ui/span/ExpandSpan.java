/*
 * Reverses CollapsibleSpan's click: it expands the CollapseTextView instead of collapsing it and
 * reports false as isCollapsed to the listener. Colors, highlight and the listener field come from
 * the parent.
 */
package app.ui.span;

import android.content.Context;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.soltetec.newstar.module.setctor.showalltextview.CollapseTextView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

@NBSInstrumented
public class ExpandSpan extends CollapsibleSpan {
    public ExpandSpan(Context context, SpanToggleListener listener) {
        super(context, listener);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        CollapseTextView textView = (CollapseTextView) view;
        // The same instrumentation enter and exit calls as the parent wrap this change.
        textView.setCollapsed(false);
        if (listener != null) {
            listener.onToggle(view, false);
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
