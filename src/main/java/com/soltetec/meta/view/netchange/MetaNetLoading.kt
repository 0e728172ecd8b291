/*
 * A loading indicator for the player that inflates its own layout and ignores the base class's
 * only-loading and percent updates. setInterceptorVisible freezes the view's visibility: while the
 * flag is true, setVisibility calls are dropped rather than queued.
 */
package com.soltetec.meta.view.netchange

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.soltetec.meta.R
import com.tencent.liteav.demo.play.tips.loading.BaseNetLoading

class MetaNetLoading : BaseNetLoading {

    // While set, visibility changes are ignored
    private var interceptorVisible = false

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
        LayoutInflater.from(getContext()).inflate(R.layout.meta_net_loading_view, this, true)
    }

    fun setInterceptorVisible(interceptorVisible: Boolean) {
        this.interceptorVisible = interceptorVisible
    }

    override fun setVisibility(visibility: Int) {
        // After the flag is cleared the view keeps its last applied visibility until the next
        // call.
        if (!interceptorVisible) {
            super.setVisibility(visibility)
        }
    }

    override fun setOnlyLoading() {}

    override fun updateLoadingPercent(percent: Int) {}
}
