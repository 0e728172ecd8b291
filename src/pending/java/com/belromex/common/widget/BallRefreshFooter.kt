package com.belromex.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.quote.refresh.f_2
import app.quote.refresh.i_2
import app.quote.refresh.j_2
import zoom.b_2
import zoom.c_2

/**
 * LoadingFooter supplies the visuals. The f_2 callbacks here do nothing beyond returning fixed
 * values.
 */
@SuppressLint("RestrictedApi")
class BallRefreshFooter(
        context: Context, val attrs: AttributeSet? = null,
        val defStyleAttr: Int = 0
) : LoadingFooter(context, attrs, defStyleAttr), f_2 {
    /**
     * Always returns false.
     */
    override fun e(success: Boolean): Boolean {
        return false
    }

    override fun getSpinnerStyle(): c_2 = c_2.d

    override fun setPrimaryColors(vararg colors: Int) {

    }

    /**
     * The footer view itself is what the refresh layout adds.
     */
    override fun getView(): View = this

    override fun h(percent: Float, offset: Int, footerHeight: Int) {

    }

    /**
     * Always returns 0.
     */
    override fun m(refreshLayout: j_2, success: Boolean): Int {
        return 0
    }

    override fun f(refreshLayout: j_2, oldState: b_2, newState: b_2) {

    }

    override fun l(refreshLayout: j_2, headerHeight: Int, footerHeight: Int) {

    }

    /**
     * Always returns false.
     */
    override fun i(): Boolean {

        return false
    }

    override fun n(downView: Boolean, percent: Float, offset: Int, footerHeight: Int, max: Int) {

    }

    override fun j(kernel: i_2, height: Int, maxDragHeight: Int) {

    }

    override fun o(refreshLayout: j_2, height: Int, maxDragHeight: Int) {

    }
}
