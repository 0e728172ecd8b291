/*
 * A cover view for the guide video that ignores any value passed to setBackground, so the cover is
 * left unchanged.
 */
package com.soltetec.jupiter.module.home.widget

import android.content.Context
import android.util.AttributeSet
import com.tencent.liteav.demo.play.cover.BaseCoverView

class VideoGuideCoverView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : BaseCoverView(context, attrs) {

    override fun setBackground(value: String?) {

    }
}
