/*
 * Loading overlay for the floating player that only inflates a fixed layout into itself. The
 * percent and only-loading hooks are empty, so the overlay never changes after it is built.
 */
package com.soltetec.liveroom.support.widget.float_

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.soltetec.newstar.liveroom.R
import com.tencent.liteav.demo.play.tips.loading.BaseNetLoading

class FloatLiveRoomNetLoading : BaseNetLoading {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr) {
        init()
    }

    fun init() {
        LayoutInflater.from(context)
            .inflate(R.layout.live_room_floating_widget_loading_view, this, true)
    }

    /**
     * Progress values are ignored, so no percentage is ever shown.
     */
    override fun updateLoadingPercent(percent: Int) {
    }

    override fun setOnlyLoading() {
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
    }
}
