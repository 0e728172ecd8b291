package com.nortevio.stock.chartmeta.charts.empty

import android.graphics.Typeface

/**
 * Creates the Barlow-Medium asset typeface from the view's context when a lazy delegate first
 * invokes it.
 */
class BarlowTypefaceLoader(private val emptyChartView: EmptyChartView) : () -> Typeface {

    override fun invoke(): Typeface {
        return Typeface.createFromAsset(emptyChartView.context.assets, "Barlow-Medium.ttf")
    }
}
