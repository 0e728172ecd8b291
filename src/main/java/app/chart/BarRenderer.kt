/*
 * Subclasses the library's bar chart renderer without changing how it draws, only adding a public
 * chart property.
 */
package app.chart

import android.annotation.SuppressLint
import com.github.mikephil.vacharting.animation.ChartAnimator
import com.github.mikephil.vacharting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.vacharting.renderer.BarChartRenderer
import com.github.mikephil.vacharting.utils.ViewPortHandler

class BarRenderer (
        chart: BarDataProvider,
        animator: ChartAnimator,
        viewPortHandler: ViewPortHandler
) : BarChartRenderer(chart, animator, viewPortHandler) {

    /**
     * Reads the inherited mChart, whose access is library-restricted, hence the lint suppression.
     */
    val chart : BarDataProvider
        @SuppressLint("RestrictedApi")
        get() = mChart
}
