/*
 * Draws dashed horizontal price lines on top of a horizontal bar chart, each with a price label,
 * one for each of the cost, zl, zc and last values passed to setData. setData stores the price
 * bounds and the four items. onDrawExtra runs drawBars only after a chip has been set, so the
 * lateinit list is always initialized when it is read. drawBars clamps and sorts the items through
 * prepareItems and maps each clamped price to a y position with priceToY. It then lays out the
 * labels from top to bottom, writing each label's top and bottom back into its PriceItem so the
 * next label can avoid it.
 */
package com.soltetec.meta.widget.chart.distribute

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import com.github.mikephil.chartingmeta.charts.HorizontalBarChart
import com.soltetec.meta.R
import com.soltetec.meta.data.MetaChip

import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.toFloatOrZero
import stock.format.toFloatOrZero
import support.toFloatOrZero
import app.util.QuoteFormatter

/**
 * @Description 筹码分布图表： 成本、主力成本、散户成本、最新价  这几条横线图
 */
class ChipDetailHorizontalBarChart @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : HorizontalBarChart(context, attrs, defStyle) {

    /**
     * One price line: realPrice is the value printed in the label, newPrice is that value clamped
     * into the min–max range for positioning, and top and bottom are the label's vertical extent,
     * which drawBars fills in and reads when placing the next label.
     */
    data class PriceItem(
        val realPrice: Float,
        val name: String,
        var newPrice: Float = 0F,
        var top: Float = 0F,
        var bottom: Float = 0F
    ) {
        /**
         * 成本:FFCC0D
         * 主力:447EFF
         * 散户:9F46F5
         */
        fun getColor(context: Context): Int {
            // Both "last" and any unrecognised name get the same color_333333.
            when (name) {
                "last" -> return ContextCompat.getColor(context, R.color.color_333333)
                "cost" -> return ContextCompat.getColor(context, R.color.color_FFCC0D)
                "zl" -> return ContextCompat.getColor(context, R.color.color_447EFF)
                "zc" -> return ContextCompat.getColor(context, R.color.color_9F46F5)
                else -> return ContextCompat.getColor(context, R.color.color_333333)
            }
        }
    }

    /**
     * Gap in pixels inserted when a label is pushed below the previous one.
     */
    private val labelGap = dpToPx(2).toInt()

    /**
     * Axis bounds set by setData; priceRange is their difference and is the divisor in priceToY.
     */
    private var maxPrice = 0F
    private var minPrice = 0F
    private var priceRange = 0F

    /**
     * Used only in onDrawExtra, as the sign that setData has run.
     */
    private var metaChip: MetaChip? = null

    private lateinit var list: List<PriceItem>
    private var textBounds = Rect()

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        initPaints()
    }

    private fun initPaints() {
        linePaint.apply {
            style = Paint.Style.STROKE
            strokeWidth = dpToPx(0.5).toFloat()
            // Dash pattern of 5 pixels drawn and 5 skipped, starting at phase 0.
            pathEffect = DashPathEffect(floatArrayOf(5f, 5f), 0f)
        }
        textPaint.apply {
            style = Paint.Style.FILL
            textSize = dpToPx(14).toFloat()
            typeface = Typeface.createFromAsset(context?.assets, "Barlow-Medium.ttf")
        }
    }

    // 价格限制在最低价与最高价之间，并按价格从高到低排列
    private fun prepareItems(originalItems: List<PriceItem>): List<PriceItem> {
        val newItems = mutableListOf<PriceItem>()
        originalItems.forEach { item ->
            if (item.realPrice > 0) {
                // Only the drawing position is clamped, and the label still prints realPrice; with
                // max 20 and min 10, a realPrice of 25 gets newPrice 20 and a realPrice of 8 gets
                // newPrice 10.
                item.newPrice = if (item.realPrice >= maxPrice) {
                    maxPrice
                } else if (item.realPrice <= minPrice) {
                    minPrice
                } else {
                    item.realPrice
                }
                newItems.add(item)
            }
        }
        if (newItems.size > 1) {
            newItems.sortWith(compareBy<PriceItem> { it.realPrice })
        }
        // Sorted ascending and then reversed, so the highest price comes first and is laid out at
        // the top.
        newItems.reverse()
        return newItems
    }

    private fun formatPrice(price: Float): String {
        return QuoteFormatter.formatOrDefault(price.toDouble(), 2, "0.00")
    }

    /**
     * Gives the pixel width of the formatted price when type is 0 and its height for any other
     * type, measured into the shared textBounds.
     */
    private fun measureTextSize(price: Float, type: Int): Int {
        textPaint.getTextBounds(formatPrice(price), 0, formatPrice(price).length, textBounds)
        return if (type == 0) {
            textBounds.width()
        } else {
            textBounds.height()
        }
    }

    /**
     * Linear mapping: with max 20, min 10, a content height of 200 and a price of 15, y is top + 5
     * * 200 / 10 = top + 100; prices at or above max give top, and a zero range gives 0.
     */
    private fun priceToY(price: Float, top: Float): Float {
        if (priceRange == 0f) return 0F
        val contentHeight = mViewPortHandler.contentHeight()
        return if (maxPrice - price > 0f) {
            top + (maxPrice - price) * contentHeight / priceRange
        } else top
    }

    private fun drawBars(canvas: Canvas?) {
        if (context == null) return
        if (list.isEmpty()) {
            return
        }

        val contentRight = mViewPortHandler.contentRect.right
        val contentLeft = mViewPortHandler.contentRect.left
        val contentTop = mViewPortHandler.contentRect.top
        val contentBottom = mViewPortHandler.contentRect.bottom
        val newItems = prepareItems(list)
        if (newItems.isEmpty()) {
            return
        }
        // The widest label decides where every label starts and where every line stops.
        var maxTextWidth = measureTextSize(newItems.first().realPrice, 0)
        newItems.forEach {
            if (measureTextSize(it.realPrice, 0) > maxTextWidth) {
                maxTextWidth = measureTextSize(it.realPrice, 0)
            }
        }
        val listSize = newItems.size
        // Labels start three quarters of the widest label's width left of the right edge, and
        // lines stop a full width left of it.
        val textX = contentRight - maxTextWidth * 3 / 4
        val textHeight = measureTextSize(newItems.first().newPrice, 1)
        newItems.forEachIndexed { i, item ->
            textPaint.color = item.getColor(context)
            linePaint.color = item.getColor(context)
            val lineY = priceToY(item.newPrice, contentTop)
            // 画线
            canvas?.drawLine(contentLeft, lineY, contentRight - maxTextWidth, lineY, linePaint)
            // 画文字，下方需为剩余的标签留出空间
            val remainingLabelsHeight = textHeight * (listSize - i - 1)
            // A label is placed freely only while the space below its line exceeds one text height
            // per later label; with 4 items and a 20 px text height, item i = 1 needs more than 40
            // px.
            if (contentBottom - lineY > remainingLabelsHeight) {
                if (i == 0) {
                    // The top label is centred on its line when half a text height fits above that
                    // line; otherwise it is pinned to contentTop.
                    if (lineY - contentTop >= textHeight / 2) {
                        canvas?.drawText(
                            formatPrice(item.realPrice),
                            textX, lineY + textHeight / 2, textPaint
                        )
                        item.top = lineY - textHeight / 2
                        item.bottom = lineY + textHeight
                    } else {
                        canvas?.drawText(
                            formatPrice(item.realPrice),
                            textX, contentTop + textHeight / 2, textPaint
                        )
                        item.top = contentTop
                        item.bottom = contentTop + textHeight
                    }

                } else {
                    // 与上一个标签重叠时，放到上一个标签下方
                    if ((lineY in newItems[i - 1].top..newItems[i - 1].bottom) ||
                        (lineY < newItems[i - 1].top)
                    ) {
                        // A line inside or above the previous label's recorded extent gets its
                        // label stacked labelGap below that label.
                        canvas?.drawText(
                            formatPrice(item.realPrice),
                            textX,
                            newItems[i - 1].bottom + textHeight / 2 + labelGap,
                            textPaint
                        )
                        item.top = newItems[i - 1].bottom + labelGap
                        item.bottom = newItems[i - 1].bottom + textHeight + labelGap
                    } else {
                        // No overlap, so the label sits centred on its own line.
                        canvas?.drawText(
                            formatPrice(item.realPrice),
                            textX,
                            lineY + textHeight / 2,
                            textPaint
                        )
                        item.top = lineY
                        item.bottom = lineY + textHeight
                    }
                }
            } else {
                // Not enough room left, so labels are stacked up from contentBottom, one text
                // height per later label; this branch leaves top and bottom unchanged.
                canvas?.drawText(
                    formatPrice(item.realPrice),
                    textX, contentBottom - textHeight * (listSize - i - 1), textPaint
                )
            }
        }
    }

    /**
     * Builds the four items from the raw arguments in a fixed order, and drawBars re-sorts them by
     * price on the next onDrawExtra pass.
     */
    fun setData(
        chip: MetaChip, maxPrice: Float, minPrice: Float?,
        costPric: Float, retailPrice: Float, mainPrice: Float, last: Float
    ) {
        this.metaChip = chip
        this.maxPrice = toFloatOrZero(maxPrice)
        this.minPrice = toFloatOrZero(minPrice)
        val cost = toFloatOrZero(costPric)
        val zc = toFloatOrZero(retailPrice)
        val zl = toFloatOrZero(mainPrice)
        val newLast = toFloatOrZero(last)
        // A zero range makes priceToY return 0 for every item.
        this.priceRange = this.maxPrice - this.minPrice
        this.list = listOf<PriceItem>(
            PriceItem(costPric, "cost"),
            PriceItem(mainPrice, "zl"),
            PriceItem(retailPrice, "zc"),
            PriceItem(last, "last")
        )
    }

    /**
     * Drawn after the base chart, so lines and labels lie over the bars.
     */
    override fun onDrawExtra(canvas: Canvas?) {
        super.onDrawExtra(canvas)
        metaChip ?: return
        drawBars(canvas)
    }


}
