/*
 * Draws text a little heavier by stroking as well as filling the glyphs, and builds a shape
 * background from ShapeTextView attributes: solid or gradient fill, border, dashes and four corner
 * radii, each with a separate color for the unusable state. The constructor reads the attributes
 * into fields through applyAttributes. After that, each refreshDrawableState builds a new
 * GradientDrawable for the current isEnabled value and swaps the text color. Fields changed after
 * construction only show up at the next refresh.
 */
package com.soltetec.widget.text

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.soltetec.widget.R

/**
 * 描述：常规中等字体的封装
 */
open class ShapeMediumTextView : AppCompatTextView {
    private var strokeWidth: Int = 0
    /**
     * Public, so callers can change the fill color, which is used the next time the drawable state
     * refreshes.
     */
    var mSolidColor: Int = Color.TRANSPARENT
    private var unusableSolidColor: Int = Color.TRANSPARENT
    private var borderColor: Int = Color.TRANSPARENT
    private var unusableTextColor: Int = Color.TRANSPARENT
    /**
     * Holds the text colors saved while the view is disabled, and is null while nothing is saved.
     */
    private var usableTextColors: ColorStateList? = null
    private var unusableBorderColor: Int = Color.TRANSPARENT
    private var gradientEnabled: Boolean = false
    private var dashGap: Float = 0.toFloat()
    private var dashWidth: Float = 0.toFloat()
    /**
     * Replaced with a new instance on every refresh and never mutated in place.
     */
    private lateinit var gradientDrawable: GradientDrawable
    private var gradientAngle: Int = 0


    /**
     * 四个角的圆角半径
     */
    private var cornerRadii = FloatArray(8)
    /**
     * Start and end colors, read only when gradientEnabled is true. Otherwise they stay 0 and are
     * not used, because the solid color is used instead.
     */
    private var gradientColors = IntArray(2)
    private var unusableGradientColors = IntArray(2)

    //画笔描边宽度
    var mStrokeWidth = 0.9f

    companion object {}

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        val typedArray = context.obtainStyledAttributes(attrs,
                com.soltetec.android.widget.R.styleable.MediumBoldTextView, defStyleAttr, 0)
        // FILL_AND_STROKE with a 0.9 stroke draws an outline around each glyph as well as filling
        // it, which thickens the text. Changing mStrokeWidth later does not update the paint.
        val mPaint = this.paint
        //设置画笔描边宽度
        mPaint.strokeWidth = mStrokeWidth
        //设置画笔模式
        mPaint.style = Paint.Style.FILL_AND_STROKE
        // Reads the separate ShapeTextView styleable. The MediumBoldTextView array obtained above
        // is only recycled after this call.
        applyAttributes(attrs)
        typedArray.recycle()
    }

    /**
     * 不同的状态下的Drawable
     */
    private fun setEnableStateDrawable(enabled: Boolean) {
        // Runs from refreshDrawableState with isEnabled, so setEnabled or any other state refresh
        // installs a freshly built background.
        gradientDrawable = GradientDrawable()
        // The orientation is set only for angles above 0. With angle 0 the drawable keeps
        // GradientDrawable's default direction.
        if (gradientEnabled) {
            //开启渐变颜色
            gradientDrawable.colors = if (enabled) gradientColors else unusableGradientColors
            //判断是否设置了渐变方向
            if (gradientAngle > 0) {
                //设置渐变方向
                gradientDrawable.orientation = angleToOrientation(gradientAngle)
            }
        } else {
            //不开启渐变颜色,设置实体填充颜色
            gradientDrawable.setColor(if (enabled) mSolidColor else unusableSolidColor)
        }
        //更改文字颜色根据状态
        if (enabled) {
            // Restores only the default color of the saved list, then clears it, so the next
            // disable saves the current colors again.
            setTextColor(usableTextColors?.defaultColor ?: textColors.defaultColor)
            usableTextColors = null
        } else {
            // Saves the colors only if nothing is saved yet. If a red text view is disabled twice,
            // red stays saved and is restored when it is enabled.
            if (usableTextColors == null) usableTextColors = textColors
            setTextColor(unusableTextColor)
        }
        //设置边框
        gradientDrawable.setStroke(strokeWidth, if (enabled) borderColor else unusableBorderColor, dashWidth, dashGap)
        //设置圆角,控制弧度
        gradientDrawable.cornerRadii = cornerRadii
        //设置背景
        background = gradientDrawable
    }


    /*
    * 将角度参数转换为渐变方向
    */
    fun angleToOrientation(angle: Int): GradientDrawable.Orientation {
        // The values 1 to 8 each turn the direction 45° from the previous one, starting at
        // top-to-bottom. Anything else gives LEFT_RIGHT.
        return when (angle) {
            1 -> GradientDrawable.Orientation.TOP_BOTTOM
            2 -> GradientDrawable.Orientation.TR_BL
            3 -> GradientDrawable.Orientation.RIGHT_LEFT
            4 -> GradientDrawable.Orientation.BR_TL
            5 -> GradientDrawable.Orientation.BOTTOM_TOP
            6 -> GradientDrawable.Orientation.BL_TR
            7 -> GradientDrawable.Orientation.LEFT_RIGHT
            8 -> GradientDrawable.Orientation.TL_BR
            else -> GradientDrawable.Orientation.LEFT_RIGHT
        }
    }

    /**
     * 读取自定义属性：圆角、色值、描边、渐变这些信息
     */
    fun applyAttributes(attrs: AttributeSet?) {
        // Called without defStyleAttr, so a style passed to the three-argument constructor does
        // not feed these values.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShapeTextView)
        //描边宽度
        strokeWidth = typedArray.getDimension(R.styleable.ShapeTextView_stv_width, strokeWidth.toFloat()).toInt()
        //实体填充颜色
        mSolidColor = typedArray.getColor(R.styleable.ShapeTextView_stv_solid, Color.TRANSPARENT)
        //不可用实体填充颜色
        unusableSolidColor = typedArray.getColor(R.styleable.ShapeTextView_stv_unusable_solid, Color.TRANSPARENT)
        //边框颜色
        borderColor = typedArray.getColor(R.styleable.ShapeTextView_stv_border_color, Color.TRANSPARENT)
        //不可用边框颜色
        unusableBorderColor = typedArray.getColor(R.styleable.ShapeTextView_stv_unusable_border_color, Color.TRANSPARENT)
        //圆角半径
        val cornerCorners = typedArray.getDimension(R.styleable.ShapeTextView_stv_corners, 0f)
        //默认四个角使用同一圆角
        setCornerRadii(cornerCorners, cornerCorners, cornerCorners, cornerCorners)
        // 左上，未设置时取统一圆角
        val topLeftCorners =
                if (typedArray.hasValue(R.styleable.ShapeTextView_stv_topLeft_corners))
                    // A corner without its own attribute uses stv_corners. For example, corners of
                    // 8dp with topLeft at 0 give the array [0,0,8,8,8,8,8,8] in pixels.
                    typedArray.getDimension(
                            R.styleable.ShapeTextView_stv_topLeft_corners, 0f) else cornerCorners
        // 右上
        val topRightCorners =
                if (typedArray.hasValue(R.styleable.ShapeTextView_stv_topRight_corners))
                    typedArray.getDimension(
                            R.styleable.ShapeTextView_stv_topRight_corners, 0f) else cornerCorners
        // 左下
        val bottomLeftCorners =
                if (typedArray.hasValue(R.styleable.ShapeTextView_stv_bottomLeft_corners))
                    typedArray.getDimension(
                            R.styleable.ShapeTextView_stv_bottomLeft_corners, 0f) else cornerCorners
        // 右下
        val bottomRightCorners =
                if (typedArray.hasValue(R.styleable.ShapeTextView_stv_bottomRight_corners))
                    typedArray.getDimension(
                            R.styleable.ShapeTextView_stv_bottomRight_corners, 0f) else cornerCorners
        // This call overwrites the uniform radii set above, because every corner has already
        // fallen back to cornerCorners.
        setCornerRadii(topLeftCorners, topRightCorners, bottomRightCorners, bottomLeftCorners)

        //是否开启渐变
        gradientEnabled = typedArray.getBoolean(R.styleable.ShapeTextView_stv_gradient_enable, false)
        if (gradientEnabled) {
            //设置颜色开始和结束
            gradientColors[0] = typedArray.getColor(R.styleable.ShapeTextView_stv_gradient_start, Color.TRANSPARENT)
            gradientColors[1] = typedArray.getColor(R.styleable.ShapeTextView_stv_gradient_end, Color.TRANSPARENT)

            // Unusable gradient colors are read only in this branch, so they stay 0 whenever the
            // gradient is off.
            unusableGradientColors[0] = typedArray.getColor(
                    R.styleable.ShapeTextView_stv_unusable_gradient_start, Color.TRANSPARENT)
            unusableGradientColors[1] = typedArray.getColor(
                    R.styleable.ShapeTextView_stv_unusable_gradient_end, Color.TRANSPARENT)
            //设置渐变角度
            gradientAngle = typedArray.getInt(R.styleable.ShapeTextView_stv_gradient_angle, 0)

        }
        //虚线间隔
        dashGap = typedArray.getDimension(R.styleable.ShapeTextView_stv_dash_gap, dashWidth)

        // dashGap was read first, so its fallback is dashWidth's value from before this line,
        // which is 0 on the first read. A dash width of 0 gives a solid border.
        dashWidth = typedArray.getDimension(R.styleable.ShapeTextView_stv_dash_width, dashWidth)

        // If this attribute is absent, it falls back to the text's current default color, so
        // disabled text looks the same as enabled text.
        unusableTextColor = typedArray.getColor(
                R.styleable.ShapeTextView_stv_unusable_textColor, textColors.defaultColor)

        typedArray.recycle()
    }

    /**
     * 设置四个角的圆角半径
     */
    fun setCornerRadii(topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) {
        //两个成为一组
        cornerRadii[0] = topLeft
        // Each corner fills two slots, x radius then y radius, in GradientDrawable's order:
        // top-left, top-right, bottom-right, bottom-left. The array reaches the background only at
        // the next refresh.
        cornerRadii[1] = topLeft

        cornerRadii[2] = topRight
        cornerRadii[3] = topRight

        cornerRadii[4] = bottomRight
        cornerRadii[5] = bottomRight

        cornerRadii[6] = bottomLeft
        cornerRadii[7] = bottomLeft
    }


    /**
     * 在改变控件状态的时候调用此方法刷新可绘制对象的状态,在setEnable的时候可以顺势进行修改样式
     */
    override fun refreshDrawableState() {
        //设置背景
        setEnableStateDrawable(isEnabled)
        //调用父类方法
        super.refreshDrawableState()
    }

}
