/*
 * A click listener that passes each click to onPopupClick together with the popup held in its
 * field. That field must be assigned before clicks arrive, or subclasses receive null. onClick
 * wraps the call in the NBSActionInstrumentation enter and exit hooks, then reports the view click
 * to SensorsDataAutoTrackHelper.
 */
package ui.click;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import razerdp.widget.QuickPopup;

@NBSInstrumented
public abstract class PopupClickListener implements View.OnClickListener {

    public QuickPopup popup;

    public abstract void onPopupClick(QuickPopup popup, View v);

    @Override
    @Deprecated

    @SensorsDataInstrumented
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        onPopupClick(popup, v);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
