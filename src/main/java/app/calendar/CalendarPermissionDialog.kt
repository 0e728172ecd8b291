/*
 * Shows a confirm dialog with a cancel and a confirm button. Cancel only closes it. Confirm runs
 * the caller's confirmAction and then closes it. The click handlers sit in the companion object,
 * and each wraps its work in an enter/exit instrumentation pair and records an analytics click
 * afterwards.
 */
package app.calendar

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.base.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import dialog.ConfirmDialog

@NBSInstrumented
/**
 *
 * Calendar Permission Dialog
 */
class CalendarPermissionDialog(context: Context, private val confirmAction: () -> Unit) :
    ConfirmDialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_calendar_permission)
        // Touching outside the dialog does not close it, so the user must pick one of the two
        // buttons.
        setCanceledOnTouchOutside(false)
        findViewById<TextView>(R.id.calendar_cancel).setOnClickListener {
            onCancelClick(
                this,
                it
            )
        }
        findViewById<TextView>(R.id.calendar_sure).setOnClickListener { onSureClick(this, it) }
    }

    companion object {
        @SensorsDataInstrumented
        fun onCancelClick(calendarPermissionDialog: CalendarPermissionDialog, it: View) {
            // The enter call must come before the work and the exit call after it, so that the
            // dismiss is inside the instrumented span.
            NBSActionInstrumentation.onClickEventEnter(it)
            calendarPermissionDialog.dismiss()
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        @SensorsDataInstrumented
        fun onSureClick(calendarPermissionDialog: CalendarPermissionDialog, it: View) {
            NBSActionInstrumentation.onClickEventEnter(it)
            // The action runs while the dialog is still showing, and it is dismissed only after
            // the action returns.
            calendarPermissionDialog.confirmAction.invoke()
            calendarPermissionDialog.dismiss()
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
