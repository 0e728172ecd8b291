/*
 * Shows a confirmation dialog built on BaseDialog that fills tv_content with the stored content.
 * The left button always dismisses. The right button passes an empty string to the right-click
 * listener, or dismisses when none is set.
 */
package app.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.jupiter.R

@NBSInstrumented
class MessageDialog(context: Context) : BaseDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<AppCompatTextView>(R.id.btn_left).setOnClickListener { onLeftClick(it) }
        findViewById<AppCompatTextView>(R.id.btn_right).setOnClickListener { onRightClick(it) }

        // Content is read only here, so setContent must be called before the first show.
        findViewById<AppCompatTextView>(R.id.tv_content).text = getContent()

    }

    override fun getLayoutId() = R.layout.dialog_message

    private fun onLeftClick(v: View) {
        dismiss()
    }

    private fun onRightClick(v: View) {
        // When a listener is set the dialog stays open; closing it is then up to the listener.
        getRightClickListener()?.invoke("") ?: dismiss()
    }


}
