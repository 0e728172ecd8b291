/*
 * Draws a marker beside a candle whose QuoteData has a nonzero nineTransPositionType value: a
 * dashed tick line, a triangle, a rounded score box and the value's magnitude as text. Positive
 * values stack upward from one shadow coordinate and negative values stack downward from another.
 * One Paint is restyled by the companion's apply helpers before each shape. Each helper therefore
 * resets the colour, alpha and path effect that an earlier one set.
 */
package app.chart.kline

import chart2.KlineAdapter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import com.nortevio.stock.chartmeta.model.QuoteData
import com.nortevio.stock.chartmeta.view.KlineChartView
import com.github.mikephil.chartingmeta.data.CandleEntry
import com.github.mikephil.chartingmeta.utils.Utils
import kotlin.math.abs

class NineTransRenderer(private val chartView: KlineChartView<*>) : CandleRenderer {
    private val paint = Paint().apply { isAntiAlias = true }

    /**
     * The chart's adapter must be a KlineAdapter, because the `as` cast throws otherwise.
     */
    override fun isEnabled(): Boolean = (chartView.adapter as KlineAdapter).isNineTransEnabled()

    override fun draw(entry: CandleEntry, canvas: Canvas, buffersMap: HashMap<CandlePart, FloatArray>) {
        // Returns only when the entry has no data; non-null data must be a QuoteData.
        val quoteData = entry.data as QuoteData? ?: return
        if (chartView.viewPortHandler == null) return

        val transType = quoteData.nineTransPositionType ?: return
        // The sign picks the side (positive draws upward, negative downward) and the magnitude is
        // the printed score.
        if (transType.value == 0) return

        val type = transType.value

        val bodyPart = buffersMap[CandlePart.BODY]
        val shadowPart = buffersMap[CandlePart.SHADOW]

        // Without a shadow buffer the base falls back to 1dp beyond y = 0 on the marker's side.
        val baseY = if (type > 0) {
            shadowPart?.get(1) ?: (0 - tickOffset)
        } else {
            shadowPart?.get(5) ?: (0 + tickOffset)
        }

        // The midpoint of body values 0 and 2 plus half a pixel, e.g. 100 and 110 give 105.5.
        val startX = 0.5f + ((bodyPart?.get(2) ?: 0f) + (bodyPart?.get(0) ?: 0f)) / 2
        // Canvas y grows downward, so subtracting 5dp places the tick end above the base.
        val endY = if (type > 0) baseY - gapDp else baseY + gapDp

        // Draw tick line
        canvas.drawLine(startX, baseY, startX, endY, applyLine(paint))

        // Draw arrow
        val arrowPath = arrowPath(startX, endY, type)
        // arrowPath returns the shared companion Path, so it is drawn before anything rebuilds it.
        canvas.drawPath(arrowPath, applyFill(paint, type))

        // Draw score body
        val scoreRect = bodyRect(startX, endY, type)
        canvas.drawRoundRect(scoreRect, cornerRadius, cornerRadius, applyFill(paint, type))

        // Draw text score
        val text = if (type > 0) "$type" else "${abs(type)}"

        val textWidth = Utils.calcTextWidth(applyText(paint, type), text)
        // Measured with the Paint that applyText already set to 8dp.
        val textHeight = Utils.calcTextHeight(paint, text)

        // The box spans barHeight beyond arrowHeight from endY. Above, the baseline sits half a
        // text height inside it; below, it sits 1.3 text heights past the arrow.
        val textYBase = if (type > 0) {
            endY - (textHeight / 2) - arrowHeight
        } else {
            endY + (textHeight * 1.3f) + arrowHeight
        }

        canvas.drawText(text, startX - textWidth / 2, textYBase, applyText(paint, type))
    }


    companion object {
        val tickOffset = Utils.convertDpToPixel(1f)
        val cornerRadius = Utils.convertDpToPixel(2f)
        /**
         * Shared by every instance and reset on each arrowPath call.
         */
        val sharedPath = Path()
        val gapDp = Utils.convertDpToPixel(5f)

        // Score box size
        val barWidth = Utils.convertDpToPixel(11f)
        /**
         * The score box is 11dp wide and 11.5dp tall.
         */
        val barHeight = Utils.convertDpToPixel(11f + 0.5f)

        val arrowWidth = Utils.convertDpToPixel(3.5f)
        /**
         * The box is pushed this far past the tick end to leave room for the triangle.
         */
        val arrowHeight = Utils.convertDpToPixel(1.5f + 1f)

        fun applyFill(paint: Paint, type: Int): Paint {
            paint.color = when (type) {
                -9 -> Color.parseColor("#FF7476")
                9 -> Color.parseColor("#1FD544")
                else -> Color.parseColor("#FE9100")
            }
            // Values of ±9 get their own colours at alpha 90 of 255; all others use one colour at
            // alpha 65.
            paint.alpha = if (type != -9 && type != 9) 65 else 90
            paint.pathEffect = null
            return paint
        }

        // Triangle pointing from the score box to the tick line end
        fun arrowPath(x: Float, y: Float, type: Int): Path {
            sharedPath.reset()
            // The base lies arrowHeight from y on the box side and the apex is at (x, y), so the
            // triangle points at the tick end.
            if (type > 0) {
                sharedPath.moveTo(x - arrowWidth / 2, y - arrowHeight)
                sharedPath.lineTo(arrowWidth / 2 + x, y - arrowHeight)
                sharedPath.lineTo(x, y)
            } else {
                sharedPath.moveTo(x - arrowWidth / 2, arrowHeight + y)
                sharedPath.lineTo(x - arrowWidth / 2 + arrowWidth, arrowHeight + y)
                sharedPath.lineTo(x, y)
            }
            sharedPath.close()
            return sharedPath
        }

        fun bodyRect(x: Float, y: Float, type: Int): RectF {
            return if (type > 0) {
                RectF(x - barWidth / 2, y - barHeight - arrowHeight, x + barWidth / 2, y - arrowHeight)
            } else {
                RectF(x - barWidth / 2, arrowHeight + y, x + barWidth / 2, y + barHeight + arrowHeight)
            }
        }

        /**
         * Strokes of 4px dash and 2px gap at full alpha; the other helpers clear this path effect.
         */
        fun applyLine(paint: Paint): Paint {
            paint.strokeWidth = Utils.convertDpToPixel(1f)
            paint.color = Color.parseColor("#FE9100")
            paint.alpha = 255
            paint.pathEffect = DashPathEffect(floatArrayOf(4f, 2f), 0f)
            return paint
        }

        fun applyText(paint: Paint, type: Int): Paint {
            paint.color = when (type) {
                -9 -> Color.parseColor("#ED3437")
                9 -> Color.parseColor("#0B9452")
                else -> Color.parseColor("#FE9100")
            }
            paint.alpha = 255
            paint.textSize = Utils.convertDpToPixel(8f)
            paint.pathEffect = null
            return paint
        }
    }
}
