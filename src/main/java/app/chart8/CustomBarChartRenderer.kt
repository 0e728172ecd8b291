package app.chart8

import com.github.mikephil.chartingmeta.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.chartingmeta.renderer.BarChartRenderer

/**
 * Gives access to the protected mChart member variable of the BarChartRenderer.
 */
class CustomBarChartRenderer protected constructor() : BarChartRenderer(null, null, null) {

    /**
     * Exposes the protected mChart to code outside the renderer subclasses.
     */
    fun getChart(): BarDataProvider {
        return mChart
    }
}
