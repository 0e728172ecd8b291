package app.dialog7

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import dialog.ConfirmDialog

/**
 * Fluent builder for the app's two-button confirm dialog ([ConfirmDialog]): optional title, a
 * message, a left (negative/cancel) and a right (positive/confirm) button. An empty button text
 * hides that button. Each click runs its listener and then closes the dialog. [show] builds and
 * shows the dialog; [messageView] is the shown dialog's message view.
 *
 * The setters come under several names because the pages use different ones.
 */
class AlertDialogBuilder(private val context: Context) {

    private var title: String? = null
    private var message: CharSequence? = null
    private var negativeText: String? = null
    private var positiveText: String? = null
    private var negativeListener: View.OnClickListener? = null
    private var positiveListener: View.OnClickListener? = null
    private var contentGravity = Gravity.CENTER
    private var cancelable = true
    private var canceledOnTouchOutside = true
    private var singleButton = false
    private var dialog: ConfirmDialog? = null

    /** The message view of the dialog; valid after [show]. */
    val messageView: TextView
        get() = dialog?.contentView ?: throw IllegalStateException("show() has not been called")

    // ---- title

    fun setTitle(title: String?) = apply { this.title = title }

    fun setTitleText(title: String?) = setTitle(title)

    // ---- message

    fun setMessage(message: CharSequence?) = apply { this.message = message }

    fun setMessageText(message: CharSequence?) = setMessage(message)

    fun setContent(message: CharSequence?) = setMessage(message)

    fun setContentText(message: CharSequence?) = setMessage(message)

    fun message(message: CharSequence?) = setMessage(message)

    fun setGravity(gravity: Int) = apply { this.contentGravity = gravity }

    fun setContentGravity(gravity: Int) = setGravity(gravity)

    // ---- left / negative button

    fun setNegativeText(text: String?) = apply { this.negativeText = text }

    fun setCancelText(text: String?) = setNegativeText(text)

    fun setLeftText(text: String?) = setNegativeText(text)

    fun negativeText(text: String?) = setNegativeText(text)

    fun setNegativeClickListener(listener: View.OnClickListener?) = apply { this.negativeListener = listener }

    fun setNegativeClick(listener: View.OnClickListener?) = setNegativeClickListener(listener)

    fun setOnNegative(listener: View.OnClickListener?) = setNegativeClickListener(listener)

    fun negativeAction(listener: View.OnClickListener?) = setNegativeClickListener(listener)

    /** Only the right button is shown. */
    fun setSingleButton(single: Boolean) = apply { this.singleButton = single }

    // ---- right / positive button

    fun setPositiveText(text: String?) = apply { this.positiveText = text }

    fun setConfirmText(text: String?) = setPositiveText(text)

    fun setRightText(text: String?) = setPositiveText(text)

    fun positiveText(text: String?) = setPositiveText(text)

    fun setPositiveClickListener(listener: View.OnClickListener?) = apply { this.positiveListener = listener }

    fun setPositiveListener(listener: View.OnClickListener?) = setPositiveClickListener(listener)

    fun setPositiveClick(listener: View.OnClickListener?) = setPositiveClickListener(listener)

    fun setOnPositive(listener: View.OnClickListener?) = setPositiveClickListener(listener)

    fun setOnPositiveClickListener(listener: View.OnClickListener?) = setPositiveClickListener(listener)

    fun setConfirmListener(listener: View.OnClickListener?) = setPositiveClickListener(listener)

    fun setOnConfirmClickListener(listener: View.OnClickListener?) = setPositiveClickListener(listener)

    fun positiveAction(listener: View.OnClickListener?) = setPositiveClickListener(listener)

    // ---- cancel behaviour

    /** Whether back (and a touch outside) closes the dialog. */
    fun setCancelable(cancelable: Boolean) = apply {
        this.cancelable = cancelable
        if (!cancelable) canceledOnTouchOutside = false
    }

    fun setCancelEnabled(cancelable: Boolean) = setCancelable(cancelable)

    fun cancelable(cancelable: Boolean) = setCancelable(cancelable)

    /** Whether a touch outside the dialog closes it. */
    fun setCanceledOutside(canceled: Boolean) = apply { this.canceledOnTouchOutside = canceled }

    // ---- show / dismiss

    fun show(): AlertDialogBuilder {
        dialog?.dismiss()
        val confirmDialog = ConfirmDialog(context)
        confirmDialog.titleText = title
        confirmDialog.contentText = message?.toString()
        confirmDialog.gravity = contentGravity
        negativeText?.let { confirmDialog.leftText = it }
        positiveText?.let { confirmDialog.rightText = it }
        if (singleButton) confirmDialog.leftText = null
        confirmDialog.leftClickListener = negativeListener
        confirmDialog.rightClickListener = positiveListener
        confirmDialog.setCancelable(cancelable)
        confirmDialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
        dialog = confirmDialog
        confirmDialog.show()
        // Keep spans (links, colours) of a styled message; show() set the plain text.
        if (message != null) confirmDialog.contentView.text = message
        return this
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
