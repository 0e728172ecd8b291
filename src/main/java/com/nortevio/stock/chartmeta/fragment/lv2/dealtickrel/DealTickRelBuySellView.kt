/*
 * Draws a vertical stack of buy or sell bands, each given by a DealTickRelData with top and bottom
 * pixel coordinates. setData stores the list and invalidates the view. onDraw then walks every
 * item, filling highlighted segments first, then an optional outline with top and bottom lines,
 * triangles beside the text, and right-aligned text. The paints are built once at construction,
 * viewWidth comes from onMeasure, and centerY and the shared path are set per item and reused by
 * the helpers.
 */
package com.nortevio.stock.chartmeta.fragment.lv2.dealtickrel

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import com.nortevio.stock.chartmeta.R
import chart.DealTickRelData

class DealTickRelBuySellView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr) {

    lateinit var backgroundPaint: Paint
    lateinit var textPaint: Paint
    lateinit var linePaint: Paint
    lateinit var trianglePaint: Paint
    lateinit var fontMetrics: Paint.FontMetrics
    /**
     * Added to a vertical centre to get a text baseline that centres the glyphs on it.
     */
    var textOffset: Float = 0f

    var items: List<DealTickRelData>? = null

    /**
     * Measured width less 0.5dp. It is the right edge for rects, lines and text, and stays 0 until
     * onMeasure runs.
     */
    private var viewWidth: Float = 0f
    /**
     * Midpoint of the item being drawn, set in onDraw before any helper reads it.
     */
    private var centerY = 0f
    private var textHalfHeight = 0f

    private val itemHeight: Float = resources.getDimension(R.dimen.deal_tick_rel_item_height)
    private val path = Path()
    private val paddingLeft: Float = resources.getDimension(R.dimen.deal_tick_rel_buy_sell_padding_left)
    private val triangleGap: Float = resources.getDimension(R.dimen.deal_tick_rel_buy_sell_triangle_padding)
    private val triangleHeight: Float = resources.getDimension(R.dimen.deal_tick_rel_buy_sell_triangle_height)
    private val triangleWidth: Float = resources.getDimension(R.dimen.deal_tick_rel_buy_sell_triangle_width)
    private val paddingRight: Float = resources.getDimension(R.dimen.deal_tick_rel_buy_sell_padding_right)
    private val textPaddingVertical: Float = resources.getDimension(R.dimen.deal_tick_rel_text_padding_vertical)
    private val rectMargin: Float = resources.getDimension(R.dimen.deal_tick_rel_rect_margin)

    init {
        init(context)
    }


    private fun init(context: Context) {
        initTextPaint(context)
        initBackgroundPaint()
        initLinePaint()
        initTrianglePaint()
    }

    private fun initBackgroundPaint() {
        backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        backgroundPaint.style = Paint.Style.FILL
        backgroundPaint.color = Color.parseColor("#FFF2F8FF")
    }

    private fun initTrianglePaint() {
        trianglePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        trianglePaint.style = Paint.Style.FILL
    }

    private fun initLinePaint() {
        linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        linePaint.style = Paint.Style.STROKE
    }

    /**
     * The constructor always passes a non-null context, so the let block runs and the lateinit
     * textPaint and fontMetrics are set.
     */
    private fun initTextPaint(context: Context?) {
        context?.let {
            textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            textPaint.style = Paint.Style.FILL
            textPaint.strokeWidth = 2f
            textPaint.typeface = Typeface.createFromAsset(it.assets, "Barlow-Medium.ttf")
            textPaint.textSize = dpToPx(it.resources, 13f)
            textPaint.textAlign = Paint.Align.RIGHT
            fontMetrics = textPaint.fontMetrics
            // Example: top -12 and bottom 3 give a half-height of 7.5 and an offset of 4.5, so the
            // baseline sits 4.5px below the centre.
            textHalfHeight = (fontMetrics.bottom - fontMetrics.top) / 2
            textOffset = textHalfHeight - fontMetrics.bottom
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        items?.forEach { item ->
            centerY = (item.bottom + item.top) / 2
            // Clears shapes left in the shared path by the previous item.
            path.reset()
            // The background goes first so that outlines, triangles and text paint over it.
            drawBackground(canvas, item)
            if (item.showLines) {
                drawLines(canvas, item)
            }
            if (item.hasLeftTriangle) {
                drawLeftTriangle(canvas, item)
            }
            if (item.hasRightTriangle) {
                drawRightTriangle(canvas, item)
            }
            if (item.showText) {
                drawText(canvas, item)
            }
        }

    }

    private fun drawBackground(canvas: Canvas?, item: DealTickRelData) {
        item.segments?.forEach { segment ->
            if (segment.highlighted) {
                // When a segment shares an edge with an outlined item, that edge is inset by
                // rectMargin so the fill stays inside the outline.
                canvas?.drawRect(Rect(paddingLeft.toInt(),
                        if (item.top == segment.top && item.showLines) (segment.top + rectMargin).toInt()
                        else segment.top.toInt(),
                        viewWidth.toInt(),
                        if (item.bottom == segment.bottom && item.showLines) (segment.bottom - rectMargin).toInt()
                        else segment.bottom.toInt()), backgroundPaint)
            }
        }

    }

    private fun drawText(canvas: Canvas?, item: DealTickRelData) {
        textPaint.color = item.color
        // The text is right-aligned, so x is its right end; both triangles are placed from this
        // same point.
        val x = viewWidth - paddingRight
        val y = getTextY(item)
        canvas?.drawText(item.text, x, y, textPaint)
    }

    private fun drawLines(canvas: Canvas?, item: DealTickRelData) {
        // The outline always uses the plain colour and a solid 0.5dp stroke. pathEffect is cleared
        // because an earlier item may have left dashes on the shared paint.
        linePaint.strokeWidth = dpToPx(context.resources, 0.5f)
        linePaint.color = getLineColor(item)
        linePaint.pathEffect = null
        canvas?.drawRect(Rect(paddingLeft.toInt(), (item.top + rectMargin).toInt(), viewWidth.toInt(), (item.bottom - rectMargin).toInt()), linePaint)
        // Unselected items add 1dp top and bottom lines, each dashed or solid by its own flag. The
        // path is reset between them so the top line is not stroked again with the bottom line's
        // style.
        if (!item.isSelected) {
            linePaint.color = getLineHighlightColor(item)
            linePaint.strokeWidth = dpToPx(context.resources, 1.0f)
            setTopBottomLineStyle(item.topDashed)
            path.moveTo(paddingLeft, item.top + rectMargin)
            path.lineTo(viewWidth, item.top + rectMargin)
            canvas?.drawPath(path, linePaint)
            path.reset()
            setTopBottomLineStyle(item.bottomDashed)
            path.moveTo(paddingLeft, item.bottom - rectMargin)
            path.lineTo(viewWidth, item.bottom - rectMargin)
            canvas?.drawPath(path, linePaint)
        }
    }

    private fun setTopBottomLineStyle(dashed: Boolean) {
        if (dashed) {
            // Dash and gap scale with the width: at 480px this gives a 24px dash and a 20px gap.
            linePaint.pathEffect = DashPathEffect(floatArrayOf(viewWidth / 20f, viewWidth / 24f), 0f)
        } else {
            linePaint.pathEffect = null
        }
    }

    /**
     * Taller items centre their text. An item starting at 0 anchors its text near its bottom, and
     * any other item hangs its text from its top. For example, with itemHeight 40 an item spanning
     * 0..100 counts as tall and uses centre 50.
     */
    private fun getTextY(item: DealTickRelData): Float {
        return when {
            item.bottom - item.top > itemHeight -> {
                //use center y
                centerY + textOffset - dpToPx(context.resources, 1f)
            }
            item.top == 0f -> {
                item.bottom - textPaddingVertical
            }
            else -> {
                item.top + textPaddingVertical + textHalfHeight + dpToPx(resources, 1f)
            }
        }
    }

    private fun drawRightTriangle(canvas: Canvas?, item: DealTickRelData) {
        trianglePaint.color = item.color
        // The tip points right and the base sits triangleGap to the right of the text's end.
        path.moveTo(viewWidth - paddingRight + triangleGap + triangleWidth, getCenterY(item))
        path.lineTo(viewWidth - paddingRight + triangleGap, getCenterY(item) - triangleHeight / 2)
        path.lineTo(viewWidth - paddingRight + triangleGap, getCenterY(item) + triangleHeight / 2)
        canvas?.drawPath(path, trianglePaint)
    }

    private fun drawLeftTriangle(canvas: Canvas?, item: DealTickRelData) {
        trianglePaint.color = item.color
        // Mirrors the right triangle: the measured text width is subtracted so the base sits
        // triangleGap left of the text's start and the tip points left.
        path.moveTo(viewWidth - paddingRight - triangleGap - triangleWidth - textPaint.measureText(item.text), getCenterY(item))
        path.lineTo(viewWidth - paddingRight - triangleGap - textPaint.measureText(item.text), getCenterY(item) - triangleHeight / 2)
        path.lineTo(viewWidth - paddingRight - triangleGap - textPaint.measureText(item.text), getCenterY(item) + triangleHeight / 2)
        canvas?.drawPath(path, trianglePaint)
    }

    /**
     * Uses the same three cases as getTextY, so triangles line up with the text. For short items
     * the centre lies half an itemHeight from the anchored edge.
     */
    private fun getCenterY(item: DealTickRelData): Float {
        return when {
            item.bottom - item.top > itemHeight -> {
                //use center y
                centerY
            }
            item.top == 0f -> {
                item.bottom - itemHeight / 2
            }
            else -> {
                item.top + itemHeight / 2
            }
        }
    }

    private fun getLineColor(items: DealTickRelData): Int {
        return if (items.isBuy) {
            Color.parseColor("#FFF0A6A6")
        } else {
            return Color.parseColor("#FFA4DCC1")
        }
    }

    /**
     * For selected items this matches getLineColor; unselected items get a separate colour for buy
     * and for sell.
     */
    private fun getLineHighlightColor(items: DealTickRelData): Int {
        return if (items.isBuy) {
            if (items.isSelected) {
                Color.parseColor("#FFF0A6A6")
            } else {
                return Color.parseColor("#FFE12828")
            }
        } else {
            if (items.isSelected) {
                Color.parseColor("#FFA4DCC1")
            } else {
                return Color.parseColor("#FF08AA5C")
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Lines and rects that end at viewWidth stop 0.5dp short of the measured width.
        viewWidth = measuredWidth.toFloat() - dpToPx(resources, 0.5f)
    }

    /**
     * Keeps the given list reference and schedules a redraw; a null list draws only the view's own
     * background.
     */
    fun setData(items: List<DealTickRelData>?) {
        this.items = items
        invalidate()
    }

    /**
     * Example: 13dp at density 3 gives 39px.
     */
    fun dpToPx(resources: Resources, dp: Float): Float {
        val scale = resources.displayMetrics.density
        return dp * scale
    }

    companion object
}
