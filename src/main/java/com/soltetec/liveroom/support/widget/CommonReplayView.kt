/*
 * Replay prompt for the player. Every constructor inflates the binding layout attached to this
 * view. A tap on the inflated root forwards to mOnReplayClickListener, and the tap is ignored when
 * no listener is set.
 */
package com.soltetec.liveroom.support.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.soltetec.newstar.liveroom.databinding.LiveCommonReplayViewBinding
import com.tencent.liteav.demo.play.tips.replay.BaseReplayView

class CommonReplayView : BaseReplayView {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    fun init() {
        val binding = LiveCommonReplayViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.root.setOnClickListener {
            mOnReplayClickListener?.onReplay()
        }
    }
}
