/*
 * Draws a horizontal bar of up to three colored segments whose widths come from a PercentLevel,
 * with slanted joins and optional rounded outer ends. Attributes fix the gap size, slant offset,
 * colors and rounding at construction. onDraw chooses how many gaps to reserve, splits the
 * remaining width by the adjusted ratios, then fills each non-empty segment as a closed path,
 * reusing one Path and Paint and switching only the color.
 */
package com.nortevio.archmeta.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.view.View
import com.nortevio.logutil.AppLog
import com.soltetec.meta.R

class HorizontalNormalPercentView @JvmOverloads  constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var paint: Paint? = null
    private var clipRect: Rect? = null
    /**
     * 单位间的空隙宽度
     */
    var gapWidth : Float = 10f

    /**
     * 两个单位间的差距值
     * 越大表示两个单位在相交的部分距离越远
     */
    var diffWidth: Float = 10f

    private var leftColor: Int = 0

    private var middleColor: Int = 0

    private var rightColor: Int = 0

    private var hasArc = false

    /**
     * Only reassigning this property invalidates; changing the fields of the PercentLevel it
     * already holds does not by itself redraw.
     */
    var levelPercent : PercentLevel? = null
        set(value) {
            field = value
            invalidate()
        }

    private val path : Path = Path()

    init {
        initAttributes(context, attrs)
    }

    fun initAttributes(context: Context, attrs: AttributeSet?) {
        val resource: Resources = context.resources

            // With attributes present, a missing gap or diff dimension falls back to 3 px; with no
            // attributes at all the 10f defaults stay and rounding stays off.
            attrs?.let {
                val ta = context.obtainStyledAttributes(it, R.styleable.HorizontalNormalPercentView)
                this.gapWidth = ta.getDimensionPixelSize(R.styleable.HorizontalNormalPercentView_normalpercent_gap_width,3).toFloat()
                this.diffWidth = ta.getDimensionPixelSize(R.styleable.HorizontalNormalPercentView_normalpercent_diff_width,3).toFloat()

                this.leftColor = ta.getColor(R.styleable.HorizontalNormalPercentView_normalpercent_color_left, resource.getColor(R.color.common_quote_red))
                this.middleColor = ta.getColor(R.styleable.HorizontalNormalPercentView_normalpercent_color_middle, resource.getColor(R.color.common_quote_gray))
                this.rightColor = ta.getColor(R.styleable.HorizontalNormalPercentView_normalpercent_color_right, resource.getColor(R.color.common_quote_green))

                this.hasArc = ta.getBoolean(R.styleable.HorizontalNormalPercentView_normalpercent_has_arc, false)

                ta.recycle()
            } ?: run {
                this.leftColor = resources.getColor(R.color.common_quote_red)
                this.middleColor = resources.getColor(R.color.common_quote_gray)
                this.rightColor = resources.getColor(R.color.common_quote_green)
            }
        paint =  Paint()
        paint?.isAntiAlias = true
        path.fillType = Path.FillType.WINDING
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (clipRect == null){
            clipRect = Rect()
            this.getDrawingRect(clipRect)
        }

        levelPercent ?: run {
            return
        }

        val viewWidth = this.measuredWidth
        val viewHeight = this.measuredHeight.toFloat()

        // One gap goes after a non-empty left segment and one before a non-empty right segment;
        // the when blocks below then override this.
        var gapOneCount = 0
        var gapTwoCount = 0
        if (levelPercent!!.leftRatio != 0f){
            gapOneCount ++
        }
        if (levelPercent!!.rightRatio != 0f){
            gapTwoCount ++
        }
        when {
            levelPercent!!.leftRatio == 1f -> {
                gapOneCount = 0
                gapTwoCount = 0
            }
            levelPercent!!.rightRatio == 1f -> {
                gapOneCount = 0
                gapTwoCount = 0
            }
            levelPercent!!.middleRatio == 1f -> {
                gapOneCount = 0
                gapTwoCount = 0
            }
        }

        when {
            // An empty middle keeps a single gap between left and right; the checks run in order,
            // so a full-width left or right wins over that rule.
            levelPercent!!.leftRatio == 1f -> {
                gapTwoCount =0
            }
            levelPercent!!.rightRatio == 1f -> {
                gapOneCount =0
                gapTwoCount =0
            }
            levelPercent!!.middleRatio == 0f -> {
                gapOneCount =1
                gapTwoCount =0
            }
        }

        AppLog.debug(TAG,"gapOneCount = $gapOneCount  gapTwoCount=$gapTwoCount")

        // Example: stored left 0.5, middle 0.3 and right 0.2 read as 0.5, 0.25 and 0.25; with
        // width 300 and gapWidth 10 both gaps count, so totalWidth is 280 and the segments are
        // 140, 70 and 70 px wide.
        val totalWidth = viewWidth - (gapOneCount + gapTwoCount) * gapWidth

        val leftWidth = totalWidth * levelPercent!!.leftRatio
        val middleWidth = totalWidth * levelPercent!!.middleRatio
        val rightWidth = totalWidth * levelPercent!!.rightRatio

        if (leftWidth != 0f) {
            val paint = this.paint!!
            path.reset()
            paint.color = leftColor
            path.moveTo(if(hasArc) viewHeight else 0f,0f)
            path.lineTo(leftWidth,0f)
            // The bottom-right corner is pulled left by diffWidth to form the slant, unless the
            // segment spans the whole view.
            path.lineTo(if(leftWidth == viewWidth.toFloat()) viewWidth.toFloat() else leftWidth - diffWidth,viewHeight)
            path.lineTo(if(hasArc) viewHeight else 0f,viewHeight)
            // With forceMoveTo false the arc joins the bottom edge and sweeps from the bottom
            // through the left side to the top; below Lollipop the left end stays a flat edge at x
            // = viewHeight.
            if (hasArc && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){

                // 弧线
                path.arcTo(0f,0f,viewHeight,viewHeight,90f,180f,false)
            }
            canvas.drawPath(path, paint)
        }

        if (middleWidth != 0f) {
            val paint = this.paint!!
            path.reset()
            paint.color = middleColor
            path.moveTo(leftWidth + gapWidth * gapOneCount, 0f)
            path.lineTo(leftWidth + gapWidth * gapOneCount + middleWidth, 0f)

            // With a right gap this corner follows the right segment's slant: in the example with
            // diffWidth 10 it is 300 - 70 - 10 - 10 = 210.
            if(gapTwoCount == 0){
                path.lineTo(if (middleWidth==viewWidth.toFloat()) viewWidth.toFloat() else viewWidth - rightWidth -  gapWidth * gapTwoCount,viewHeight)
            }else{
                path.lineTo(if (middleWidth==viewWidth.toFloat()) viewWidth.toFloat() else viewWidth - rightWidth - diffWidth - gapWidth * gapTwoCount,viewHeight)
            }

            // Bottom-left sits gapWidth to the right of the left segment's bottom corner
            // (leftWidth - diffWidth), so the gap keeps its width along the slant.
            path.lineTo(leftWidth - (diffWidth - gapWidth) * gapOneCount,viewHeight)

            canvas.drawPath(path, paint)
        }

        if (rightWidth != 0f) {
            val paint = this.paint!!
            path.reset()
            paint.color = rightColor
            path.moveTo(viewWidth - rightWidth,0f)
            path.lineTo(if(hasArc)viewWidth - viewHeight else viewWidth.toFloat(),0f)

            if (hasArc && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                // 弧线
                path.arcTo(viewWidth - viewHeight,0f,viewWidth.toFloat(),viewHeight,-90f,180f,false)
            }else{
                path.lineTo(viewWidth.toFloat(),viewHeight)
            }


            // Matches the middle segment's slant: in the example the top starts at 230 and the
            // bottom at 220, one gap to the right of 210.
            path.lineTo(viewWidth - rightWidth - diffWidth,viewHeight)
            canvas.drawPath(path, paint)
        }
    }

    class PercentLevel{
        companion object {
            /**
             * Getters add LAST_MIN_RATIO to both outer shares and divide all three by TOTAL.
             * Stored shares that sum to 1 therefore still sum to 1, while each outer side, even a
             * stored 0, reads as at least about 0.083.
             */
            private const val TOTAL = 1.2f
            private const val LAST_MIN_RATIO = 0.1f
        }

        var leftRatio: Float = 0f
            get() = (field + LAST_MIN_RATIO) / TOTAL

        var middleRatio: Float = 0f
            get() = field / TOTAL

        var rightRatio: Float = 0f
            get() = (field + LAST_MIN_RATIO) / TOTAL
    }

    companion object {
        private const val TAG = "HorizontalNormalPercentView"
    }
}
