/*
 * A candle renderer that draws a tag bitmap near the candle whose trading day equals the first
 * tag's time, linked to that candle by a dashed line. isEnabled reports whether any tag exists.
 * draw looks only at tags[0] and does nothing until the candle entry, viewport and bitmap are all
 * present. Placement uses the candle's shadow and body buffers and the viewport's content bounds.
 */
package chart.kline

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF
import app.chart.kline.CandlePart
import app.chart.kline.CandleRenderer
import app.support.numbers.dpToPx
import com.nortevio.stock.chartmeta.model.QuoteData
import com.nortevio.stock.chartmeta.util.formatTime
import com.nortevio.stock.chartmeta.view.KlineChartView
import com.github.mikephil.chartingmeta.data.CandleEntry
import com.github.mikephil.chartingmeta.utils.Utils

class KlineTagDrawer(private val chartView: KlineChartView<*>,
                     private val tags: MutableList<BitmapTag>): CandleRenderer {
    /**
     * Both paints are built lazily on first use during drawing.
     */
    private val bitmapPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
        }
    }
    private val dashedPaint: Paint by lazy {
        Paint().apply {
            strokeWidth = Utils.convertDpToPixel(0.5f)
            color = Color.parseColor("#FF4019")
            isAntiAlias = true
            // Dashes and gaps of 3dp each on a 0.5dp red stroke.
            pathEffect = DashPathEffect(floatArrayOf(3.dpToPx().toFloat(), 3.dpToPx().toFloat()), 0f)
        }
    }
    override fun isEnabled(): Boolean {
        return tags.isNotEmpty()
    }

    override fun draw(entry: CandleEntry, canvas: Canvas, buffersMap: HashMap<CandlePart, FloatArray>) {
        // Entries whose data is not QuoteData are skipped by the safe cast.
        val quoteData = entry.data as QuoteData? ?: return
        if (chartView.viewPortHandler == null) {
            return
        }
        // Indexing tags[0] requires a non-empty list, the condition isEnabled returns.
        val bitmapTag = tags[0]
        if (bitmapTag.bitmap == null) {
            return
        }
        // Compares calendar days as formatted strings, so the time of day within the candle and
        // the tag is ignored.
        if (formatTime(quoteData.tradeDate.millis, "yyyy-MM-dd") == formatTime(bitmapTag.KLineTime, "yyyy-MM-dd")) {
            val shadowLine = buffersMap[CandlePart.SHADOW]!!
            val bodyLine = buffersMap[CandlePart.BODY]!!
            // Horizontal centre of the body, from its left and right x values, shifted by half a
            // pixel.
            val x = (bodyLine[2] + bodyLine[0]) / 2 + 0.5f
            val bitmapHeight = bitmapTag.bitmap!!.height
            val bitmapWidth = bitmapTag.bitmap!!.width
            // Space above the shadow's upper end, and below its lower end, inside the content
            // area.
            val dy0 = shadowLine[1] - chartView.viewPortHandler.contentTop()
            val dy1 = chartView.viewPortHandler.contentBottom() - shadowLine[5]
            // bitmapWidth is an Int, so the half width is rounded down before it is subtracted.
            var left = x - bitmapWidth / 2
            var right = x + bitmapWidth / 2
            // Keep the bitmap horizontally inside the content area
            if (left < chartView.viewPortHandler.contentLeft()) {
                left = chartView.viewPortHandler.contentLeft()
                right = left + bitmapWidth
            } else if (right > chartView.viewPortHandler.contentRight()) {
                right = chartView.viewPortHandler.contentRight()
                left = right - bitmapWidth
            }

            // The tag goes on the side with more room. With content 0..300 and shadow ends at 200
            // and 250, the space above is 200 against 50 below. The bitmap is then drawn 10dp
            // below the top, with the line running down to 5px above the shadow.
            if (dy0 > dy1) {
                val top = chartView.viewPortHandler.contentTop() + 10.dpToPx()
                val bottom = top + bitmapHeight
                canvas.drawLine(x, bottom, x, shadowLine[1] - 5, dashedPaint)
                canvas.drawBitmap(bitmapTag.bitmap, null, RectF(left, top, right, bottom), bitmapPaint)
            } else {
                // Mirror case: the bitmap sits 10dp above the content bottom, and the line runs up
                // to 5px below the shadow's lower end.
                val bottom = chartView.viewPortHandler.contentBottom() - 10.dpToPx()
                val top = bottom - bitmapHeight
                canvas.drawLine(x, top, x, shadowLine[5] + 5, dashedPaint)
                canvas.drawBitmap(bitmapTag.bitmap, null, RectF(left, top, right, bottom), bitmapPaint)
            }
        }
    }

}
