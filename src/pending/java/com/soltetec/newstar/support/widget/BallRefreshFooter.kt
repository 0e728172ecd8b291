package com.soltetec.newstar.support.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.quote.refresh.f_2
import app.quote.refresh.i_2
import app.quote.refresh.j_2
import zoom.b_2
import zoom.c_2

class BallRefreshFooter(
    context: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0
) : LoadingFooter(context, attrs, defStyleAttr), f_2 {
    override fun getSpinnerStyle(): c_2 {
        return c_2.d
    }

    override fun f(refreshLayout: j_2, oldState: b_2, newState: b_2) {
    }

    override fun getView(): View {
        // The footer itself is returned as the view, with no wrapper around it.
        return this
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }

    override fun j(kernel: i_2, height: Int, maxDragHeight: Int) {
    }

    override fun h(percent: Float, offset: Int, maxOffset: Int) {
    }

    override fun l(refreshLayout: j_2, headerHeight: Int, extendHeight: Int) {
    }

    override fun o(refreshLayout: j_2, headerHeight: Int, extendHeight: Int) {
    }

    override fun m(refreshLayout: j_2, success: Boolean): Int {
        return 0
    }

    override fun n(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
    }

    override fun i(): Boolean {
        return false
    }

    override fun e(success: Boolean): Boolean {
        return false
    }
}
