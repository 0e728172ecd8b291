/*
 * Shows a loading dialog that cannot be closed by touching outside it and that displays the
 * message set through setMessage.
 */
package app.dialog7

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.annotation.StyleRes
import com.soltetec.widget.R

class LoadingDialog(context: Context, @StyleRes styleRes: Int = R.style.CustomLoadingDialog) : Dialog(context, styleRes) {

    private var message: String? = null

    private var messageView: TextView? = null

    init {
        setCanceledOnTouchOutside(false)
    }

    fun setMessage(message: String) = apply {
        this.message = message
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.widget_black_custom_loading_view)
        messageView = findViewById(R.id.tv_message)
    }

    override fun show() {
        if (isShowing)
            return
        super.show()
        // The message is applied here, after super.show() has run onCreate, so calling setMessage
        // while the dialog is already showing takes effect only on the next show.
        messageView?.text = message
    }
}
