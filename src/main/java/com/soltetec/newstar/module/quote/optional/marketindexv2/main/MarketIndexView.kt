/*
 * A FrameLayout that shows index content in either a vertical or a horizontal layout, with two
 * arrow images that show a toggled state. A click on either layout flips the state, rotates both
 * arrows and passes the new state to the callback. setArrowRotation sets the state from outside
 * without firing the callback, and setLayoutStyle picks which layout is visible.
 */
package com.soltetec.newstar.module.quote.optional.marketindexv2.main

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.support.numbers.setVisibleOrGone as visibleOrGone
import binding.ViewBindingProperty
import com.soltetec.jupiter.databinding.MarketIndexLayoutViewBinding

class MarketIndexView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * False means both arrows are at 0 degrees, true means both are at 180.
     */
    private var isArrowRotated = false

    private var onClickCallback: ((Boolean) -> Unit)? = null

    private val mViewBinding: MarketIndexLayoutViewBinding by ViewBindingProperty(MarketIndexLayoutViewBinding::class.java)

    init {
        with(mViewBinding) {
            verticalLayout.setOnClickListener {
                toggleArrow()
            }
            horizontalLayout.setOnClickListener {
                toggleArrow()
            }
        }
    }

    private fun toggleArrow() {
        // For example, from false a click sets true, turns both arrows to 180 and passes true to
        // the callback.
        isArrowRotated = !isArrowRotated
        setArrowRotation(isArrowRotated)
        onClickCallback?.invoke(isArrowRotated)
    }

    fun setArrowRotation(isRotated: Boolean) {
        // Storing the flag here means the next click toggles from the state set by the caller.
        isArrowRotated = isRotated
        with(mViewBinding) {
            firstArrowImage.rotation = if (isRotated) 180f else 0f
            secondArrowImage.rotation = if (isRotated) 180f else 0f
        }
    }

    fun setLayoutStyle(isVerticalEnabled: Boolean) {
        with(mViewBinding) {
            // Exactly one of the two layouts is visible at a time.
            verticalLayout.visibleOrGone(isVerticalEnabled)
            horizontalLayout.visibleOrGone(!isVerticalEnabled)
        }
    }

    fun setOnClick(block: (Boolean) -> Unit) {
        onClickCallback = block
    }
}
