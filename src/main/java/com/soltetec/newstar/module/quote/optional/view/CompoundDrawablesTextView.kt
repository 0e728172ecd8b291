package com.soltetec.newstar.module.quote.optional.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.soltetec.base.R

/**
 * TextView whose compound drawables (icons beside the text) are drawn at one size, drawableSize,
 * instead of their intrinsic size. Without drawableSize the drawables keep their own size.
 */
class CompoundDrawablesTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val drawableSize: Int

    init {
        val a = context.obtainStyledAttributes(attrs, intArrayOf(R.attr.drawableSize), defStyleAttr, 0)
        drawableSize = a.getDimensionPixelSize(0, 0)
        a.recycle()
        val d = compoundDrawablesRelative
        setCompoundDrawablesRelative(d[0], d[1], d[2], d[3])
    }

    override fun setCompoundDrawablesRelative(start: Drawable?, top: Drawable?, end: Drawable?, bottom: Drawable?) {
        resize(start)
        resize(top)
        resize(end)
        resize(bottom)
        super.setCompoundDrawablesRelative(start, top, end, bottom)
    }

    override fun setCompoundDrawables(left: Drawable?, top: Drawable?, right: Drawable?, bottom: Drawable?) {
        resize(left)
        resize(top)
        resize(right)
        resize(bottom)
        super.setCompoundDrawables(left, top, right, bottom)
    }

    private fun resize(drawable: Drawable?) {
        // Called from the TextView constructor too, before drawableSize is read; it is 0 then.
        val size = drawableSize
        if (drawable == null || size <= 0) return
        drawable.setBounds(0, 0, size, size)
    }
}
