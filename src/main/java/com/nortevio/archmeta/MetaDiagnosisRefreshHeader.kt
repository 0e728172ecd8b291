/*
 * Supplies a pull-to-refresh header for SmartRefreshLayout whose look comes entirely from an
 * inflated layout. Every drag, release and state callback is empty, so nothing in the view reacts
 * to pulling or refreshing. The layout only reads from it the spinner style, the disabled
 * horizontal drag and the 500 ms finish delay.
 */
package com.nortevio.archmeta

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.soltetec.meta.R
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle

/**
 * Refresh header that inflates the lottie header layout; its refresh callbacks do nothing.
 */
class MetaDiagnosisRefreshHeader @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs, 0), RefreshHeader {
    init {
        // Inflates the layout with this view as parent, so its children become children of this
        // LinearLayout before initViews runs.
        inflate(context, R.layout.meta_common_refresh_lottie_header_layout, this)
        initViews()
    }

    fun initViews() {

    }

    override fun getView(): View = this


    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Scale
    }

    override fun setPrimaryColors(vararg colors: Int) {}

    override fun onInitialized(kernel: RefreshKernel, height: Int, extendHeight: Int) {}
    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, extendHeight: Int) {}
    override fun onReleased(refreshLayout: RefreshLayout, headerHeight: Int, extendHeight: Int) {}
    override fun onStartAnimator(refreshLayout: RefreshLayout, headerHeight: Int, extendHeight: Int) {}

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // SmartRefreshLayout waits this many milliseconds after a finished refresh before closing
        // the header, whether or not the refresh succeeded.
        return 500
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {}

    override fun isSupportHorizontalDrag() = false



    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
    }
}
