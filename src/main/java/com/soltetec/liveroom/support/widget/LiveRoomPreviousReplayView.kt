/*
 * Replay tip for non-live playback: a black, tappable root that asks the base class's replay
 * listener to replay, plus a cover image loaded with Glide. The view binding comes from
 * ViewBindingProperty, and loadCover picks the scale mode before each load.
 */
package com.soltetec.liveroom.support.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.ImageView
import binding.ViewBindingProperty
import com.bumptech.glide.Glide
import com.soltetec.newstar.liveroom.databinding.LiveReplayPreviousBinding
import com.tencent.liteav.demo.play.tips.replay.BaseReplayView

/**
 * @see {com.soltetec.newstar.liveroom.databinding.LiveReplayPreviousBinding}
 */
class LiveRoomPreviousReplayView : BaseReplayView {

    private val mViewBinding: LiveReplayPreviousBinding by ViewBindingProperty(LiveReplayPreviousBinding::class.java)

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
        mViewBinding.root.setBackgroundColor(Color.BLACK)

        // Tapping anywhere on the root fires onReplay. Nothing happens while no listener is set.
        mViewBinding.root.setOnClickListener {
            if (null != mOnReplayClickListener) {
                mOnReplayClickListener?.onReplay()
            }
        }
    }

    fun loadCover(url: String, isOrignal: Boolean) {
        // true fills the image view and crops the overflow. false fits the whole image inside the
        // view without cropping or upscaling.
        if (isOrignal) {
            mViewBinding.ivCoverImage.scaleType = ImageView.ScaleType.CENTER_CROP
        } else {
            mViewBinding.ivCoverImage.scaleType = ImageView.ScaleType.CENTER_INSIDE
        }
        // Glide is bound to the context, and the scale type set above applies to this load.
        Glide.with(context).load(url).into(mViewBinding.ivCoverImage)
    }
}
