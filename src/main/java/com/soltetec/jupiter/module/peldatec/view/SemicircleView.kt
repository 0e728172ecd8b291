/*
 * Draws a 270-degree gauge as two stroked arcs: a flat background track and a foreground arc
 * painted with a sweep gradient whose length follows progress. The constructor reads the stroke
 * width and track color from XML attributes, and only then configures both paints, because the
 * paints copy those values once. setShowProgress clamps the value to 0..100 and requests a redraw.
 * onDraw recomputes the center and the bounds from the current size on every pass, then draws the
 * track and the progress arc from the same start angle.
 */
package com.soltetec.jupiter.module.peldatec.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import app.support.numbers.getColorCompat
import com.soltetec.common.data.R
import com.soltetec.jupiter.R.styleable

class SemicircleView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet,
    defStyle: Int = 0,
) :
    View(
        context, attributeSet, defStyle
    ) {

    private var context: Context? = null
    var strokeWidth = 0f
    /**
     * Copied into the background paint only inside initPaints, so assigning it later does not
     * change the drawn color.
     */
    var arcBackgroundColor = 0

    /**
     * 圆心点坐标
     */
    var centerX = 0f
    var centerY = 0f
    var progress = 0f

    private val backGroundArcPaintLazy = lazy {
        Paint()
    }

    private val usedArcPaintLazy = lazy {
        Paint()
    }

    private fun backGroundArcPaint() = backGroundArcPaintLazy.value

    private fun usedArcPaint() = usedArcPaintLazy.value

    /**
     * The initializer runs before the init block and uses the constructor's context parameter, so
     * the colors are resolved at construction time.
     */
    var cirColorList = intArrayOf(
        context.getColorCompat(R.color.color_44E165),
        context.getColorCompat(R.color.color_FFAF36),
        context.getColorCompat(R.color.color_ED3437)
    )
        set(value) {
            field = value
            // Assigning a new color list schedules a redraw, and postInvalidate allows this from
            // any thread.
            postInvalidate()
        }

    init {
        this.context = context
        initAttributes(context, attributeSet)
        // Must follow initAttributes, since initPaints reads strokeWidth and arcBackgroundColor;
        // swapped, both paints would get 0.
        initPaints()
    }

    fun initAttributes(context: Context, attributeSet: AttributeSet) {
        val a = context.theme.obtainStyledAttributes(
            attributeSet,
            styleable.SemicircleView,
            0,
            0
        )
        // The default of 12 is used as raw pixels, because getDimension returns its fallback
        // unchanged.
        strokeWidth = a.getDimension(styleable.SemicircleView_strokeWidth, 12f)
        arcBackgroundColor = a.getColor(
            styleable.SemicircleView_backgroundColor,
            context.getColorCompat(R.color.color_EEEEEE)
        )
        a.getDimension(styleable.SemicircleView_textSize, 14f)
        a.getDimension(styleable.SemicircleView_currentSize, 52f)
        a.getDimension(styleable.SemicircleView_desTextSize, 16f)
        a.recycle()
    }

    fun initPaints() {
        backGroundArcPaint().isAntiAlias = true
        backGroundArcPaint().color = arcBackgroundColor
        backGroundArcPaint().style = Paint.Style.STROKE
        backGroundArcPaint().strokeWidth = strokeWidth
        backGroundArcPaint().strokeCap = Paint.Cap.ROUND

        usedArcPaint().isAntiAlias = true
        usedArcPaint().style = Paint.Style.STROKE
        usedArcPaint().strokeWidth = strokeWidth
        usedArcPaint().strokeCap = Paint.Cap.ROUND
    }

    /**
     * Android measures angles clockwise from 3 o'clock, so a start of -225 equals 135 (lower
     * left), and a 270-degree sweep ends at 45 (lower right), leaving the gap at the bottom.
     */
    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Recomputed on each draw so the gradient stays centered after a resize.
        centerX = width / 2f
        centerY = height / 2f

        //画背景圆弧
        val rectF = RectF()
        //让圆弧在坐标系内的边距距离分别为画笔粗细的一半,这样圆弧看起来不会被切掉
        rectF.left = strokeWidth / 2
        rectF.top = strokeWidth / 2
        rectF.right = width - strokeWidth / 2
        rectF.bottom = height - strokeWidth / 2
        //底区弧画笔
        canvas.drawArc(rectF, -225f, 270f, false, backGroundArcPaint())

        //进度对应的扫描角度
        var sweepAngle = progress / 100 * 270

        // The shader is rebuilt on every draw because its center depends on the current width and
        // height.
        val paint = usedArcPaint()
        //渐变shader
        val sweepGradient =
            SweepGradient(
                centerX,
                centerY,
                cirColorList,
                floatArrayOf(
                    0.25f,
                    0.625f,
                    1f
                )
            )
        //变换矩阵
        val matrix = Matrix()
        // The gradient's zero point is rotated to 45 degrees. Positions 0.25, 0.625 and 1 then
        // land at 135 (the arc start), 270 (the top) and 405 = 45 (the arc end), so the first,
        // second and third colors sit at the start, the top and the end.
        matrix.setRotate(45f, centerX, centerY)
        sweepGradient.setLocalMatrix(matrix)
        paint.shader = sweepGradient
        // Sweep example: progress 50 gives 50 / 100 * 270 = 135 degrees, so the arc runs from -225
        // to -90 and stops exactly at the top.
        canvas.drawArc(rectF, -225f, sweepAngle, false, usedArcPaint())
    }

    /**
     * Assigning progress directly skips both the clamping and the redraw. Here, 150 becomes 100 (a
     * full 270-degree sweep) and -5 becomes 0 (no visible progress arc).
     */
    fun setShowProgress(value: Float) {
        progress = value
        if (progress > 100) {
            progress = 100f
        }
        if (progress < 0) {
            progress = 0f
        }
        postInvalidate()
    }
}
