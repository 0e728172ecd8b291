/*
 * A renderer draws extra marks for one candle entry from per-part coordinate buffers, and reports
 * whether it is enabled.
 */
package app.chart.kline

import android.graphics.Canvas
import com.github.mikephil.chartingmeta.data.CandleEntry

interface CandleRenderer {
    fun draw(entry: CandleEntry, canvas: Canvas, buffersMap: HashMap<CandlePart, FloatArray>)
    fun isEnabled(): Boolean
}
