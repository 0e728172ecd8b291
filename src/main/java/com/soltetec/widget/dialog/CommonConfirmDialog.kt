/*
 * Shows a confirm dialog whose texts and close-icon flag travel through the fragment arguments.
 * The Builder packs them into the arguments, onCreate reads them back into fields with
 * empty-string defaults, and onViewCreated binds them to the layout, hiding any empty title,
 * subtitle or button. Button taps dismiss the dialog and then report to the optional
 * ConfirmListener, while the close icon only dismisses. Window size, gravity and dim come from
 * JupiterBaseDialog.
 */
package com.soltetec.widget.dialog

import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentManager
import app.navigation.Bundles
import app.support.numbers.setClickListener as clickWithTrigger
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.setGone
import support.setGone
import support.visibleOrGone
import com.soltetec.widget.R
import com.soltetec.widget.databinding.CommonConfirmDialogBinding

class CommonConfirmDialog constructor() : JupiterBaseDialog() {
    /**
     * These fields start empty and are filled from the arguments in onCreate, before onViewCreated
     * reads them.
     */
    private var title: String = ""
    private var message: String = ""
    private var messageText: CharSequence = ""
    private var leftLabel: String = ""
    private var rightLabel: String = ""
    private var subTitle: String = ""
    private var showCloseIcon = true

    companion object

    /**
     * onCancel fires from the left button and onConfirm from the right. The close icon calls
     * neither.
     */
    interface ConfirmListener {
        fun onConfirm()
        fun onCancel()
    }

    /**
     * Each value stays null until its setter is called, and build copies whatever is set into the
     * dialog's arguments.
     */
    class Builder {
        private var title: String? = null
        private var subTitle: String? = null
        private var message: String? = null
        private var messageText: CharSequence? = null
        private var leftLabel: String? = null
        private var rightLabel: String? = null
        private var showCloseIcon: Boolean? = null

        fun setTitle(_title: String): Builder {
            title = _title
            return this
        }

        fun setLeftLabel(_leftBtnLabel: String): Builder {
            leftLabel = _leftBtnLabel
            return this
        }

        fun setMessage(message: String): Builder {
            this.message = message
            return this
        }

        fun setMessageText(messageText: CharSequence?): Builder {
            this.messageText = messageText
            return this
        }

        fun setSubTitle(subTitle: String): Builder {
            this.subTitle = subTitle
            return this
        }


        fun setRightLabel(_rightBtnLabel: String): Builder {
            rightLabel = _rightBtnLabel
            return this
        }

        fun setShowCloseIcon(showCloseIcon: Boolean): Builder {
            this.showCloseIcon = showCloseIcon
            return this
        }

        fun build(): CommonConfirmDialog {

            val dialog = CommonConfirmDialog()
            // These keys must match the ones onCreate reads. messageText is stored under
            // "messageStr", apart from message.
            val bundle = Bundles.bundlesOf(
                "title" to title,
                "message" to message,
                "messageStr" to messageText,
                "left_label" to leftLabel,
                "right_label" to rightLabel,
                "subTitle" to subTitle,
                "show_close_icon" to showCloseIcon
            )
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * The renamed JVM setter keeps this property's setter from clashing with the explicit
     * setOnClickListener(ConfirmListener) below. The listener is held only in this field, not in
     * the arguments.
     */
    @set:JvmName("assignOnClickListener")
    var onClickListener: ConfirmListener? = null
    override fun getDialogWidth(): Int {
        // Uses 80% of the screen width, so a 1080 px wide display gives an 864 px dialog.
        return (resources.displayMetrics.widthPixels * 0.8f).toInt()
    }

    fun show(manager: FragmentManager) {
        // The class simple name serves as the fragment tag.
        super.show(manager, CommonConfirmDialog::class.java.simpleName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = arguments?.getString("title") ?: ""
        message = arguments?.getString("message") ?: ""
        messageText = arguments?.getCharSequence("messageStr", "") ?: ""
        leftLabel = arguments?.getString("left_label") ?: ""
        rightLabel = arguments?.getString("right_label") ?: ""
        subTitle = arguments?.getString("subTitle") ?: ""
        // Bundle.getBoolean returns false when the key is absent, so the true fallback applies
        // only when arguments itself is null.
        showCloseIcon = arguments?.getBoolean("show_close_icon") ?: true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base call configures the dialog window. Its returned view is ignored in favour of
        // the inflated layout.
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.common_confirm_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = CommonConfirmDialogBinding.bind(view)
        binding.tvTitle.text = title
        binding.tvMessage.text = message
        // A non-empty messageText replaces the plain message. LinkMovementMethod lets clickable
        // spans in it respond to taps.
        if (!TextUtils.isEmpty(messageText)) {
            binding.tvMessage.text = messageText
            binding.tvMessage.movementMethod = LinkMovementMethod.getInstance()
        }
        binding.tvCancel.text = leftLabel
        binding.tvConfirm.text = rightLabel
        binding.tvSubTitle.text = subTitle
        binding.tvSubTitle.visibleOrGone(subTitle.isNotEmpty())
        binding.tvTitle.visibleOrGone(title.isNotEmpty())
        if (leftLabel.isEmpty()) {//隐藏左边按钮
            binding.tvCancel.setGone()
            with(binding.tvConfirm) {
                updateLayoutParams<ConstraintLayout.LayoutParams> {
                    // goneStartMargin takes effect when the view this start edge is constrained to
                    // is gone, so the lone confirm button gets 40 dp on both sides.
                    goneStartMargin = 40.dpToPx()
                    marginEnd = 40.dpToPx()
                }
            }
        }
        if (rightLabel.isEmpty()) {//隐藏右边按钮
            binding.tvConfirm.setGone()
            with(binding.tvCancel) {
                updateLayoutParams<ConstraintLayout.LayoutParams> {
                    // This mirrors the left case: with confirm gone, cancel gets 40 dp on both
                    // sides.
                    goneEndMargin = 40.dpToPx()
                    marginStart = 40.dpToPx()
                }
            }
        }
        binding.ivClose.visibleOrGone(showCloseIcon)
        // The dialog dismisses before the listener runs, so a callback that opens another dialog
        // does so after this one is closing.
        binding.tvCancel.clickWithTrigger {
            dismissAllowingStateLoss()
            onClickListener?.onCancel()
        }
        // The close icon dismisses without notifying the listener.
        binding.ivClose.clickWithTrigger {
            dismissAllowingStateLoss()
        }

        binding.tvConfirm.clickWithTrigger {
            dismissAllowingStateLoss()
            onClickListener?.onConfirm()
        }
    }

    /**
     * Must be called before a button is tapped, because a null listener is skipped silently.
     */
    fun setOnClickListener(onClickListener: ConfirmListener) {
        this.onClickListener = onClickListener
    }

    override fun windowAnimations(): Int {
        // Returning 0 replaces the base class's BottomDialogAnimation style, so no custom window
        // animation is set.
        return 0
    }
}
