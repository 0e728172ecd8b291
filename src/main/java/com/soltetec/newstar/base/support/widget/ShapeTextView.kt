/*
 * A clickable text view whose background is a GradientDrawable built from XML attributes: shape,
 * fill colour, corner radii, stroke and an optional two- or three-colour gradient. readAttributes
 * stores the attribute values in fields, with colours defaulting to transparent and sizes to 0.
 * updateBackground then copies those fields onto the drawables. When a non-zero press colour is
 * given, a second drawable is added for the pressed state. The background is rebuilt after every
 * layout pass and on setSolidColor.
 */
package com.soltetec.newstar.base.support.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.soltetec.base.R

class ShapeTextView @JvmOverloads constructor(
        context: Context,
        private val attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatTextView(context, attributeSet, defStyleAttr) {
    /**
     * These values are the integers of the gradient_orientation attribute; setGradientColors maps
     * them to GradientDrawable orientations.
     */
    companion object {
        const val RIGHT_LEFT = 2 //右左渐变
        const val TL_BR = 7 //左上到右下渐变
        const val TOP_BOTTOM = 0 //上下渐变
        const val TR_BL = 1 //右上到左下渐变
        const val LEFT_RIGHT = 6 //左右渐变
        const val BR_TL = 3 //右下到左上
        const val BOTTOM_TOP = 4 //下上渐变
        const val BL_TR = 5 //左下到右上
    }

    /**
     * All of these are set by readAttributes during construction, which is why they are later read
     * with !!.
     */
    private var gradientOrientation: Int? = null
    private var solidColor: Int? = null
    private var pressColor: Int? = null
    private var cornerRadius: Int? = null
    private var leftTopRadius: Int? = null
    private var rightTopRadius: Int? = null
    private var leftBottomRadius: Int? = null
    private var rightBottomRadius: Int? = null
    private var strokeWidth: Int? = null
    private var strokeColor: Int? = null
    private var startColor: Int? = null
    private var centerColor: Int? = null
    private var endColor: Int? = null
    private var shape: Int? = null

    /**
     * This drawable is public, but updateBackground rewrites its shape, colours, corners and
     * stroke from the fields on every call, so changes made to it directly are overwritten at the
     * next layout.
     */
    lateinit var gradientDrawable: GradientDrawable
    private lateinit var pressGradientDrawable: GradientDrawable
    private var isMediumBold = false


    init {
        readAttributes()
        gradientDrawable = GradientDrawable()
        // A missing press colour reads as transparent (0), so the pressed drawable is created only
        // for a real colour; updateBackground checks the same condition before touching this
        // lateinit field.
        if (pressColor != 0) {
            pressGradientDrawable = GradientDrawable()
        }
        // Without clickability the view would not enter the pressed state, and the pressed
        // drawable would never show.
        isClickable = true
    }

    fun readAttributes() {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ShapeTextView)
        shape = typedArray.getInteger(R.styleable.ShapeTextView_shape, 0)
        gradientOrientation = typedArray.getInteger(R.styleable.ShapeTextView_gradient_orientation, 0)
        solidColor = typedArray.getColor(R.styleable.ShapeTextView_stv_solidColor, Color.TRANSPARENT)
        pressColor = typedArray.getColor(R.styleable.ShapeTextView_stv_pressColor, Color.TRANSPARENT)
        cornerRadius = typedArray.getDimensionPixelSize(R.styleable.ShapeTextView_stv_cornerRadius, 0)
        leftTopRadius = typedArray.getDimensionPixelSize(R.styleable.ShapeTextView_stv_leftTopRadius, 0)
        rightTopRadius = typedArray.getDimensionPixelSize(R.styleable.ShapeTextView_stv_rightTopRadius, 0)
        leftBottomRadius = typedArray.getDimensionPixelSize(R.styleable.ShapeTextView_stv_leftBottomRadius, 0)
        rightBottomRadius = typedArray.getDimensionPixelSize(R.styleable.ShapeTextView_stv_rightBottomRadius, 0)
        strokeWidth = typedArray.getDimensionPixelSize(R.styleable.ShapeTextView_stv_strokeWidth, 0)
        strokeColor = typedArray.getColor(R.styleable.ShapeTextView_stv_strokeColor, Color.TRANSPARENT)

        startColor = typedArray.getColor(R.styleable.ShapeTextView_stv_startColor, Color.TRANSPARENT)
        centerColor = typedArray.getColor(R.styleable.ShapeTextView_stv_centerColor, Color.TRANSPARENT)
        endColor = typedArray.getColor(R.styleable.ShapeTextView_stv_endColor, Color.TRANSPARENT)
        isMediumBold = typedArray.getBoolean(R.styleable.ShapeTextView_stv_isMediumBold, false)
        typedArray.recycle()
    }

    /**
     * Each call builds a new StateListDrawable.
     */
    fun updateBackground() {
        val stateListDrawable = StateListDrawable()
        // Both drawables share shape, corners and stroke; the pressed one uses a plain fill colour.
        applyDrawableStyle(gradientDrawable, solidColor!!)
        if (pressColor != 0) {
            applyDrawableStyle(pressGradientDrawable, pressColor!!)
            // applyDrawableStyle may have put gradient colours on this drawable; setColor
            // afterwards replaces them with the single press colour.
            pressGradientDrawable.setColor(pressColor!!)
            // The pressed entry must be added before the empty-state entry, because
            // StateListDrawable uses the first matching entry and an empty state set matches every
            // state.
            stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed), pressGradientDrawable)
        }
        stateListDrawable.addState(intArrayOf(), gradientDrawable)
        background = stateListDrawable
    }

    /**
     * This is shared by the normal and pressed drawables. The gradient is set last, so when it
     * applies it replaces the fill colour.
     */
    fun applyDrawableStyle(drawable: GradientDrawable, color: Int) {
        drawable.shape = shape!!
        drawable.setColor(color)//内部填充颜色
        // A non-zero uniform radius wins. Otherwise the eight radii are x/y pairs in the order
        // top-left, top-right, bottom-right, bottom-left; for example, leftTopRadius 8 with the
        // rest 0 gives [8,8,0,0,0,0,0,0], and only the top-left corner is rounded.
        if (cornerRadius != 0)
            drawable.cornerRadius = cornerRadius!!.toFloat() //设置四个角的同性弧度
        else
            drawable.cornerRadii = floatArrayOf(leftTopRadius!!.toFloat(), leftTopRadius!!.toFloat(),
                    rightTopRadius!!.toFloat(), rightTopRadius!!.toFloat(),
                    rightBottomRadius!!.toFloat(), rightBottomRadius!!.toFloat(),
                    leftBottomRadius!!.toFloat(), leftBottomRadius!!.toFloat())
        drawable.setStroke(strokeWidth!!, strokeColor!!) //外层border参数
        setGradientColors(drawable)
    }

    private fun setGradientColors(drawable: GradientDrawable) {
        // Start and end colours must both be non-zero, and the centre colour is optional. For
        // example, red, 0 and blue give a two-colour red-to-blue gradient.
        if (startColor != null && startColor != 0 && endColor != null && endColor != 0) {
            drawable.colors = when {
                centerColor != null && centerColor != 0 -> intArrayOf(startColor!!, centerColor!!, endColor!!)
                else -> intArrayOf(startColor!!, endColor!!)
            }
            // An unknown value falls back to TOP_BOTTOM, which is also what the default attribute
            // value 0 gives.
            drawable.orientation = when (gradientOrientation) {
                TOP_BOTTOM -> GradientDrawable.Orientation.TOP_BOTTOM
                RIGHT_LEFT -> GradientDrawable.Orientation.RIGHT_LEFT
                BOTTOM_TOP -> GradientDrawable.Orientation.BOTTOM_TOP
                LEFT_RIGHT -> GradientDrawable.Orientation.LEFT_RIGHT
                TL_BR -> GradientDrawable.Orientation.TL_BR
                TR_BL -> GradientDrawable.Orientation.TR_BL
                BR_TL -> GradientDrawable.Orientation.BR_TL
                BL_TR -> GradientDrawable.Orientation.BL_TR
                else -> GradientDrawable.Orientation.TOP_BOTTOM
            }
        }
    }

    /**
     * The background is rebuilt at once, and the view is returned so calls can be chained.
     */
    fun setSolidColor(color: Int?): ShapeTextView {
        solidColor = color
        updateBackground()
        return this
    }

    override fun onDraw(canvas: Canvas?) {
        if (isMediumBold) {
            val paint = getPaint()
            // The width here is fixed at 0.9, unlike MediumBoldTextView, which reads it from an
            // attribute.
            paint.strokeWidth = 0.9f
            paint.style = Paint.Style.FILL_AND_STROKE
        }
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Rebuilding after layout keeps the background in line with the current fields.
        updateBackground()
    }
}
