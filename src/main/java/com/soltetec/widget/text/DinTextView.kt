/*
 * Reads an integer mode from the DinTextView styleable when the view is built and maps it to one
 * of five DIN font files in the app's assets. setTextType can switch the face later, and it turns
 * off font padding each time it runs.
 */
package com.soltetec.widget.text

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.soltetec.android.widget.R

/**
 * 描述： DINTextView 可以使用多种字体显示
 */
class DinTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    init {
            context.obtainStyledAttributes(attrs, R.styleable.DinTextView)
                    .also {
                        // The mode defaults to 1, so a view with no mode attribute shows
                        // DIN-Black.
                        val style = it.getInt(R.styleable.DinTextView_mode, 1)
                        //获取资源属性后，必须回收
                        it.recycle()
                        // The mode is read before recycle, so the TypedArray is not used after it
                        // is released.
                        setTextType(style)
                    }
    }


    fun setTextType(textType: Int) {
        //去除字体间距
        includeFontPadding = false
        // Any value outside 1 to 4, for example 0 or 7, falls back to DIN-Regular, and each call
        // loads the font file from assets again.
        when (textType) {
            1 -> typeface = Typeface.createFromAsset(context.assets, "DIN-Black.otf")
            2 -> typeface = Typeface.createFromAsset(context.assets, "DIN-Bold.otf")
            3 -> typeface = Typeface.createFromAsset(context.assets, "DIN-Light.otf")
            4 -> typeface = Typeface.createFromAsset(context.assets, "DIN-Medium.otf")
            else -> typeface = Typeface.createFromAsset(context.assets, "DIN-Regular.otf")
        }
    }
}
