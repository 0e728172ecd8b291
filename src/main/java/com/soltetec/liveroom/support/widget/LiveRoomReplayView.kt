/*
 * Replay tip for live playback: it inflates its binding straight into itself and turns the whole
 * black root into a replay button.
 */
package com.soltetec.liveroom.support.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.soltetec.newstar.liveroom.databinding.LiveCommonReplayViewBinding
import com.tencent.liteav.demo.play.tips.replay.BaseReplayView

/**
 * @see {com.soltetec.newstar.liveroom.databinding.LiveCommonReplayViewBinding}
 */
class LiveRoomReplayView : BaseReplayView {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    fun init() {
        // With attachToRoot true the inflated layout becomes a child of this view. The binding is
        // kept only in this local.
        val root = LiveCommonReplayViewBinding.inflate(LayoutInflater.from(context), this, true)
        root.root.setBackgroundColor(Color.BLACK)

        // Taps forward to mOnReplayClickListener.onReplay and are ignored while it is null.
        root.root.setOnClickListener {
            if (null != mOnReplayClickListener) {
                mOnReplayClickListener?.onReplay()
            }
        }
    }
}
