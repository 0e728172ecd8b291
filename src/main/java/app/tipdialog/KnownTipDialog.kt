/*
 * Shows the dialog_known_tip layout as a dialog that closes on a touch outside it or a tap on its
 * tv_known button.
 */
package app.tipdialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.jupiter.R
import com.soltetec.newstar.base.support.widget.MediumBoldTextView
import dialog.ConfirmDialog

@NBSInstrumented
class KnownTipDialog(context: Context) : ConfirmDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_known_tip)
        setCanceledOnTouchOutside(true)
        // A transparent window background leaves only the layout's own drawing visible.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //点击知道了
        findViewById<MediumBoldTextView>(R.id.tv_known).setOnClickListener {
            dismiss()
        }
    }
}
