/*
 * Wraps a search field with a clear button and a compare label, and sends their events to one
 * Listener. Each text change sends the whole text through onMessage. It also shows or hides the
 * clear button, and sets the compare label's style, depending on whether the text is empty. The
 * clear button empties the field and calls onClear; the compare label calls onFinish.
 */
package com.soltetec.meta.view.search

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import binding.ViewBindingProperty
import com.soltetec.meta.R
import com.soltetec.meta.databinding.WidgetSearchLayoutBinding
import com.soltetec.meta.panel.pk.CompareTextView
import ui.drawable.GradientBuilder
import app.listener3.Listener
import ktx.gone
import ktx.visible

/**
 * Search bar with a clear button and a compare action.
 */
class SearchWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val viewBindingDelegate =
        ViewBindingProperty(WidgetSearchLayoutBinding::class.java)
    private val mViewBinding: WidgetSearchLayoutBinding by viewBindingDelegate

    /**
     * Stays null until setListener is called, and every callback goes through ?., so events before
     * then reach no one.
     */
    private var listener: Listener? = null

    init {
        mViewBinding.apply {
            editView.background = GradientBuilder(root.context).apply {
                setStrokeWidth(0.6F)
                setStrokeColorRes(R.color.color_F4F4F4)
                setSolidColorRes(R.color.color_F4F4F4)
                setCornerRadiusDp(4)
            }.build()

            editView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {

                }

                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // If s is null, Kotlin's toString returns the text "null", which counts as
                    // non-empty below.
                    val content = s.toString()
                    listener?.onMessage(content)
                    val isEmpty = TextUtils.isEmpty(content)
                    if (isEmpty) {
                        cleanView.gone()
                    } else {
                        cleanView.visible()
                    }
                    // The style flag is true only when there is text.
                    tvSearchCompare.setTextStyle(!isEmpty)
                }
            })
            cleanView.setOnClickListener {
                clearSearch()
            }

            tvSearchCompare.setOnClickListener {
                listener?.onFinish()
            }
        }
    }

    fun clearSearch() {
        // setText("") fires afterTextChanged first, so onMessage("") runs and the clear button is
        // hidden before onClear is called.
        clearText()
        listener?.onClear()
    }

    fun clearText() {
        // Called alone, this still sends onMessage("") through the watcher but never calls
        // onClear.
        mViewBinding.editView.setText("")
    }

    /**
     * Gives callers the inner field and compare label so they can set them up directly.
     */
    fun getEditText(): AppCompatEditText = mViewBinding.editView

    fun getCompareText(): CompareTextView = mViewBinding.tvSearchCompare

    fun setListener(onSearchWidgetListener: Listener) {
        listener = onSearchWidgetListener
    }
}
