/*
 * Shows a name-entry dialog whose edit field is prefilled with the stored content. A counter shows
 * the character count and is updated after every edit. After show, focus and the soft keyboard are
 * requested from a runnable posted 50 ms later on the field. The right button trims the input and
 * shows a toast when the result is empty. Otherwise it passes the trimmed name to the right-click
 * listener, or dismisses when none is set.
 */
package app.dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import app.common.ToastUtil
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.jupiter.R

@NBSInstrumented
class NameInputDialog(context: Context) : BaseDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<AppCompatTextView>(R.id.btn_left).setOnClickListener { onLeftClick(it) }
        findViewById<AppCompatTextView>(R.id.btn_right).setOnClickListener { onRightClick(it) }

        findViewById<AppCompatEditText>(R.id.et_content).setText(getContent())
        // Counts the raw prefilled text, surrounding spaces included, matching what
        // afterTextChanged counts later.
        findViewById<AppCompatTextView>(R.id.tv_text_num).text = "${getContent().length}"

        findViewById<AppCompatEditText>(R.id.et_content).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable shows 0.
                findViewById<AppCompatTextView>(R.id.tv_text_num).text = "${s?.toString()?.length ?: 0}"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, before: Int) {
            }
        })
    }

    override fun show() {
        super.show()
        with(findViewById<AppCompatEditText>(R.id.et_content)) {
            // Posted on the field's own message queue 50 ms after super.show(), not run
            // synchronously within it.
            postDelayed(ShowKeyboardRunnable(this), 50)
        }
    }

    override fun getLayoutId() = R.layout.dialog_input_name

    private fun onLeftClick(v: View) {
        dismiss()
    }

    private fun onRightClick(v: View) {
        // Only the trimmed value is checked and sent, so "  abc " is delivered as "abc" and
        // all-blank input counts as empty.
        with(findViewById<AppCompatEditText>(R.id.et_content).text.toString().trim()) {
            if (isEmpty()) {
                ToastUtil.showToast("名称不可为空")
            } else {
                // With a listener set the dialog stays open, so the listener decides when to
                // dismiss.
                getRightClickListener()?.invoke(this) ?: dismiss()
            }
        }
    }

    /**
     * Makes the field focusable, focuses it and puts the caret after the last character before
     * asking the input method to show the keyboard.
     */
    class ShowKeyboardRunnable(private val text: AppCompatEditText) : Runnable {
        override fun run() {
            text.isFocusable = true
            text.isFocusableInTouchMode = true
            text.requestFocus()
            text.setSelection(text.text?.length ?: 0)
            with(text.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager) {
                showSoftInput(text, 0)
            }
        }

    }
}
