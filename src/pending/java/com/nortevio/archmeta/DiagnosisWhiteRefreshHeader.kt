package com.nortevio.archmeta

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import app.quote.refresh.g_2
import app.quote.refresh.i_2
import app.quote.refresh.j_2
import com.airbnb.lottie.LottieAnimationView
import zoom.b_2
import zoom.c_2
import extensions.dp2px
import extensions.dpToPx

/**
 * Same behaviour as DiagnosisRefreshHeader; only the animation asset differs.
 */
class DiagnosisWhiteRefreshHeader @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null)
    : LinearLayout(context, attrs, 0), g_2 {
    private val lottieView: LottieAnimationView

    init {
        gravity = Gravity.CENTER
        // Must be assigned before addView below, since the property is a non-null val.
        lottieView = LottieAnimationView(context)
        // Lottie resolves this file name from the app's assets.
        lottieView.setAnimation("common_white_refresh_header.json")
        lottieView.p(true)

        // The animation is fixed at 50×33 dp; the 60 dp minimum height leaves room around it.
        addView(lottieView, 50.dp2px(), 33.dp2px())
        minimumHeight = 60.dpToPx()
    }

    override fun getSpinnerStyle(): c_2 {
        return c_2.d
    }

    override fun m(refresh: j_2, success: Boolean): Int {
        lottieView.g()
        // Same duration whether the refresh succeeded or not.
        return 500
    }

    override fun getView(): View {
        return this
    }

    override fun o(refreshLayout: j_2, height: Int, maxDragHeight: Int) {
        lottieView.r()
    }

    override fun f(refresh: j_2, oldState: b_2, newState: b_2) {
    }

    override fun h(percent: Float, offset: Int, height: Int) {
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }

    override fun j(layout: i_2, footerHeight: Int, extendHeight: Int) {
    }

    override fun n(isDragging: Boolean, percent: Float, offset: Int, height: Int, extendHeight: Int) {
    }

    override fun l(refreshLayout: j_2, height: Int, maxDragHeight: Int) {
    }

    override fun i(): Boolean {
        return false
    }
}
