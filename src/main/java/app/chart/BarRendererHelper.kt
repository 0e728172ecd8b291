/*
 * Exposes the renderer's inherited mChart through getChart; its constructor passes null for the
 * chart, animator and view port handler.
 */
package app.chart

import android.annotation.SuppressLint
import com.github.mikephil.vacharting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.vacharting.renderer.BarChartRenderer

class BarRendererHelper @SuppressLint("RestrictedApi")
protected constructor() : BarChartRenderer(null, null, null) {

    @SuppressLint("RestrictedApi")
    fun getChart(): BarDataProvider {
        return mChart
    }
}
