/*
 * Toggle label for a chart card that switches between a show-more state and a collapse state on
 * click, swapping its text and trailing icon and passing the new state to the listener set by
 * setOnExpandStatusChange. While attached to a window it listens on the event bus for ChartConfig
 * events and collapses itself when one arrives disabled. setExpand changes only the stored flag,
 * so text and icon keep their current look until the next click.
 */
package com.soltetec.meta.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.TextView
import app.live.ChartConfig
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.support.numbers.dpToPx
import app.support.numbers.getDrawableCompat
import app.support.numbers.setPaddingHorizontal
import app.support.numbers.setRightDrawable
import com.soltetec.meta.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Description: 卡片收起按钮
 */
class ChartCardExpandTextView @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr) {
    /**
     * Current state; false means collapsed, shown with the show-more label.
     */
    private var expanded = false
    private var expandStatusListener: (Boolean) -> Unit = {}

    init {
        text = "查看更多"
        textSize = 12f
        setRightDrawable(context.getDrawableCompat(R.mipmap.meta_view_more))
        compoundDrawablePadding = 4.dpToPx()
        setPaddingHorizontal(40.dpToPx())
        setTextColor(Color.parseColor("#ff409afb"))
        // Each click flips the state, then the text, the icon and the listener all follow the new
        // value.
        setOnClickListener {
            expanded = !expanded
            if (expanded) {
                text = "收起"
                setRightDrawable(context.getDrawableCompat(R.mipmap.meta_view_more))
            }
            text = if (expanded) "收起" else "查看更多"
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, null, context.getDrawableCompat(
                    if (expanded)
                        R.mipmap.meta_pack_up else R.mipmap.meta_view_more
                ), null
            )
            expandStatusListener(expanded)
        }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        registerSubscriber(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCardExpandStatusEvent(event: ChartConfig) {
        // Collapsing goes through performClick so text, icon and listener update exactly as on a
        // user tap; a view that is already collapsed is left alone.
        if (!event.isEnabled && expanded) {
            performClick()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unregisterSubscriber(this)
    }

    fun setExpand(expand: Boolean) {
        expanded = expand
    }

    fun setOnExpandStatusChange(block: (Boolean) -> Unit) {
        expandStatusListener = block
    }

}
