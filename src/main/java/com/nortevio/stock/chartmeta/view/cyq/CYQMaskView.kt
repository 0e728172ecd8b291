/*
 * Draws five price labels down the right edge of the chip-distribution area, or a centred loading
 * or empty message instead. setLoading and setEmpty only store flags, and basePrice, lastPrice and
 * priceStep are plain fields, so callers must trigger a redraw for changes to appear. Loading
 * takes priority over empty, and either one suppresses the price labels.
 */
package com.nortevio.stock.chartmeta.view.cyq

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import app.format3.ValueFormatter
import com.github.mikephil.chartingmeta.utils.Utils

class CYQMaskView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    var basePrice = 0f
    var lastPrice = 0f
    var priceStep = 0f
    private val textPaint: TextPaint = TextPaint()
    private val textPadding = 8f
    private var textX = 0f
    private var textY = 0f
    private var loadingText = "加载中..."
    private var emptyText = "暂无数据"
    /**
     * Starts true, so the view shows the loading text until setLoading(false) is called.
     */
    private var loading = true
    private var empty = false

    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    fun setEmpty(empty: Boolean) {
        this.empty = empty
    }


    init {
        // Loads the font from the app assets for each new instance. The file must exist there, or
        // creating the typeface throws.
        val typeface = Typeface.createFromAsset(getContext().assets, "Barlow-Medium.ttf")
        textPaint.textSize = Utils.convertDpToPixel(10f)
        textPaint.typeface = typeface
        textPaint.color = Color.parseColor("#333333")
        textPaint.isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        //加载数据中
        if (loading) {
            // Centres the text horizontally by subtracting its width from the view width and
            // halving the rest. The vertical value halves the leftover height the same way and is
            // passed to drawText as the baseline.
            textX =
                (measuredWidth - Utils.calcTextWidth(
                    textPaint,
                    loadingText
                )) / 2f
            textY =
                (measuredHeight - Utils.calcTextHeight(
                    textPaint,
                    loadingText
                )) / 2f
            canvas?.drawText(loadingText, textX, textY, textPaint)
            return
        }
        if (empty) {
            textX =
                (measuredWidth - Utils.calcTextWidth(
                    textPaint,
                    emptyText
                )) / 2f
            textY =
                (measuredHeight - Utils.calcTextHeight(
                    textPaint,
                    emptyText
                )) / 2f
            canvas?.drawText(emptyText, textX, textY, textPaint)
            return
        }
        //数据+文本
        val heightAverage = measuredHeight / 4f
        for (i in 0..4) {
            val priceText: String
            when (i) {
                0 -> {
                    // When formatFloat returns null, an empty string is drawn.
                    priceText = ValueFormatter.formatFloat(basePrice) ?: ""
                    // Each label is right-aligned so that it ends textPadding pixels from the
                    // right edge.
                    textX = measuredWidth - Utils.calcTextWidth(
                        textPaint,
                        priceText
                    ) - textPadding
                    // The base price sits at the bottom, with its baseline textPadding above the
                    // lower edge.
                    textY = measuredHeight - textPadding
                }
                4 -> {
                    // The top label shows lastPrice rather than basePrice + 4 * priceStep, so it
                    // reads whatever value was set there.
                    priceText = ValueFormatter.formatFloat(lastPrice) ?: ""
                    textX = measuredWidth - Utils.calcTextWidth(
                        textPaint,
                        priceText
                    ) - textPadding
                    textY = Utils.calcTextHeight(
                        textPaint,
                        priceText
                    ) +textPadding
                }
                else -> {
                    // Middle labels step up from the base price. With basePrice 10, priceStep 0.5
                    // and a 400-pixel height, i = 2 shows 11, with its baseline at y = 200 plus
                    // half the text height.
                    priceText = ValueFormatter.formatFloat(basePrice + priceStep * i) ?: ""
                    textX = measuredWidth - Utils.calcTextWidth(
                        textPaint,
                        priceText
                    ) - textPadding
                    textY = measuredHeight - heightAverage * i + Utils.calcTextHeight(
                        textPaint,
                        priceText
                    ) / 2f
                }
            }
            canvas?.drawText(priceText, textX, textY, textPaint)
        }
    }
}
