/*
 * A click listener that runs the action only when more than the configured interval has passed
 * since the last accepted click. Each click, accepted or not, is wrapped in instrumentation enter
 * and exit calls and is reported to click tracking.
 */
package app.view2

import android.view.View

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import java.util.concurrent.TimeUnit

@NBSInstrumented
class ThrottledClickListener(
    private val intervalMillis: Long,
    private val timeUnit: TimeUnit,
    private val action: (View) -> Unit
) : View.OnClickListener {

    private var lastClickTime: Long = 0

    @SensorsDataInstrumented
    override fun onClick(view: View) {
        NBSActionInstrumentation.onClickEventEnter(view)
        val currentTime = System.currentTimeMillis()

        // The interval is converted with timeUnit, so (2, SECONDS) needs more than 2000 ms between
        // clicks. Because lastClickTime starts at 0, the first click passes for any ordinary
        // interval.
        if (currentTime - lastClickTime > timeUnit.toMillis(intervalMillis)) {
            lastClickTime = currentTime
            action(view)
        }
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
