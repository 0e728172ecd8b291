/*
 * Two-tab header view whose left tab carries an optional count. Clicks only report index 0 (left)
 * or 1 (right) through l, so the caller must call selectLeftTab or selectRightTab to change which
 * tab looks selected.
 */
package com.soltetec.newstar.module.quote.dragonnew

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.support.numbers.setClickListener
import app.support.numbers.setVisibleOrGone
import com.soltetec.jupiter.databinding.DtTabWithCountViewBinding
import binding.ViewBindingDelegate as ViewBindingProperty

class DTTabWithCountView : ConstraintLayout {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {

        // The constructor body runs after the property initializers below, so the binding delegate
        // already exists here. l is read only at click time, so it can be set after construction.
        mViewBind.llLeft.setClickListener {
            l?.invoke(0)
        }
        mViewBind.tvRight.setClickListener {
            l?.invoke(1)
        }
    }

    private val viewBindingDelegate = ViewBindingProperty(DtTabWithCountViewBinding::class.java)
    private val mViewBind: DtTabWithCountViewBinding by viewBindingDelegate

    var l: ((Int) -> Unit)? = null

    fun selectRightTab() {
        mViewBind.llLeft.isSelected = false
        mViewBind.tvLeft.isSelected = false
        mViewBind.tvLeftCount.isSelected = false
        mViewBind.tvRight.isSelected = true
    }

    fun selectLeftTab() {
        mViewBind.llLeft.isSelected = true
        mViewBind.tvLeft.isSelected = true
        mViewBind.tvLeftCount.isSelected = true
        mViewBind.tvRight.isSelected = false
    }

    /**
     * A null count hides the label. Otherwise the label is shown with the number in the unit text,
     * so 12 becomes (12只).
     */
    fun setCountStock(integer: Int?) {
        mViewBind.tvLeftCount.setVisibleOrGone(integer != null)
        if (integer == null) {
            mViewBind.tvLeftCount.text = "- -"
        } else {
            mViewBind.tvLeftCount.text = "(${integer}只)"
        }
    }
}
