/*
 * Draws a fixed, non-interactive horizontal bar chart overlaid with up to four coloured price
 * reference lines (average cost, resistance, support, latest) and their text labels. `bindChip`
 * stores the chip, the visible price range and the four `PriceItem`s. Each draw pass then runs
 * `onDrawExtra` → `drawLabels`, which filters and orders the items, maps prices to y positions
 * through `valueToY`, draws a dashed line per item and lays out a right-aligned label column.
 * Label positions are written back into the shared `PriceItem`s so each label can avoid the one
 * placed before it.
 */
package com.soltetec.meta.ui.fragment.chip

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

import formatter.formatDecimal

import app.support.numbers.dpToPx
import app.support.numbers.toFloatOrZero
import util.log.DensityUtil.dp2px

class SimpleChipDistributeChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : HorizontalBarChart(context, attrs, defStyle) {

    // region item

    data class PriceItem(
        val realPrice: Float,
        val name: String,
        val zhNameLabel: String,
        var newPrice: Float = 0f,
        var top: Float = 0f,
        var bottom: Float = 0f,
        var isNeedDrawLine: Boolean = true
    ) {
        /**
         * Uses the same two-decimal format as `measureLabel`, so the measured width matches the
         * drawn text.
         */
        fun getLabel(): String = zhNameLabel + formatDecimal(realPrice.toDouble(), 2, "0.00")

        /**
         * "last" and any unrecognised name share the same dark colour.
         */
        fun colorFor(context: Context): Int {
            return when (name) {
                "cost" -> ContextCompat.getColor(context, R.color.color_FFCC0D)
                "zc" -> ContextCompat.getColor(context, R.color.color_9F46F5)
                "zl" -> ContextCompat.getColor(context, R.color.color_447EFF)
                "last" -> ContextCompat.getColor(context, R.color.color_333333)
                else -> ContextCompat.getColor(context, R.color.color_333333)
            }
        }
    }

    // endregion
    private val gap = 2.dpToPx()
    /**
     * Stays null until `bindChip` runs; `onDrawExtra` checks it before reading the lateinit
     * `items`.
     */
    private var chip: MetaChip? = null
    private lateinit var items: List<PriceItem>
    private var maxValue = 0f
    private var minValue = 0f
    private var valueRange = 0f
    /**
     * Reused by every `measureLabel` call, so each measurement overwrites the previous one.
     */
    private var textBounds = Rect()

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        initPaints()
    }

    private fun initPaints() {
        linePaint.style = Paint.Style.STROKE
        linePaint.strokeWidth = 0.5.dpToPx().toFloat()
        // Dashes of 5 px on and 5 px off give the reference lines a dotted look.
        linePaint.pathEffect = DashPathEffect(floatArrayOf(5f, 5f), 0f)
        textPaint.style = Paint.Style.FILL
        textPaint.textSize = 10.dpToPx().toFloat()
        textPaint.typeface = Typeface.createFromAsset(context?.assets, "Barlow-Medium.ttf")
    }

    private fun isInRange(value: Float, max: Float, min: Float): Boolean {
        return min <= value && value <= max
    }

    /**
     * Drops non-positive prices and clamps the rest into [min, max]. It then orders the items from
     * highest to lowest price, so index 0 is the top label. This mutates the passed items'
     * `newPrice`.
     */
    private fun prepareItems(items: List<PriceItem>): List<PriceItem> {
        val result = mutableListOf<PriceItem>()

        items.forEach { item ->
            if (item.realPrice > 0f) {
                item.newPrice = when {
                    item.realPrice >= maxValue -> maxValue
                    item.realPrice <= minValue -> minValue
                    else -> item.realPrice
                }
                result.add(item)
            }
        }

        if (result.size > 1) {
            result.sortWith(compareBy { it.realPrice })
        }
        // After the ascending sort, reversing gives descending order; on a list of 0 or 1 items it
        // changes nothing.
        result.reverse()
        return result
    }

    /**
     * Must be called before the first draw that should show labels. Each line's visibility is
     * decided from the raw arguments against the new range, so a price outside [min, max] gets a
     * label but no line.
     */
    fun bindChip(
        chip: MetaChip,
        maxValue: Float,
        minValue: Float?,
        costLine: Float,
        zc: Float,
        zl: Float,
        last: Float
    ) {
        this.chip = chip
        this.maxValue = maxValue.toFloatOrZero()
        this.minValue = minValue.toFloatOrZero()
        // A zero range makes `valueToY` return 0 for every item.
        this.valueRange = this.maxValue - this.minValue
        this.items = listOf(
            PriceItem(
                costLine.toFloatOrZero(),
                "cost",
                "平均 ",
                isNeedDrawLine = isInRange(costLine, this.maxValue, this.minValue)
            ),
            PriceItem(zl.toFloatOrZero(), "zl", "阻力 ", isNeedDrawLine = isInRange(zl, this.maxValue, this.minValue)),
            PriceItem(zc.toFloatOrZero(), "zc", "支撑 ", isNeedDrawLine = isInRange(zc, this.maxValue, this.minValue)),
            PriceItem(last.toFloatOrZero(), "last", "最新 ", isNeedDrawLine = isInRange(last, this.maxValue, this.minValue))
        )
    }

    override fun init() {
        super.init()
        configureChart()
    }

    /**
     * Turns off all touch, zoom and drag and hides the description, legend, grid and axis lines,
     * leaving only bars.
     */
    private fun configureChart() {
        // fit bar
        this.setFitBars(true)
        // bar shadow
        this.setDrawBarShadow(false)
        // bar above
        this.setDrawValueAboveBar(false)
        this.setMaxVisibleValueCount(0)
        this.setDrawBorders(false)

        description.isEnabled = false // description
        legend.isEnabled = false // legend

        this.setScaleEnabled(false)
        this.setPinchZoom(false)
        this.setTouchEnabled(false)
        this.setDoubleTapToZoomEnabled(false)
        this.setDragEnabled(false)
        this.isScaleYEnabled = false
        this.isScaleXEnabled = false

        // left y
        val yl = this.axisLeft
        yl.setDrawZeroLine(false)
        yl.setDrawGridLines(false)
        yl.setDrawAxisLine(false)
        yl.axisMinimum = 0f

        // right y
        val yr = this.axisRight
        yr.setDrawZeroLine(false)
        yr.setDrawGridLines(false)
        yr.setDrawAxisLine(false)

        // x
        val xl = this.xAxis
        xl.setDrawGridLines(false)
        xl.setDrawAxisLine(false)
    }

    override fun onDrawExtra(canvas: Canvas?) {
        super.onDrawExtra(canvas)
        // Skips labels until `bindChip` has run; otherwise `items` would not yet be initialised.
        if (chip == null) return
        drawLabels(canvas)
    }


    private fun drawLabels(canvas: Canvas?) {
        context ?: return
        if (items.isEmpty()) return

        val left = mViewPortHandler.contentRect.left
        val right = mViewPortHandler.contentRect.right
        val top = mViewPortHandler.contentRect.top
        val bottom = mViewPortHandler.contentRect.bottom

        val items = prepareItems(this.items)

        if (items.isEmpty()) return

        // The height is taken from the lowest-priced label, and every label uses that height. The
        // width and height are copied out at once because later `measureLabel` calls overwrite the
        // same Rect.
        val textRect = measureLabel(items.last().zhNameLabel, items.last().realPrice)
        var maxTextWidth = textRect.width()
        val textHeight = textRect.height()
        items.forEach {
            val labelWidth = measureLabel(it.zhNameLabel, it.realPrice).width()
            if (labelWidth > maxTextWidth) {
                maxTextWidth = labelWidth
            }
        }

        val maxLabelSum = items.size
        // Labels start `gap` to the left of a column wide enough for the widest label, so they end
        // about `gap` from the right edge.
        val labelAreaX = right - maxTextWidth
        val startLabelX = labelAreaX - gap
        val lastItemY = valueToY(items.last().newPrice, top)

        // Stack all labels from the bottom when they do not fit below the lowest price line
        val canDrawRightEdge = bottom - (lastItemY - textHeight / 2 + gap) <= (gap + textHeight) * maxLabelSum

        items.forEachIndexed { index, item ->
            textPaint.color = item.colorFor(context)
            linePaint.color = item.colorFor(context)
            val itemY = valueToY(item.newPrice, top)

            if (item.isNeedDrawLine) {
                // Stops the dashed line short of the label column so it does not run under the
                // text.
                val lineEndX = labelAreaX - dp2px(5)
                canvas?.drawLine(left, itemY, lineEndX, itemY, linePaint)
            }

            if (canDrawRightEdge) {
                // Example with bottom 1000, 4 labels, height 20 and gap 4: index 0 draws at 1000 −
                // 3·24 − 4 = 924 and index 3 draws at 996.
                val startDrawTextY = (bottom - (maxLabelSum - index - 1) * (textHeight + gap) - gap)
                canvas?.drawText(item.getLabel(), startLabelX, startDrawTextY, textPaint)
            } else {
                if (index == 0) {
                    // The top label sits beside its line only if there is room above it; otherwise
                    // it is pushed down just below the content top.
                    if ((itemY - top) >= textHeight / 2 + gap) {
                        item.top = itemY - textHeight / 2 + gap
                        item.bottom = item.top + textHeight
                        val startDrawTextY = item.top + textHeight / 2
                        canvas?.drawText(item.getLabel(), startLabelX, startDrawTextY, textPaint)
                    } else {
                        item.top = top + textHeight / 2 + gap
                        item.bottom = item.top + textHeight
                        val startDrawTextY = item.top + textHeight / 2
                        canvas?.drawText(item.getLabel(), startLabelX, startDrawTextY, textPaint)
                    }
                } else {
                    val last = items[index - 1]
                    // The line falls inside or above the previous label box, so this label is
                    // placed right below the previous one to avoid overlap.
                    if (itemY <= last.bottom && last.top <= itemY || itemY < last.top) {
                        item.top = last.bottom + gap
                        item.bottom = item.top + textHeight
                        val startDrawTextY = item.top + textHeight / 2
                        canvas?.drawText(item.getLabel(), startLabelX, startDrawTextY, textPaint)
                    } else {
                        // The label is kept beside its line only if enough height remains below it
                        // for this label and every later one. Otherwise it is anchored from the
                        // bottom, like in the stacked layout.
                        if ((bottom - (itemY - textHeight / 2 + gap)) >= (textHeight + gap) * (maxLabelSum - index)) {
                            item.top = itemY + gap
                            item.bottom = item.top + textHeight
                        } else {
                            item.top = bottom - (maxLabelSum - index) * (textHeight + gap) - gap
                            item.bottom = item.top + textHeight
                        }
                        // Drawing at mid-box treats half the text height as the baseline offset
                        // inside the box.
                        val startDrawTextY = item.top + textHeight / 2
                        canvas?.drawText(item.getLabel(), startLabelX, startDrawTextY, textPaint)
                    }
                }
            }
        }
    }

    /**
     * Linear mapping from the top of the content area downwards. Example: max 20, min 10, content
     * height 500, top 0: value 15 gives 250. Values at or above max map to `top`. With a zero
     * range it returns 0 instead of `top`.
     */
    private fun valueToY(value: Float, top: Float): Float {
        return when {
            valueRange == 0f -> 0f
            maxValue - value > 0 -> top + mViewPortHandler.contentHeight() * (maxValue - value) / valueRange
            else -> top
        }
    }

    /**
     * Returns the shared `textBounds` Rect, not a copy; callers must read it before measuring
     * again.
     */
    private fun measureLabel(label: String, value: Float): Rect {
        val price = formatPrice(value)
        val text = label + price
        textPaint.getTextBounds(text, 0, price.length + label.length, textBounds)
        return textBounds
    }

    private fun formatPrice(value: Float): String {
        return formatDecimal(value.toDouble(), 2, "0.00")
    }

    /**
     * All offsets are zero, so the content area fills the whole view and the labels draw over the
     * bars. The matrices are rebuilt afterwards so value-to-pixel conversion uses the new content
     * area.
     */
    override fun calculateOffsets() {
        var offsetLeft = 0.0f
        var offsetRight = 0.0f
        val offsetTop = 0.0f
        val offsetBottom = 0.0f

        mViewPortHandler.restrainViewPort(offsetLeft, offsetTop, offsetRight, offsetBottom)

        prepareOffsetMatrix()
        prepareValuePxMatrix()
    }
}
