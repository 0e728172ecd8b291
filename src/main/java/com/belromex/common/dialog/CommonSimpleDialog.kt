/*
 * Configurable simple dialog with a title, text content or an inflated custom layout, an optional
 * close icon and one or two buttons. Callers set the public properties before the dialog is
 * created; onCreate inflates the binding and calls updateViews, which reads each property to
 * configure the views. title and confirmText are lateinit, so both must be assigned before
 * onCreate or updateViews throws. When no button color is given, the theme color from
 * BaseSdkProvider is used as a fallback.
 */
package com.belromex.common.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import com.belromex.common.R
import com.belromex.common.databinding.JfcommonDialogCommonSimpleBinding
import com.belromex.jf_api.provider.BaseSdkProvider
import app.support.numbers.inflateLayout
import app.support.numbers.setGone
import app.support.numbers.setVisible

/**
 * Passes theme id 0 instead of BaseCustomViewDialog's default theme.
 */
open class CommonSimpleDialog protected constructor(context: Context) : BaseCustomViewDialog(context, 0) {
    lateinit var title: String
    var content: CharSequence? = null
    var contentMarginHorizontal: Int? = null
    /**
     * Zero or less leaves the TextView's own maxLines in place.
     */
    var maxContentLines: Int = 0
    /**
     * Layout resource id; when non-null the text content is hidden, and content, maxContentLines
     * and contentMarginHorizontal are ignored.
     */
    var customViewSize: Int? = null
    var showCloseButton: Boolean = false
    lateinit var confirmText: String
    var confirmButtonColor: Int? = null
    var dismissOnConfirm: Boolean = false
    var confirmAction: (() -> Unit)? = null
    /**
     * An empty string hides the right button; a non-empty one also stops the confirm button from
     * getting the default theme color.
     */
    var rightText: String = ""
    var rightButtonColor: Int? = null
    var dismissOnRight: Boolean = false
    var rightAction: (() -> Unit)? = null
    var dialogWidth: Int? = null
    var maxHeight: Int? = null

    private lateinit var viewBinding: JfcommonDialogCommonSimpleBinding

    fun getViewBinding(): JfcommonDialogCommonSimpleBinding = viewBinding

    fun setViewBinding(binding: JfcommonDialogCommonSimpleBinding) {
        viewBinding = binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViewBinding(
            JfcommonDialogCommonSimpleBinding.inflate(
                layoutInflater, FrameLayout(context), false
            )
        )
        setContentView(getViewBinding().root)
        updateViews()
    }

    open fun updateViews() {
        with(viewBinding) {
            dialogWidth?.let {
                root.updateLayoutParams<ViewGroup.LayoutParams> { width = it }
            }
            maxHeight?.let {
                svDialogContent.maxHeight = it
            }
            if (title.isEmpty()) {
                tvDialogTitle.setGone()
            } else {
                tvDialogTitle.setVisible()
                tvDialogTitle.text = title
            }

            val size = customViewSize
            if (size != null) {
                svDialogContent.setGone()
                flCustomContainer.setVisible()
                flCustomContainer.inflateLayout(size, true)
            } else {
                tvDialogContent.text = content ?: ""
                if (maxContentLines > 0) {
                    tvDialogContent.maxLines = maxContentLines
                }

                contentMarginHorizontal?.let { inset ->
                    tvDialogContent.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        marginStart = inset
                        marginEnd = inset
                    }
                }

                // lineCount is only valid after layout, so the alignment check is posted to run
                // once the TextView has been measured.
                tvDialogContent.post {
                    alignContentStart(this)
                }
            }

            if (showCloseButton) {
                ivDialogCloseBtn.setVisible()
                ivDialogCloseBtn.setOnClickListener { dismiss() }
            } else {
                ivDialogCloseBtn.setGone()
            }

            val showRight = rightText.isNotEmpty()
            if (showRight.not()) {
                tvDialogRightBtn.setGone()
            } else {
                tvDialogRightBtn.setVisible()
                tvDialogRightBtn.text = rightText
                // The theme color is written back into rightButtonColor, so a later updateViews
                // reuses it; a parse failure leaves the layout's own color.
                if (rightButtonColor == null) {
                    try {
                        rightButtonColor = Color.parseColor(BaseSdkProvider.getProvider().getThemeColor())
                    } catch (e: Exception) {
                    }
                }
                rightButtonColor?.let {
                    tvDialogRightBtn.withSolidColor(it).refresh()
                }
                tvDialogRightBtn.setOnClickListener {
                    rightAction?.invoke()
                    if (dismissOnRight) {
                        dismiss()
                    }
                }
            }

            // An empty confirmText is replaced by the confirm string resource and stored back in
            // the property.
            if (confirmText.isEmpty()) {
                confirmText = context.resources.getString(R.string.confirm)
            }
            tvDialogLeftBtn.text = confirmText

            // The confirm button gets the theme color only when it is the sole button; with
            // rightText "Cancel" and no colors set, only the right button is tinted.
            if (showRight.not() && confirmButtonColor == null) {
                try {
                    confirmButtonColor = Color.parseColor(BaseSdkProvider.getProvider().getThemeColor())
                } catch (e: Exception) {
                }
            }
            confirmButtonColor?.let {
                tvDialogLeftBtn.withSolidColor(it).refresh()
            }

            tvDialogLeftBtn.setOnClickListener {
                confirmAction?.invoke()
                if (dismissOnConfirm) {
                    dismiss()
                }
            }
        }
    }

    protected companion object {
        // Content that wraps past two lines is aligned to the left instead of centered
        private fun alignContentStart(binding: JfcommonDialogCommonSimpleBinding) {
            if (binding.tvDialogContent.lineCount > 2) {
                binding.tvDialogContent.gravity = Gravity.LEFT
            }
        }
    }
}
