/*
 * Draws a 270-degree gauge: a background arc, with a gradient progress arc drawn on top whose
 * length follows showProgress. Styled attributes are read once in init, and the paints are then
 * set up from them. onDraw works out the centre and the arc bounds again from the current size on
 * every draw. Setting showProgress or cirColorList calls postInvalidate, so the next draw picks up
 * the new value.
 */
package com.soltetec.newstar.module.peldatec.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import com.soltetec.jupiter.R
import utils.ResourceUtils

/**
 *@description　仪表盘view:￥
 */
class SemicircleView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet, defStyleAttr: Int = 0
) :
    View(context, attributeSet, defStyleAttr) {

    private var backGroundColor = 0 // 底部颜色
    private var strokeWidth = 0f //底部宽度
    private var progress = 0f // 已前进百分比
    private var innerPadding = 0f
    private var centerX = 0f // 中心点x坐标 根据宽度算
    private var centerY = 0f // 中心点y坐标 根据高度算
    private var arcSize: Float = 0f
    private var indicatorSize: Float = 0f
    private var baseStrokeWidth: Float = 0f //底部弧形宽度

    private var savedContext: Context? = null // 保存的上下文

    // 底部弧画笔
    private val mBackGroundArcPaint by lazy { Paint() }

    // 消耗弧画笔
    private val mUsedArcPaint by lazy { Paint() }

    init {
        // This must come before initAttributes, because that method reads savedContext with !! to
        // get the default background colour.
        savedContext = context
        initAttributes(context, attributeSet)
        initPaints()
    }

    /**
     * @param  attributeSet 是跟画笔 和 颜色相关的参数
     */
    fun initAttributes(context: Context, attributeSet: AttributeSet) {
        context.theme.obtainStyledAttributes(attributeSet, R.styleable.SemicircleView, 0, 0)
            .apply {
                // getDimension returns pixels, so the defaults such as 12f are raw pixels, not dp.
                strokeWidth = getDimension(R.styleable.SemicircleView_strokeWidth, 12f)

                backGroundColor = getColor(
                    R.styleable.SemicircleView_backGroundColor,
                    ResourceUtils.getColor(savedContext!!, R.color.color_99000000)
                )

                innerPadding = getDimension(R.styleable.SemicircleView_innerPadding, 14f)

                arcSize = getDimension(R.styleable.SemicircleView_arcSize, 52f)

                indicatorSize = getDimension(R.styleable.SemicircleView_indicatorSize, 16f)

                // recycle releases the TypedArray, so every attribute must be read before this
                // line.
                recycle()
            }

    }

    /**
     * 初始化画笔
     */
    fun initPaints() {
        // initPaints must run after initAttributes because it copies strokeWidth and
        // backGroundColor from it.
        baseStrokeWidth = strokeWidth
        mBackGroundArcPaint.apply {
            isAntiAlias = true
            color = backGroundColor
            style = Paint.Style.STROKE
            // The label is needed because inside apply a bare strokeWidth would refer to the
            // Paint's own property.
            strokeWidth = this@SemicircleView.strokeWidth
            strokeCap = Paint.Cap.ROUND
        }
        mUsedArcPaint.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = this@SemicircleView.strokeWidth
            strokeCap = Paint.Cap.ROUND
        }
    }

    /**
     * 画图核心
     * @param  canvas 画布
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        centerX = width.toFloat() / 2
        centerY = height.toFloat() / 2

        //新建测矩形
        val oval = RectF()
        // The oval is inset by half the stroke width so the stroke stays inside the view. Because
        // it spans the full width and height, a view that is not square draws an elliptical arc.
        oval.left = strokeWidth / 2
        oval.top = strokeWidth / 2
        oval.right = width.toFloat() - strokeWidth / 2
        oval.bottom = height.toFloat() - strokeWidth / 2

        // 画背景的弧线
        canvas.drawArc(oval, -225f, 270f, false, mBackGroundArcPaint)

        //这个工式是要从左侧顶部开始计算出弧度
        val sweepDegree = 270 * (progress / 100)

        // 画进度弧线
        mUsedArcPaint.shader = SweepGradient(
            centerX, centerY, cirColorList,
            floatArrayOf(0.25f, 0.625f, 1f)
        ).apply {
            //进度条默认应该是从左顶部开始的，所以需要适度的旋转一下
            val matrix = Matrix()
            // The arcs start at -225 degrees (lower left) and sweep 270 degrees clockwise to 45
            // degrees (lower right). Rotating the gradient by 45 degrees puts stop 0.25 at 135
            // degrees, which is the start of the arc. Stop 0.625 lands at 270 degrees, the top,
            // and stop 1 lands at 45 degrees, the end of the arc. So the three colours run from
            // start through top to end.
            matrix.setRotate(45f, centerX, centerY)
            setLocalMatrix(matrix)
        }

        // The sweep is 270 * progress / 100. For example, progress 50 gives 135 degrees, so the
        // arc ends at -90 degrees, the top of the gauge.
        canvas.drawArc(oval, -225f, sweepDegree, false, mUsedArcPaint)
    }

    //渐变色集合
    var cirColorList: IntArray = intArrayOf(
        ResourceUtils.getColor(context, R.color.color_33CC00),
        ResourceUtils.getColor(context, R.color.color_33CC6B),
        ResourceUtils.getColor(context, R.color.color_33CCCC)
    )
        set(value) {
            field = value
            // postInvalidate schedules a redraw, and it can be called from any thread.
            postInvalidate()
        }

    //当前需要显示的进度
    var showProgress: Float
        get() = progress
        set(value) {
            progress = value
            // Clamps the value to 0 through 100. For example, 150 is stored as 100 and -5 as 0.
            if (progress > 100f) {
                progress = 100f
            }
            if (progress < 0) {
                progress = 0f
            }
            postInvalidate()
        }

}
