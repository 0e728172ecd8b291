/*
 * Shows layout_compliance_dialog as a titleless dialog; the confirm button posts an EmptyEvent on
 * the default EventBus, records the time through ComplianceTimeStore and then dismisses.
 */
package app.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import android.widget.TextView
import app.common2.ComplianceTimeStore
import app.event.EmptyEvent
import app.support.numbers.setClickListener
import com.soltetec.base.R
import org.greenrobot.eventbus.EventBus

class ComplianceDialog(context: Context) : Dialog(context, R.style.BaseDialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature has to run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.layout_compliance_dialog)
        // An outside tap dismisses without posting the event or recording the time.
        setCanceledOnTouchOutside(true)

        findViewById<TextView>(R.id.compliance_dialog_sure).setClickListener {
            EventBus.getDefault().post(EmptyEvent())
            ComplianceTimeStore.recordTime()
            dismiss()
        }
    }
}
