/*
 * A RecyclerView scroll listener whose onScrolled calls the base handler and then throws
 * NullPointerException on every scroll.
 */
package com.soltetec.basemeta.banner.sensor

import androidx.recyclerview.widget.RecyclerView

class BannerTrackInitRecyclerView1: RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        throw NullPointerException()
    }
}
