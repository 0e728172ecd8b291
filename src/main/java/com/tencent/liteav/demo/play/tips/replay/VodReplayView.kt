/*
 * A replay view that inflates a layout containing a replay control and forwards that control's
 * clicks to the base class's replay listener.
 */
package com.tencent.liteav.demo.play.tips.replay

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.tencent.liteav.demo.play.R

class VodReplayView : BaseReplayView {
    private lateinit var mReplayBtn: View

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        // Inflating with this as root attaches the layout here and returns this view, so
        // findViewById searches this view's children.
        val view = LayoutInflater.from(context).inflate(
            R.layout.layout_vod_replay,
            this
        )
        mReplayBtn = view.findViewById(R.id.replay)
        // The listener is read at click time, so one set after construction still receives taps;
        // while it is null, taps do nothing.
        mReplayBtn.setOnClickListener {
            if (mOnReplayClickListener != null) {
                mOnReplayClickListener!!.onReplay()
            }
        }
    }
}
