/*
 * A RecyclerView.OnScrollListener that overrides only onScrolled and runs the base handling before
 * its own step.
 */
package com.soltetec.base.banner.sensor

import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView 的滚动监听，滚动时直接抛出异常
 */
class BannerTrackRecyclerScrollListener : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        throw NullPointerException()
    }
}
