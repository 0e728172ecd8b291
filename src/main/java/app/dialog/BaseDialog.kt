/*
 * Provides a dialog base whose onCreate sets the shared dialog_base frame and inflates the
 * subclass layout from getLayoutId into fl_container. Content text, title and a right-button
 * callback are only stored in fields until the views exist. Subclasses read the content and
 * callback back in their own onCreate and click handlers. The title is pushed to tv_title in
 * show(), after onCreate has built the views.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatTextView
import app.support.numbers.inflateLayout
import com.soltetec.jupiter.R
import com.soltetec.newstar.base.support.widget.MediumBoldTextView

abstract class BaseDialog : Dialog {

    /**
     * Receives a String so each subclass can pass back whatever its right button produces; an
     * empty string is used where there is nothing to report.
     */
    private var rightClickListener: ((String) -> Unit)? = null

    private var content = ""

    private var title: String? = null
        set(value) {
            field = value
        }

    abstract fun getLayoutId(): Int

    constructor(context: Context, @StyleRes resId: Int) : super(context, resId)
    /**
     * Falls back to the shared BaseDialog style when no theme is given.
     */
    constructor(context: Context) : this(context, com.soltetec.common.data.R.style.BaseDialog)


    fun getContent() = content

    fun setContent(content: String) {
        this.content = content
    }


    open fun getRightClickListener() = rightClickListener


    open fun setRightClickListener(listener: ((String) -> Unit)?) {
        this.rightClickListener = listener
    }

    fun setTitleText(title: String) {
        this.title = title
    }

    /**
     * Goes through the open setter, so a subclass override of setRightClickListener also applies
     * here.
     */
    fun bindRightClick(onRightBtnClick: (String) -> Unit) {
        setRightClickListener(onRightBtnClick)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The shared frame must be set before inflateContent, because fl_container only exists
        // once it is inflated.
        setContentView(R.layout.dialog_base)
        inflateContent()
    }

    /**
     * Looks the buttons up without null checks, so it needs the views that onCreate creates.
     */
    fun setButtonsEnabled(enabled: Boolean) {
        findViewById<AppCompatTextView>(R.id.btn_left).isEnabled = enabled
        findViewById<AppCompatTextView>(R.id.btn_right).isEnabled = enabled
        findViewById<AppCompatTextView>(R.id.btn_left).isClickable = enabled
        findViewById<AppCompatTextView>(R.id.btn_right).isClickable = enabled
    }

    fun inflateContent() {
        findViewById<FrameLayout>(R.id.fl_container).inflateLayout(getLayoutId(), true)
    }

    override fun show() {
        super.show()
        // Applied on every show, so a title set while the dialog is already showing appears on the
        // next show; a missing tv_title is skipped by the safe call.
        findViewById<MediumBoldTextView>(R.id.tv_title)?.text = title
    }
}
