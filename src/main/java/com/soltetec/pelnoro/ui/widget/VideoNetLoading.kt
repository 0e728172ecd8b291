/*
 * Player loading indicator that inflates its own layout and can pin its visibility, while the base
 * class's only-loading and percent updates do nothing here.
 */
package com.soltetec.pelnoro.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.soltetec.newstar.liveroom.R
import com.tencent.liteav.demo.play.tips.loading.BaseNetLoading

/**
 * <pre>
 *      Description : 自定义视频网络loading
 * </pre>
 */
class VideoNetLoading : BaseNetLoading {

    /**
     * 拦截setVisibility
     */
    var interceptorVisible: Boolean = false

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    fun init() {
        LayoutInflater.from(context).inflate(R.layout.live_video_net_loading_view, this, true)
    }

    override fun setVisibility(visibility: Int) {

        // While interceptorVisible is true every show or hide request is dropped, so the view
        // keeps the state it had when the flag was set.
        if (!interceptorVisible) {
            super.setVisibility(visibility)
        }
    }

    /**
     * Empty bodies make this call and updateLoadingPercent no-ops for this view.
     */
    override fun setOnlyLoading() {
    }

    override fun updateLoadingPercent(percent: Int) {
    }

}
