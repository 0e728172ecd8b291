/*
 * Sets one of five DIN typefaces from the fonts asset folder, chosen by the mode attribute at
 * inflation or by setTextType later. Both paths map 1 to Black, 2 to Bold, 3 to Light, 4 to Medium
 * and any other number to Regular.
 */
package com.belromex.common.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.belromex.common.R

class DinTextView : AppCompatTextView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        val array = context.obtainStyledAttributes(attrs, R.styleable.DinTextView)
        // An unset mode gives 1, so the default face is Black, not Regular.
        val type = array.getInt(R.styleable.DinTextView_mode, 1)
        array.recycle()
        val typeTK = when (type) {
            1 -> "DIN-Black.otf"
            2 -> "DIN-Bold.otf"
            3 -> "DIN-Light.otf"
            4 -> "DIN-Medium.otf"
            else -> "DIN-Regular.otf"
        }

        includeFontPadding = false
        // If the asset cannot be loaded, the exception is printed and the platform default
        // typeface is used instead, so construction still completes.
        try {
            typeface = Typeface.createFromAsset(context.assets, "fonts/$typeTK")
        } catch (e: Exception) {
            e.printStackTrace()
            typeface = Typeface.DEFAULT
        }
    }

    fun setTextType(type: Int) {
        val typeTK = when (type) {
            1 -> "DIN-Black.otf"
            2 -> "DIN-Bold.otf"
            3 -> "DIN-Light.otf"
            4 -> "DIN-Medium.otf"
            else -> "DIN-Regular.otf"
        }

        includeFontPadding = false
        try {
            typeface = Typeface.createFromAsset(context.assets, "fonts/$typeTK")
        } catch (e: Exception) {
            e.printStackTrace()
            typeface = Typeface.DEFAULT
        }
    }
}
