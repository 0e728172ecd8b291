package com.nortevio.archmeta

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import app.quote.refresh.g_2
import app.quote.refresh.i_2
import app.quote.refresh.j_2
import com.soltetec.meta.R
import zoom.b_2
import zoom.c_2

/**
 * Refresh header that inflates the lottie header layout; its refresh callbacks do nothing.
 */
class MetaDiagnosisRefreshHeader @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs, 0), g_2 {
    init {
        // The layout is inflated as children of this header, so initViews runs after those views
        // exist.
        inflate(context, R.layout.meta_common_refresh_lottie_header_layout, this)
        initViews()
    }

    /**
     * Called from init during construction and currently does nothing.
     */
    fun initViews() {

    }

    /**
     * The header is its own view.
     */
    override fun getView(): View = this


    override fun getSpinnerStyle(): c_2 {
        return c_2.d
    }

    /**
     * Colors are ignored.
     */
    override fun setPrimaryColors(vararg colors: Int) {}

    /**
     * Drag, release and finish callbacks leave the header unchanged.
     */
    override fun j(kernel: i_2, height: Int, extendHeight: Int) {}
    override fun n(isDragging: Boolean, percent: Float, offset: Int, height: Int, extendHeight: Int) {}
    override fun l(refreshLayout: j_2, headerHeight: Int, extendHeight: Int) {}
    override fun o(refreshLayout: j_2, headerHeight: Int, extendHeight: Int) {}

    override fun m(refreshLayout: j_2, success: Boolean): Int {
        return 500
    }

    override fun h(percentX: Float, offsetX: Int, offsetMax: Int) {}

    override fun i() = false



    override fun f(
        refreshLayout: j_2,
        oldState: b_2,
        newState: b_2
    ) {
    }
}
