/*
 * Error row that inflates its layout into itself and fills the message view with a grey prompt and
 * a blue clickable retry segment. Tapping that segment runs whichever action setRetryEvent stored
 * last.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.vane.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.soltetec.jupiter.R
import app.support.numbers.SpanEntity
import app.support.numbers.setSpans

class ErrorView(context: Context, set: AttributeSet?) : LinearLayout(context, set) {

    /**
     * Defaults to a no-op, so a tap before setRetryEvent is called does nothing.
     */
    private var retryAction: () -> Unit = {}

    init {
        LayoutInflater.from(context).inflate(R.layout.plate_data_error_layout, this)
        initErrorText()
    }

    fun setRetryEvent(retryEvent: () -> Unit) {
        retryAction = retryEvent
    }

    private fun initErrorText() {
        val textView = findViewById<TextView>(R.id.plate_error_view)
        // The click lambda reads retryAction when tapped, not when built, so an action set after
        // construction still takes effect.
        textView.setSpans(
            listOf(
                SpanEntity(Color.parseColor("#999999"), "数据请求失败，请"), SpanEntity(
                Color.parseColor("#1777FF"), "点击重试", clickable = true, clickEvent = {
                    retryAction.invoke()
                }))
        )
    }
}
