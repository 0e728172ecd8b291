/*
 * Draws a ConstraintLayout's background as a GradientDrawable built from XML attributes: a solid
 * fill or a two-color gradient, an optionally dashed border, and a radius for each corner.
 * readAttributes fills the fields once at construction. refreshDrawableState then builds a fresh
 * drawable, using the normal colors when the view is enabled and the unusable colors when it is
 * disabled. The fields are plain properties, so a change to one shows only after the next
 * refreshDrawableState, for example one triggered by setEnabled.
 */
package com.soltetec.widget.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.soltetec.widget.R

open class ShapeConstraintLayout @JvmOverloads constructor(context: Context,  attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * The JVM accessor names are changed so this property does not clash with View's own
     * getSolidColor method.
     */
    @ColorInt
    @get:JvmName("getShapeSolidColor")
    @set:JvmName("setShapeSolidColor")
    var solidColor = 0
    @ColorInt
    var unusableSolidColor:Int = 0
    @ColorInt
    var borderColor:Int = 0
    @ColorInt
    var unusableBorderColor:Int = 0
    var gradientEnabled:Boolean = false
    var strokeWidth:Int = 0
    var dashWidth:Float = 0f
    var dashGap = 0f

    /**
     * Assigned only by setEnableStateDrawable, so reading it before the first refreshDrawableState
     * throws.
     */
    lateinit var gradientDrawable: GradientDrawable

    /**
     * Holds eight values, an x and a y radius for each corner, in GradientDrawable order:
     * top-left, top-right, bottom-right, bottom-left.
     */
    var cornerRadii = FloatArray(8)
    @ColorInt
    var gradientColors = IntArray(2)
    @ColorInt
    var unusableGradientColors: IntArray = IntArray(2)
    var gradientAngle:Int = 0

    init {
        readAttributes(attrs)
    }

    private fun setEnableStateDrawable(enabled:Boolean) {
        gradientDrawable = GradientDrawable()
        if(gradientEnabled) {
            gradientDrawable.setColors(if(enabled) gradientColors else unusableGradientColors)
            // An angle of 0 or less keeps the drawable's default orientation; positive values go
            // through toOrientation.
            if(gradientAngle > 0) {
                gradientDrawable.orientation = toOrientation(gradientAngle)
            }
        }else {
            gradientDrawable.setColor(if(enabled) solidColor else unusableSolidColor)
        }
        val stroke = if(enabled) borderColor else unusableBorderColor
        // With dashWidth 0 the stroke is drawn solid.
        gradientDrawable.setStroke(strokeWidth, stroke, dashWidth, dashGap)
        gradientDrawable.cornerRadii = cornerRadii
        background = gradientDrawable
    }

    /**
     * Maps attribute values 1 to 8 to the eight orientations, with the start edge moving clockwise
     * from the top. Any other value, such as 9, gives LEFT_RIGHT, the same result as 7.
     */
    fun toOrientation(value:Int): GradientDrawable.Orientation {
        return when(value) {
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

    private fun readAttributes(attrs: AttributeSet?){
        // Attributes come from the ShapeTextView styleable, and every color defaults to
        // transparent.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ShapeTextView)
        strokeWidth = ta.getDimension(R.styleable.ShapeTextView_stv_width, strokeWidth.toFloat()).toInt()
        solidColor = ta.getColor(R.styleable.ShapeTextView_stv_solid, Color.TRANSPARENT)
        unusableSolidColor = ta.getColor(R.styleable.ShapeTextView_stv_unusable_solid, Color.TRANSPARENT)
        borderColor = ta.getColor(R.styleable.ShapeTextView_stv_border_color, Color.TRANSPARENT)
        unusableBorderColor = ta.getColor(R.styleable.ShapeTextView_stv_unusable_border_color, Color.TRANSPARENT)

        val defaultCorners = ta.getDimension(R.styleable.ShapeTextView_stv_corners, 0f)
        setCorners(defaultCorners, defaultCorners, defaultCorners, defaultCorners)

        // Each corner uses its own attribute only when that attribute is present. For example,
        // stv_corners of 8 px with stv_topLeft_corners of 0 gives radii 0,0,8,8,8,8,8,8.
        val topLeftCorners = if (ta.hasValue(R.styleable.ShapeTextView_stv_topLeft_corners))
            ta.getDimension(R.styleable.ShapeTextView_stv_topLeft_corners, 0f) else defaultCorners

        val topRightCorners = if (ta.hasValue(R.styleable.ShapeTextView_stv_topRight_corners))
            ta.getDimension(R.styleable.ShapeTextView_stv_topRight_corners, 0f) else defaultCorners

        val bottomLeftCorners = if (ta.hasValue(R.styleable.ShapeTextView_stv_bottomLeft_corners))
            ta.getDimension(R.styleable.ShapeTextView_stv_bottomLeft_corners, 0f) else defaultCorners

        val bottomRightCorners = if (ta.hasValue(R.styleable.ShapeTextView_stv_bottomRight_corners))
            ta.getDimension(R.styleable.ShapeTextView_stv_bottomRight_corners, 0f) else defaultCorners

        setCorners(topLeftCorners, topRightCorners, bottomRightCorners, bottomLeftCorners)

        gradientEnabled = ta.getBoolean(R.styleable.ShapeTextView_stv_gradient_enable, false)
        // Gradient colors and angle are read only when the gradient is enabled; otherwise both
        // color arrays keep their initial zeros.
        if (gradientEnabled) {
            gradientColors[0] = ta.getColor(R.styleable.ShapeTextView_stv_gradient_start,  Color.TRANSPARENT)
            gradientColors[1] = ta.getColor(R.styleable.ShapeTextView_stv_gradient_end, Color.TRANSPARENT)
            unusableGradientColors[0] = ta.getColor(R.styleable.ShapeTextView_stv_unusable_gradient_start, Color.TRANSPARENT)
            unusableGradientColors[1] = ta.getColor(R.styleable.ShapeTextView_stv_unusable_gradient_end, Color.TRANSPARENT)
            gradientAngle = ta.getInt(R.styleable.ShapeTextView_stv_gradient_angle, 0)
        }
        // dashWidth is still 0 when this line runs, so a missing gap defaults to 0, not to the
        // dash width.
        dashGap = ta.getDimension(R.styleable.ShapeTextView_stv_dash_gap, dashWidth)
        dashWidth = ta.getDimension(R.styleable.ShapeTextView_stv_dash_width, dashWidth)
        ta.recycle()
    }

    fun setCorners(topLeftCorners: Float, topRightCorners: Float, bottomRightCorners: Float, bottomLeftCorners: Float) {
        cornerRadii[0] = topLeftCorners
        cornerRadii[1] = topLeftCorners
        cornerRadii[2] = topRightCorners
        cornerRadii[3] = topRightCorners
        cornerRadii[4] = bottomRightCorners
        cornerRadii[5] = bottomRightCorners
        cornerRadii[6] = bottomLeftCorners
        cornerRadii[7] = bottomLeftCorners
    }

    override fun refreshDrawableState() {
        // The background is rebuilt before super, so super's drawable state update is applied to
        // the new background.
        setEnableStateDrawable(isEnabled)
        super.refreshDrawableState()
    }
}
