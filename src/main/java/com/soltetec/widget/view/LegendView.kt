/*
 * Shows a small colored marker beside a text label, side by side. The constructor reads the marker
 * color, text color, text and corner style from XML attributes, falling back to brand and gray
 * resource colors, then draws both parts. Each setter changes one stored value and redraws only
 * the part it affects: the marker through updateBackground, the label through bindText.
 */
package com.soltetec.widget.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.support.numbers.dpToPx
import extensions.dpToPx
import com.soltetec.widget.R
import com.soltetec.widget.databinding.WidgetLegendViewBinding

class LegendView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle) {

    private var legendColor: Int
    private var legendTextColor: Int
    private var legendText: String?
    private  var isCircle: Boolean
    private var binding: WidgetLegendViewBinding?

    init {
        legendColor = ContextCompat.getColor(context, R.color.common_brand)
        legendTextColor = ContextCompat.getColor(context, R.color.color_666666)
        legendText = ""
        isCircle = true
        // Passing this as parent attaches the inflated marker and text views directly to this
        // layout.
        binding = WidgetLegendViewBinding.inflate(LayoutInflater.from(context), this)
        orientation = HORIZONTAL
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.LegendView)
        legendColor = typedArray.getColor(
            R.styleable.LegendView_legend_color,
            ContextCompat.getColor(context, R.color.common_brand)
        )
        legendTextColor = typedArray.getColor(
            R.styleable.LegendView_legend_text_color,
            ContextCompat.getColor(context, R.color.color_666666)
        )
        isCircle = typedArray.getBoolean(R.styleable.LegendView_is_circle, true)
        // getString gives null when the attribute is absent, and bindText then sets null as the
        // text, so the label starts empty.
        legendText = typedArray.getString(R.styleable.LegendView_legend_text)
        typedArray.recycle()
        updateBackground()
        bindText()
    }

    private fun bindText() {
        binding?.tvText?.text = legendText
        binding?.tvText?.setTextColor(legendTextColor)
    }

    private fun updateBackground() {
        val gradientDrawable = GradientDrawable()
        if (isCircle) {
            // Only this branch rounds the marker, with a fixed 3 dp radius; when isCircle is false
            // the drawable keeps square corners.
            gradientDrawable.cornerRadius = dpToPx(3).toFloat()
        }
        gradientDrawable.setColor(legendColor)
        binding?.markerView?.background = gradientDrawable
    }

    fun setIsCircle(isCircle: Boolean) {
        this.isCircle = isCircle
        updateBackground()
    }

    /**
     * Takes a color resource id, not a color value, and resolves it against the context before
     * redrawing.
     */
    fun setLegendColor(@ColorRes color: Int) {
        this.legendColor = ContextCompat.getColor(context, color)
        updateBackground()
    }

    fun setLegendText(text: String) {
        legendText = text
        bindText()
    }
}
