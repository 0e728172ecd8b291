/*
 * Provides a live-playback controller that keeps BaseController's behaviour but reports zero for
 * the maximum shift time and the push duration, and answers false when asked whether to intercept
 * touch events.
 */
package com.soltetec.meta.player

import android.content.Context
import android.util.AttributeSet
import com.tencent.liteav.demo.play.controller.BaseController

class MetaLivingController : BaseController {

    /**
     * 构造方法
     */
    constructor(context: Context?) : super(context)

    /**
     * 构造方法
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
    }

    /**
     * 构造方法
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    }

    /**
     * This is fixed at zero for every stream.
     */
    override fun getMaxShiftTime(): Int = 0

    override fun getLivePushDuration(): Long = 0

    override fun isInterceptTouchEvent(): Boolean = false
}
