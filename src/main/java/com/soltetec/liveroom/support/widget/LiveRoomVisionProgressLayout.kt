/*
 * Progress layout that formats the current position and total duration with
 * TCTimeUtils.formatHHMMSS and writes them into the base class's two text views.
 */
package com.soltetec.liveroom.support.widget

import android.content.Context
import android.util.AttributeSet
import com.tencent.liteav.demo.play.utils.TCTimeUtils

class LiveRoomVisionProgressLayout : TCVisionProgressLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun setDisplayTime(current: Long, duration: Long) {
        val currentTime: String = TCTimeUtils.formatHHMMSS(current)
        val totalTime: String = TCTimeUtils.formatHHMMSS(duration)
        // The safe calls skip either label when the base has not set it.
        progressCurrent?.text = currentTime
        progressDuration?.text = totalTime
    }
}
