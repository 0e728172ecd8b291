/*
 * Gesture progress overlay for video preview: the layout is inflated into this view, the view
 * starts INVISIBLE, and the inherited hide runnable is created. Callers update it through
 * setDisplayTime, setProgress and setProgressVisibility, which write formatted times and the bar
 * value into the inflated views, while show defers entirely to the base class.
 */
package com.soltetec.liveroom.support.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.soltetec.newstar.liveroom.R
import com.tencent.liteav.demo.play.gestureProgress.BaseGestureProgress
import com.tencent.liteav.demo.play.utils.TCTimeUtils

/**
 *  预览视频进度条
 */
open class TCVisionProgressLayout : BaseGestureProgress {

    private var progressBar: ProgressBar? = null
    var progressCurrent: TextView? = null
    var progressDuration: TextView? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    private fun init(context: Context) {
        // Inflating with a root and no attach flag attaches the layout to this view, so the
        // lookups below search its children.
        val view = LayoutInflater.from(context).inflate(R.layout.vision_video_progress_layout, this)
        progressBar = view.findViewById(R.id.progress_pb_bar)
        progressCurrent = view.findViewById(R.id.progress_tv_current)
        progressDuration = view.findViewById(R.id.progress_tv_duration)
        visibility = View.INVISIBLE
        // mHideRunnable is inherited; both constructors reach this line, so each instance gets
        // one.
        mHideRunnable = HideRunnable()
    }


    override fun setDisplayTime(current: Long, duration: Long) {
        val displayStringCurrent: String = TCTimeUtils.formattedTime(current)
        val displayStringTotal: String = TCTimeUtils.formattedTime(duration)
        progressCurrent?.text = displayStringCurrent
        progressDuration?.text = displayStringTotal
    }

    override fun setProgress(progress: Int) {
        progressBar?.progress = progress
    }

    override fun setProgressVisibility(visible: Boolean) {
        // Hidden means GONE, not INVISIBLE, so the bar takes no layout space.
        progressBar?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun show() {
        super.show()
    }

}
