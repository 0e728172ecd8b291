/*
 * Draws a horizontal bar split into up, flat and down segments, sized from the shares in
 * levelPercent, with a coloured label under each segment. Styled attributes set the colours, sizes
 * and rounded ends once at construction, and assigning levelPercent triggers a redraw. onDraw
 * first works out the gap counts and a shared width budget. It then builds each present segment
 * left to right in one reused Path and Paint. Neighbouring segments get matching slanted edges so
 * the gaps between them stay an even width.
 */
package com.nortevio.arch.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.view.View
import extensions.dp
import app.support.numbers.getColorCompat
import app.support.numbers.toFloatOrZero
import stock.format.toFloatOrZero
import com.nortevio.logutil.AppLog
import com.nortevio.uiframework.R
import com.sina.ggt.httpprovider.data.optional.fennero.LevelPercentWithText
import extensions.getColorCompat
import extensions.toFloatOrZero

class HorizontalPercentWithTextView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attr, defStyleAttr) {
    private var upColor: Int = 0

    private var middleColor: Int = 0

    private var downColor: Int = 0

    /**
     * When true, the outer ends of the bar are drawn as half circles whose diameter is
     * progressHeight.
     */
    private var hasArc: Boolean = false

    private var drawingRect: Rect? = null

    /**
     * Setting a value redraws the view; while it is null, onDraw draws nothing.
     */
    var levelPercent: LevelPercentWithText? = null
        set(value) {
            field = value
            invalidate()
        }

    /**
     * The defaults of 10f, 10f and 5f px only stay when the view is built without attributes;
     * otherwise initAttributes sets the styled values, falling back to 3dp, 3dp and 5dp.
     */
    private var gapWidth = 10f

    /**
     * Distance the bottom edge of a segment is pulled left of its top edge, which gives the
     * slanted joins.
     */
    private var diffWidth = 10f

    private var progressHeight = 5f

    private var textGap = 5.dp

    private val mPaint: Paint by lazy { Paint() }

    private val mTextPaint: Paint by lazy { Paint() }

    private val path = Path()

    /**
     * Fixed width added to every present segment so that small shares still have room; onDraw
     * takes it out of the budget first.
     */
    private var spacing = 40.dp

    init {
        initAttributes(context, attr)
    }

    /**
     * Full line height from ascent to descent, used to place the label baseline below the bar.
     */
    private fun measureTextHeight(paint: Paint): Float {
        val fm = paint.fontMetrics
        return fm.descent - fm.ascent
    }

    /**
     * Any colour missing from the attributes falls back to the red, grey and green quote colours;
     * the TypedArray is recycled once it has been read.
     */
    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.HorizontalPercentWithTextView)

            gapWidth = array.getDimensionPixelSize(R.styleable.HorizontalPercentWithTextView_pt_gap_width, 3.dp).toFloat()

            diffWidth = array.getDimensionPixelSize(R.styleable.HorizontalPercentWithTextView_pt_diff_width, 3.dp).toFloat()

            progressHeight = array.getDimensionPixelSize(R.styleable.HorizontalPercentWithTextView_pt_progress_height, 5.dp).toFloat()

            upColor = array.getColor(R.styleable.HorizontalPercentWithTextView_pt_color_up, context.getColorCompat(R.color.common_quote_red))
            middleColor = array.getColor(R.styleable.HorizontalPercentWithTextView_pt_color_middle, context.getColorCompat(R.color.common_quote_title_grey))
            downColor = array.getColor(R.styleable.HorizontalPercentWithTextView_pt_color_down, context.getColorCompat(R.color.common_quote_green))
            hasArc = array.getBoolean(R.styleable.HorizontalPercentWithTextView_pt_has_arc, false)
            array.recycle()
        } else {
            upColor = context.getColorCompat(R.color.common_quote_red)
            middleColor = context.getColorCompat(R.color.common_quote_title_grey)
            downColor = context.getColorCompat(R.color.common_quote_green)
        }

        mPaint.isAntiAlias = true
        path.fillType = Path.FillType.WINDING

        mTextPaint.isAntiAlias = true
        mTextPaint.textSize = 12.dp.toFloat()
        mTextPaint.strokeWidth = 0.6f
        mTextPaint.style = Paint.Style.FILL_AND_STROKE
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (drawingRect == null) {
            getDrawingRect(Rect().also { drawingRect = it })
        }
        levelPercent ?: return
        val viewWidth: Float = measuredWidth.toFloat()

        // A gap after the up segment is counted when getAdapterHigh is nonzero, and one after the
        // flat segment when getAdapterLow is nonzero; the two checks below can override both.
        val hasLow: Boolean = levelPercent?.getAdapterHigh() != 0f
        val hasMiddle: Boolean = levelPercent?.getAdapterLow() != 0f

        var gapOneCount: Int = if (hasLow) 1 else 0
        var gapTwoCount: Int = if (hasMiddle) 1 else 0

        // A share of exactly 1 means a single segment fills the bar, so no gaps are reserved.
        if (levelPercent?.getAdapterHigh() == 1f || levelPercent?.getAdapterLow() == 1f || levelPercent?.getAdapterMiddle() == 1f) {
            gapOneCount = 0
            gapTwoCount = 0
        }


        // With no middle share only up and down can show, so one gapWidth is kept in the budget to
        // separate them.
        if (levelPercent?.getAdapterHigh() != 1f && levelPercent?.getAdapterLow() != 1f && levelPercent?.getAdapterMiddle() == 0f) {
            gapTwoCount = 0
            gapOneCount = 1
        }


        AppLog.debug("TAG", "gapOneCount = $gapOneCount  gapTwoCount=$gapTwoCount")
        //计算间隔条的总宽度
        val allGapWidth = (gapOneCount + gapTwoCount) * gapWidth


        // The up segment uses getAdapterHigh, the flat one getAdapterMiddle and the down one
        // getAdapterLow; a null share reads as 0.
        val levelHigh = levelPercent?.getAdapterHigh().toFloatOrZero()
        val levelLow = levelPercent?.getAdapterMiddle().toFloatOrZero()
        val levelMiddle = levelPercent?.getAdapterLow().toFloatOrZero()
        //是否有涨
        val hasUp = levelHigh > 0

        val hasFlat = levelLow > 0

        val hasDown = levelMiddle > 0
        //来计算有几个进度条 不管是涨, 平, 或这跌都需要去耗费spacing的空间起到美观的作用 所以只看有无
        val countProgress = (if (hasUp) 1 else 0) + (if (hasFlat) 1 else 0) + (if (hasDown) 1 else 0)

        //real 的宽度 ,间隔条 确定写死的空间 后 扣掉外面的 剩下的就 是真 实的 范围 了...
        //必须减掉，如果当前涨跌比是 100%这些loss会被filter掉的，就不会参与宽度分配，所以在此减掉，进度条会占满全部空间，但是文字并不会占满..
        val realWidth = viewWidth - allGapWidth - (countProgress * spacing)


        //对应 就是 初始涨的 出发点宽度了

        val startOffsetUp = realWidth * levelHigh + spacing

        // Each segment is its share of realWidth plus spacing. Example: width 300, gapWidth 10,
        // spacing 40 and shares 0.5, 0.3, 0.2 give two gaps, so realWidth = 300 - 20 - 120 = 160;
        // the widths come to 120, 88 and 72, and with the gaps they sum to 300.
        val startOffsetFlat = realWidth * levelLow + spacing

        val startOffsetDown = realWidth * levelMiddle + spacing


        // An absent segment gets width 0, so the x positions that come after it close up around
        // it.
        val realUpWidth = if (hasUp) startOffsetUp else 0f

        // The up segment starts at the left edge.
        val realUpOffset = 0f

        val realFlatWith = if (hasFlat) startOffsetFlat else 0f

        val realDownWidth = if (hasDown) startOffsetDown else 0f

        val textHeight = this.measureTextHeight(mTextPaint) //上升文字的高度

        // The label baseline sits one text height below the bottom of the bar, plus textGap.
        val targetTop = textHeight + progressHeight + textGap

        if (hasUp) {
            //计算position
            path.reset()

            mPaint.color = upColor

            // When the ends are rounded the path starts right of the left cap, then runs along the
            // top edge.
            path.moveTo(realUpOffset + if (hasArc) progressHeight else 0f, 0f)

            path.lineTo(realUpOffset + realUpWidth, 0f)

            // The right half-circle cap is drawn only when up is the only segment; the float arcTo
            // overload needs Lollipop, so older devices get the slanted edge instead.
            if (!hasFlat && !hasDown && hasArc && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //上涨的 下面是无颜色的直接斜角就行
                path.arcTo(
                        viewWidth - progressHeight,
                        0f,
                        viewWidth,
                        0f + progressHeight,
                        -90f, 180f, false)
            } else {
                /** 做一个斜面的区隔*/
                path.lineTo(if (realUpWidth == viewWidth) viewWidth else realUpWidth - diffWidth, progressHeight)
            }

            path.lineTo(realUpOffset + (if (hasArc) progressHeight else 0f), progressHeight)


            // The left cap sweeps from bottom to top; without it, filling closes the shape
            // straight back to the start point.
            if (hasArc && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                path.arcTo(
                        realUpOffset,
                        0f,
                        0f + progressHeight,
                        0f + progressHeight,
                        90f, 180f, false)
            }

            canvas.drawPath(path, mPaint)

            mTextPaint.color = upColor

            canvas.drawText(levelPercent?.upText ?: "", realUpOffset, targetTop, mTextPaint)
        }

        if (hasFlat) {
            path.reset()

            mPaint.color = middleColor

            // The flat segment starts one gapWidth right of the up segment's top-right corner, or
            // right at that corner when gapOneCount is 0.
            path.moveTo(realUpOffset + realUpWidth + (gapWidth * gapOneCount), 0f)

            path.lineTo(realUpOffset + realUpWidth + (gapWidth * gapOneCount) + realFlatWith, 0f)


            if (!hasDown && hasArc && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                path.arcTo(
                        viewWidth - progressHeight,
                        0f,
                        viewWidth,
                        progressHeight,
                        -90f, 180f, false)
            } else if (!hasDown) {
                // With no down segment the bottom-right corner runs to the right end; when down is
                // present, the extra diffWidth matches its slant so the gap keeps its width.
                path.lineTo(if (realFlatWith == viewWidth) viewWidth else viewWidth - realDownWidth - gapWidth * gapTwoCount, progressHeight)
            } else {
                path.lineTo(if (realFlatWith == viewWidth) viewWidth else viewWidth - realDownWidth - diffWidth - gapWidth * gapTwoCount, progressHeight)
            }

            // This corner sits gapWidth right of the up segment's bottom-right corner. Example:
            // realUpWidth 120 with diffWidth and gapWidth both 10 puts up's bottom-right at 110
            // and this point at 120, while the top edges are at 120 and 130.
            path.lineTo(realUpWidth - (diffWidth - gapWidth) * gapOneCount, progressHeight)

            if (!hasUp && hasArc && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                path.arcTo(
                        realUpOffset,
                        0f,
                        0f + progressHeight,
                        0f + progressHeight,
                        90f, 180f, false)
            }

            canvas.drawPath(path, mPaint)

            mTextPaint.color = middleColor

            val textContent = levelPercent?.flatText ?: ""

            val textWidth = mTextPaint.measureText(textContent)

            var xPos: Float

            // The label sits at the left edge when flat comes first, is right-aligned when flat
            // ends the bar, and is otherwise centred on the segment from its bottom-left corner.
            xPos = when {
                !hasUp -> 0f
                hasUp && !hasDown -> //最后一个的计算方式...

                    viewWidth - textWidth
                else -> {
                    realUpWidth - (diffWidth - gapWidth) * gapOneCount + (realFlatWith - textWidth) / 2
                }
            }

            canvas.drawText(textContent, xPos, targetTop, mTextPaint)

        }

        if (hasDown) {

            path.reset()

            mPaint.color = downColor


            // The down segment is anchored to the right edge and reaches realDownWidth to the
            // left.
            path.moveTo(viewWidth - realDownWidth, 0f)


            path.lineTo(if (hasArc) viewWidth - progressHeight else viewWidth, 0f)

            if (hasArc && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                path.arcTo(
                        viewWidth - progressHeight,
                        0f,
                        viewWidth,
                        0f + progressHeight,
                        -90f, 180f, false)

            } else {
                path.lineTo(viewWidth, progressHeight)
            }

            // The bottom-left corner is pulled diffWidth left, which keeps it parallel to the flat
            // segment's slanted right edge.
            path.lineTo(viewWidth - realDownWidth - diffWidth, progressHeight)


            // The left cap is added only when down is the only segment.
            if (!hasUp && !hasFlat && hasArc) {
                path.arcTo(
                        realUpOffset,
                        0f,
                        0f + progressHeight,
                        0f + progressHeight,
                        90f, 180f, false)
            }

            canvas.drawPath(path, mPaint)

            mTextPaint.color = downColor


            val textContent = levelPercent?.downText ?: ""

            val textWidth = mTextPaint.measureText(textContent)

            // The label is right-aligned when another segment comes before it and sits at the left
            // edge when down stands alone.
            val textOffset: Float = if (hasUp || hasFlat) {
                viewWidth - textWidth
            } else 0f

            canvas.drawText(textContent, textOffset, targetTop, mTextPaint)
        }
    }
}
