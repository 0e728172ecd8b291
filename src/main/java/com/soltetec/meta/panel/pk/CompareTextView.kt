/*
 * A bold text view used as a compare chip: it starts on a 10dp rounded translucent-white
 * background with dimmed text, and setTextStyle switches it to a red pill whose text color and
 * opacity depend on the flag.
 */
package com.soltetec.meta.panel.pk

import android.content.Context
import android.util.AttributeSet
import com.soltetec.meta.R
import com.soltetec.newstar.base.support.widget.MediumBoldTextView
import ui.drawable.GradientBuilder

class CompareTextView(context: Context, attrs: AttributeSet?) : MediumBoldTextView(context, attrs) {
    init {
        val gradientBuilder = GradientBuilder(context)
        gradientBuilder.setCornerRadiusDp(10)
        gradientBuilder.setSolidColorRes(R.color.white_10)
        background = gradientBuilder.build()
        setTextColor(resources.getColor(R.color.white_30))
    }

    /**
     * Each call builds a fresh drawable, and both branches use the same red pill. True gives white
     * text at full opacity. False halves the whole view's alpha, so the background fades as well
     * as the dimmed text.
     */
    fun setTextStyle(isCollect: Boolean) {
        if (isCollect) {
            val gradientBuilder = GradientBuilder(context)
            gradientBuilder.setSolidColorRes(R.color.color_ED3437)
            gradientBuilder.setCornerRadiusDp(100)
            background = gradientBuilder.build()
            setTextColor(resources.getColor(R.color.white))
            alpha = 1.0f
        } else {
            val gradientBuilder = GradientBuilder(context)
            gradientBuilder.setSolidColorRes(R.color.color_ED3437)
            gradientBuilder.setCornerRadiusDp(100)
            background = gradientBuilder.build()
            alpha = 0.5f
            setTextColor(resources.getColor(R.color.white_30))
        }
    }
}
