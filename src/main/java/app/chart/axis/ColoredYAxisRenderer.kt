/*
 * Draws y-axis labels and can tint each one: colors[0] above a reference, colors[2] below it,
 * colors[1] equal. With zeroColorEnabled and zeroValue at 0.0, the tint comes from the label's
 * index relative to the middle entry. In other cases applyLabelColor parses the label text and
 * compares it through compareColor. When colorLabelsEnabled is off, or fewer than three colors are
 * set, labels keep the paint's starting color.
 */
package app.chart.axis

import android.graphics.Canvas
import android.graphics.Color
import com.github.mikephil.chartingmeta.components.YAxis
import com.github.mikephil.chartingmeta.renderer.YAxisRenderer
import com.github.mikephil.chartingmeta.utils.Transformer
import com.github.mikephil.chartingmeta.utils.ViewPortHandler
import java.math.BigDecimal

class ColoredYAxisRenderer(
    viewPortHandler: ViewPortHandler?, yAxis: YAxis?, trans: Transformer?
) : YAxisRenderer(viewPortHandler, yAxis, trans) {
    var colorLabelsEnabled = false
    var colors = intArrayOf(
        Color.parseColor("#ED3437"),
        Color.parseColor("#666666"),
        Color.parseColor("#0B9452")
    )
    var zeroColorEnabled = true
    var zeroValue = 0.0

    override fun drawYLabels(
        c: Canvas,
        fixedPosition: Float,
        positions: FloatArray,
        offset: Float
    ) {

        // The bottom entry (index 0) and the top entry (index mEntryCount - 1) are left out when
        // the axis disables them.
        val from: Int =
            if (!mYAxis.isDrawBottomYLabelEntryEnabled) 1 else 0
        val to: Int =
            if (mYAxis.isDrawTopYLabelEntryEnabled) mYAxis.mEntryCount else mYAxis.mEntryCount - 1
        // Middle index for index-based tinting. 5 entries give 2, so index 2 gets colors[1]. 4
        // entries give 1.5, which no label matches, so indices 0 and 1 get colors[2] and indices 2
        // and 3 get colors[0].
        val zeroLineIndex: Float = if (mYAxis.mEntryCount % 2 == 0) {
            mYAxis.mEntryCount / 2.0f - 0.5f
        } else {
            (mYAxis.mEntryCount / 2).toFloat()
        }
        // Read once before the loop, so the default handed to applyLabelColor is the starting
        // paint color and not the color set for the previous label.
        val valueColor = mAxisLabelPaint.color
        for (i in from until to) {
            val text = mYAxis.getFormattedLabel(i)
            val value = mYAxis.mEntries[i]
            if (colorLabelsEnabled && colors.size >= 3) {
                if (zeroColorEnabled) {
                    if (zeroValue == 0.0) {
                        mAxisLabelPaint.color = when {
                            Math.abs(i - zeroLineIndex) <= 0.000001 -> colors[1]
                            i < zeroLineIndex -> colors[2]
                            else -> colors[0]
                        }
                    } else {
                        applyLabelColor(text, valueColor, value)
                    }
                } else {
                    applyLabelColor(text, valueColor, value)
                }
            } else {
                mAxisLabelPaint.color = valueColor
            }
            // positions holds x,y pairs, so the y pixel of entry i is at i * 2 + 1.
            var yPos = positions[i * 2 + 1] + offset
            if (mYAxis.isAvoidFirstLastClippingEnabled) {
                // avoid clipping of the first and last label
                val topYPos = yPos - (offset - mYAxis.yOffset) * 2.5f
                // If raising the label by 2.5 times the offset gap would cross the content top,
                // the label is pushed down by that step instead; otherwise a label below the
                // content bottom is raised to that position.
                if (topYPos < mViewPortHandler.contentTop()) {
                    yPos += (offset - mYAxis.yOffset) * 2.5f
                } else if (yPos > mViewPortHandler.contentBottom()) {
                    yPos = topYPos
                }
            }
            c.drawText(text, fixedPosition, yPos, mAxisLabelPaint)
        }
    }

    private fun applyLabelColor(
        label: String,
        defColor: Int,
        defValue: Float
    ) {
        if (!label.contains("%")) {
            // Text that fails to parse falls back to the entry value. With zeroValue at 0.0, plain
            // labels keep defColor whatever their value.
            val labelValue = label.toDoubleOrNull() ?: defValue.toDouble()
            if (zeroValue != 0.0) {
                val resultColor = compareColor(labelValue, zeroValue)
                mAxisLabelPaint.color = resultColor
            } else {
                mAxisLabelPaint.color = defColor
            }
        } else {
            //百分比
            val labelNew = label.substring(0, label.length - 1)
            // The last character is dropped before parsing, so "-3.2%" becomes -3.2 and gets
            // colors[2]; text that still fails to parse keeps defColor.
            val labelValue = labelNew.toDoubleOrNull()
            if (labelValue != null) {
                val resultColor = compareColor(labelValue, 0.0)
                mAxisLabelPaint.color = resultColor
            } else {
                mAxisLabelPaint.color = defColor
            }
        }
    }

    /**
     * 大于[zeroValue]返回colors[0] 小于返回colors[2] 相等返回colors[1]
     * @return labelColor
     */
    fun compareColor(value: Double, zeroValue: Double): Int {
        // Compares the decimal string forms, and compareTo ignores sign of zero and scale, so -0.0
        // against 0.0 gives colors[1]. A NaN or infinite value makes the BigDecimal constructor
        // throw NumberFormatException.
        val result = BigDecimal(value.toString()).compareTo(BigDecimal(zeroValue.toString()))
        return when {
            result > 0 -> colors[0]
            result < 0 -> colors[2]
            else -> colors[1]
        }
    }
}
