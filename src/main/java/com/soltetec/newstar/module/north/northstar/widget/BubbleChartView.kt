/*
 * Draws a scatter of circles straight onto the view's canvas from a list of BubbleEntry values,
 * colors each one by the sign of its size, and labels it with the text of its attached
 * BubbleCircle. Callers set the axis maxima on the public fields, then pass entries to
 * setChartData, which recomputes the size range and schedules a redraw. onDraw maps each entry's x
 * and y to pixels against maxX and maxY. It fills a circle whose radius is the absolute size and
 * centers the label on it. BubbleCircle is the Parcelable payload that every entry must carry in
 * its data slot.
 */
package com.soltetec.newstar.module.north.northstar.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import app.chart.ui.computeBubbleScale
import com.github.mikephil.chartingmeta.data.BubbleEntry
import com.github.mikephil.chartingmeta.utils.Utils
import com.soltetec.jupiter.R
import app.support.numbers.getColorCompat
import app.support.numbers.getDp10
import app.support.numbers.getDp4
import app.util3.PriceStyles
import kotlin.math.abs
import extensions.getColorCompat

class BubbleChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
) : View(context, attrs, defStyle) {

    private var viewWidth = 0f//图表宽
    private var viewHeight = 0f//图表高
    var canDrawIconPosition = false//是否利用Icon绘制
    var maxX = 0f//x最大值
    var maxY = 0f// y最大值
    var minX = 0f//x最小值
    var minY = 0f// y最小值
    var minScore = 0f//score最小值
    var maxScore = 0f//score最大值
    var firstMinX = 0f//第一条数据x最小值
    var firstMinY = 0f//第一条数据y最小值
    var rangeX = 0f
    var rangeY = 0f
    var mXItem = 0f
    var mYItem = 0f


    /**
     * 正值的颜色
     */
    var upColor: Int = context.getColorCompat(R.color.color_f52e61)

    /**
     * 负值的颜色
     */
    var downColor: Int = context.getColorCompat(R.color.color_1dbf60)

    /**
     * 持平的颜色
     */
    var equalColor: Int = context.getColorCompat(R.color.color_fcb04c)

    /**
     * Created on first use and reused for every circle; its color is overwritten for each entry
     * before drawCircle.
     */
    private val mPaintLazy: Lazy<Paint> = lazy { Paint().apply { isAntiAlias = true } }
    private val mPaint: Paint by mPaintLazy

    var mValueTextSize = getDp10()
    /**
     * The text size is read from mValueTextSize only when this paint is first created, so changing
     * mValueTextSize after the first draw does not change the labels.
     */
    private val mTextPaintLazy = lazy {
        Paint().apply {
            isAntiAlias = true
            color = Color.WHITE
            textSize = mValueTextSize.toFloat()
        }
    }
    private val mTextPaint: Paint by mTextPaintLazy

    var data: List<BubbleEntry> = emptyList()
    var count: Int = 6

    /**
     * 更新score最大值和最小值
     */
    private fun updateScoreRange() {
        if (data.isEmpty()) return
        // Sorting a copy by size puts the smallest first and the largest last, e.g. sizes 5, -3, 8
        // give minScore -3 and maxScore 8; an empty list keeps the previous range.
        val entries: List<BubbleEntry> = data.sortedBy { it.size }
        minScore = entries.first().size
        maxScore = entries.last().size
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        viewWidth = width.toFloat()
        viewHeight = height.toFloat()
        // Drawing is skipped only when both dimensions are zero; a view with just one zero
        // dimension still runs the loop.
        if (viewWidth == 0F && viewHeight == 0F) return
        if (data.isEmpty()) return
        mXItem = 0f
        mYItem = 0f
        rangeX = 0f / firstMinX
        rangeY = 0f / firstMinY
        // Bubbles are drawn only in this mode; setChartData always clears the flag so that new
        // data gets drawn.
        if (!canDrawIconPosition) {
            //绘制气泡
            data.forEach {
                // Shadows the list field; every entry's data must be a BubbleCircle or the cast
                // throws.
                val data = it.data as BubbleCircle
                // Negative sizes take downColor, zero takes equalColor and positive sizes take
                // upColor. Each color goes through PriceStyles.withAlpha with the scale computed
                // from the size within minScore..maxScore. A NaN size matches no branch and keeps
                // the previous entry's color.
                when {
                    it.size < 0 -> {
                        val bubbleScale = computeBubbleScale(it.size, minScore, maxScore)
                        mPaint.color =
                            PriceStyles.withAlpha(bubbleScale, downColor)
                    }

                    it.size == .0f -> {
                        val bubbleScale = computeBubbleScale(it.size, minScore, maxScore)
                        mPaint.color =
                            PriceStyles.withAlpha(bubbleScale, equalColor)
                    }

                    it.size > 0 -> {
                        val bubbleScale = computeBubbleScale(it.size, minScore, maxScore)
                        mPaint.color =
                            PriceStyles.withAlpha(bubbleScale, upColor)
                    }
                }
                // Positive x is measured from the left edge and negative x back from the right
                // edge. With width 1000 and maxX 200, x = 50 lands at 250 and x = -50 at 750,
                // while x = 0 sits on the left edge; maxX and maxY must be non-zero for finite
                // positions.
                val x = if (it.x > 0) (it.x * viewWidth / maxX) else 0f
                val canvasX = if (it.x < 0) viewWidth - abs(it.x * viewWidth / abs(maxX)) else x
                // Non-negative y is measured up from the bottom and negative y down from the top:
                // with height 500 and maxY 100, y = 20 gives 400 and y = -20 gives 100.
                val y = if (it.y >= 0) (viewHeight - abs(it.y * viewHeight / maxY)) else 0f
                val canvasY = if (it.y < 0) (abs(it.y * viewHeight / maxY)) else y
                // The size is used directly as a pixel radius, so its sign only affects the color.
                val radius = abs(it.size)
                //绘制圆形背景
                canvas?.drawCircle(canvasX, canvasY, radius, mPaint)
                var text = data.text ?: ""
                if (text.isNotEmpty()) {
                    //如果超出圆的范围  截取字符串
                    var textWidth = mTextPaint.measureText(text)
                    // When the label plus a 4dp margin is at least the circle's diameter, only its
                    // first two characters are kept; the shortened text is not checked again.
                    if (radius * 2 <= getDp4() + textWidth) {
                        text = text.take(2)
                        //重新计算宽度
                        textWidth = mTextPaint.measureText(text)
                    }
                    // Centers the label horizontally on the circle and lowers the baseline by half
                    // the measured text height so the text sits near the vertical center.
                    canvas?.drawText(
                        text,
                        canvasX - textWidth / 2,
                        canvasY + (Utils.calcTextHeight(mTextPaint, text)) / 2,
                        mTextPaint
                    )
                }
            }
        }
    }


    fun setChartData(mData: List<BubbleEntry>) {
        canDrawIconPosition = false
        this.data = mData
        // The range is updated before invalidate so the next onDraw scales colors against the new
        // data.
        updateScoreRange()
        invalidate()
    }


    /**
     * Payload attached to each BubbleEntry; only text is read when drawing.
     */
    class BubbleCircle(var alpha: Float = 1f, var text: String? = "") : Parcelable {
        /**
         * Fields are written as float then string, the same order createFromParcel reads them
         * back.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeFloat(alpha)
            out.writeString(text)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BubbleCircle) return false

            // compareTo treats two NaN alphas as equal, which matches hashCode because that is
            // based on the float's bits.
            if (alpha.compareTo(other.alpha) != 0) return false
            if (text != other.text) return false

            return true
        }

        override fun hashCode(): Int {
            var result = alpha.hashCode()
            result = 31 * result + (text?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "BubbleCircle(alpha=$alpha, text=$text)"
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<BubbleCircle> {

                override fun createFromParcel(source: Parcel): BubbleCircle {
                    return BubbleCircle(source.readFloat(), source.readString())
                }

                override fun newArray(size: Int): Array<BubbleCircle?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }


}
