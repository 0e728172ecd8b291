/*
 * Plugs into the video player as its controller but adds nothing to the base controller's
 * behavior.
 */
package com.soltetec.jupiter.module.home.widget

import android.content.Context
import android.util.AttributeSet
import com.tencent.liteav.demo.play.controller.TCVodControllerBase

class VideoGuideControllerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : TCVodControllerBase(context, attrs) {
}
