/*
 * Passes the size from each measure spec to a RootLayoutHelper created for this layout, then
 * measures as a normal ConstraintLayout.
 */
package com.soltetec.widgetmeta.stockkeyboard

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.dordalio.KeyboardHeightWatcher as RootLayoutHelper

/**
 * 测量时把自身尺寸交给RootLayoutHelper的ConstraintLayout
 */
class DordaLioRootConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var panelHelper: RootLayoutHelper? = null

    init {
        panelHelper = RootLayoutHelper(this)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // Reports the spec sizes before measuring, whatever their mode; the helper is created in
        // init, so it is never null here.
        panelHelper!!.onLayoutChanged(widthSize, heightSize)

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
