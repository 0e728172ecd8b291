/*
 * Draws a rounded, stroked, optionally gradient-filled background behind the text, with a separate
 * fill while pressed, and can draw the text slightly heavier. Attributes are read once into
 * nullable fields at construction. Each call to updateBackground, from onLayout, refresh or
 * withSolidColor, then rebuilds a StateListDrawable from two reused GradientDrawables styled by
 * applyShape and setGradientColors. Changes to the public color and stroke fields therefore show
 * on the next layout pass or after an explicit refresh.
 */
package com.belromex.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.belromex.common.R

/**
 * 为TextView设置shape真实现控件
 *
 * 1.支持设置 view 按下时的颜色、背景色、边框色
 * 2.支持设置 view 背景色的渐变
 */
class ShapeTextView @JvmOverloads constructor(
        context: Context,
        private val attrs: AttributeSet?,
        defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    private var shape: Int? = null
    var solidColor: Int? = null
    private var pressColor: Int? = null
    private var cornerRadius: Int? = null
    private var leftTopRadius: Int? = null
    private var rightTopRadius: Int? = null
    private var leftBottomRadius: Int? = null
    private var rightBottomRadius: Int? = null
    var strokeWidth: Int? = null
    var strokeColor: Int? = null
    private var startColor: Int? = null
    private var centerColor: Int? = null
    private var endColor: Int? = null
    private var gradientOrientation: Int? = null
    /**
     * When true, onDraw strokes the glyph outlines so the text draws slightly heavier.
     */
    private var isMediumBold = false


    /**
     * These instances are reused across every updateBackground call; only their properties are set
     * again.
     */
    private lateinit var normalGradientDrawable: GradientDrawable
    private lateinit var pressGradientDrawable: GradientDrawable


    init {
        // Must run first: it gives every field a non-null value (0 or false by default), and the
        // checks below and the !! reads in later methods depend on that.
        loadAttributes()

        normalGradientDrawable = GradientDrawable()
        // The press drawable is created only when a nonzero press color was read. updateBackground
        // tests the same condition before touching it, so with pressColor 0 this lateinit field
        // stays unset and no pressed state is added.
        if (pressColor == null || pressColor != 0) {
            pressGradientDrawable = GradientDrawable()
        }

        // Lets the view take touches so it enters the pressed state that selects the press
        // drawable.
        isClickable = true
    }

    constructor(context: Context) : this(context, null)

    /**
     * 设置背景的渐变颜色
     */
    private fun setGradientColors(drawable: GradientDrawable) {
        // A gradient needs both a nonzero start and a nonzero end color; otherwise the drawable
        // keeps the solid fill that applyShape set.
        if (startColor == null || startColor == 0) {
            return
        }

        if (endColor == null || endColor == 0) {
            return
        }

        // A center of 0 gives two stops, start and end; a nonzero center adds a middle stop.
        val colors = if (centerColor == null || centerColor == 0)
            intArrayOf(startColor!!, endColor!!)
        else
            intArrayOf(startColor!!, centerColor!!, endColor!!)

        drawable.colors = colors

        // Orientation values 1 to 7 pick the directions listed, e.g. 4 draws bottom to top; 0 (the
        // default) or any other value gives top to bottom.
        val orientation = when (gradientOrientation) {
            1 -> GradientDrawable.Orientation.TR_BL
            2 -> GradientDrawable.Orientation.RIGHT_LEFT
            3 -> GradientDrawable.Orientation.BR_TL
            4 -> GradientDrawable.Orientation.BOTTOM_TOP
            5 -> GradientDrawable.Orientation.BL_TR
            6 -> GradientDrawable.Orientation.LEFT_RIGHT
            7 -> GradientDrawable.Orientation.TL_BR
            else -> GradientDrawable.Orientation.TOP_BOTTOM
        }

        drawable.orientation = orientation
    }

    /**
     * 刷新
     */
    fun refresh() {
        updateBackground()
    }

    /**
     * 获取xml中的属性
     */
    fun loadAttributes() {
        // Each attribute falls back to 0 or false, so no field is left null; the array is recycled
        // once read.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShapeTextView)
        shape = typedArray.getInteger(R.styleable.ShapeTextView_shape, 0)
        gradientOrientation = typedArray.getInteger(R.styleable.ShapeTextView_gradient_orientation, 0)
        solidColor = typedArray.getColor(R.styleable.ShapeTextView_stv_solidColor, 0)
        pressColor = typedArray.getColor(R.styleable.ShapeTextView_stv_pressColor, 0)
        cornerRadius = typedArray.getDimensionPixelSize(R.styleable.ShapeTextView_stv_cornerRadius, 0)
        leftTopRadius = typedArray.getDimensionPixelSize(R.styleable.ShapeTextView_stv_leftTopRadius, 0)
        rightTopRadius = typedArray.getDimensionPixelSize(R.styleable.ShapeTextView_stv_rightTopRadius, 0)
        leftBottomRadius = typedArray.getDimensionPixelSize(R.styleable.ShapeTextView_stv_leftBottomRadius, 0)
        rightBottomRadius = typedArray.getDimensionPixelSize(R.styleable.ShapeTextView_stv_rightBottomRadius, 0)
        strokeWidth = typedArray.getDimensionPixelSize(R.styleable.ShapeTextView_stv_strokeWidth, 0)
        strokeColor = typedArray.getColor(R.styleable.ShapeTextView_stv_strokeColor, 0)
        startColor = typedArray.getColor(R.styleable.ShapeTextView_stv_startColor, 0)
        centerColor = typedArray.getColor(R.styleable.ShapeTextView_stv_centerColor, 0)
        endColor = typedArray.getColor(R.styleable.ShapeTextView_stv_endColor, 0)
        isMediumBold=typedArray.getBoolean(R.styleable.ShapeTextView_stv_isMediumBold,false)
        typedArray.recycle()
    }

    /**
     * 动态更新背景
     */
    fun updateBackground() {
        // A fresh StateListDrawable is built on each call, so repeated calls from onLayout do not
        // pile up states.
        val stateListDrawable = StateListDrawable()

        applyShape(normalGradientDrawable, solidColor!!)

        if (pressColor == null || pressColor != 0) {
            applyShape(pressGradientDrawable, pressColor!!)
            pressGradientDrawable.setColor(pressColor!!)
            stateListDrawable.addState(
                    intArrayOf(android.R.attr.state_pressed),
                    pressGradientDrawable
            )
        }

        // Added last because StateListDrawable uses the first matching entry, and the empty state
        // set matches every state; added first, it would hide the pressed entry.
        stateListDrawable.addState(intArrayOf(), normalGradientDrawable)

        background = stateListDrawable
    }

    /**
     * 应用Shape形状
     */
    fun applyShape(drawable: GradientDrawable, color: Int) {
        drawable.shape = shape!!
        drawable.setColor(color)

        // A nonzero uniform radius wins; with cornerRadius 0 the four per-corner radii are used
        // instead.
        if (cornerRadius == null || cornerRadius != 0) {
            drawable.cornerRadius = cornerRadius!!.toFloat()
        } else {
            // Each corner takes an x,y pair in the order top-left, top-right, bottom-right,
            // bottom-left, so leftTopRadius 8 with the rest 0 gives [8,8,0,0,0,0,0,0].
            drawable.cornerRadii = floatArrayOf(
                    leftTopRadius!!.toFloat(),
                    leftTopRadius!!.toFloat(),
                    rightTopRadius!!.toFloat(),
                    rightTopRadius!!.toFloat(),
                    rightBottomRadius!!.toFloat(),
                    rightBottomRadius!!.toFloat(),
                    leftBottomRadius!!.toFloat(),
                    leftBottomRadius!!.toFloat()
            )
        }

        // With the defaults, width 0 and color 0 (transparent), no visible border appears.
        drawable.setStroke(strokeWidth!!, strokeColor!!)
        // Runs after setColor, so a set gradient replaces the solid color as the fill; updateBackground
        // puts the press color back on the pressed drawable.
        setGradientColors(drawable)
    }

    /**
     * 设置背景色
     */
    fun withSolidColor(solidColor: Int?): ShapeTextView {
        // Stores the color, then rebuilds the background at once instead of waiting for the next
        // layout.
        this.solidColor = solidColor
        updateBackground()
        return this
    }



    override fun onDraw(canvas: Canvas?) {
        // Applied on every draw before super draws the text: FILL_AND_STROKE with a 0.9 px stroke
        // widens each glyph outline a little.
        if (isMediumBold){
            paint?.strokeWidth = 0.9f
            paint?.style = Paint.Style.FILL_AND_STROKE
        }
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Rebuilding here means background fields changed in code take effect on each layout pass,
        // and the first background exists once the view has been laid out.
        updateBackground()
    }
}
