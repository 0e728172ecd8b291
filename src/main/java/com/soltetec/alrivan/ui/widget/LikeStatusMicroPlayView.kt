/*
 * Player-screen like control: updateLikeStatus stores the incoming count in a field, then sets the
 * support icon and a formatted count label through the binding inflated in init.
 */
package com.soltetec.alrivan.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import format.formatVolume
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.LiveViewMicroPlayLikeBinding
import extensions.toLongOrZero

class LikeStatusMicroPlayView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
)
    : LinearLayout(context, attrs, defStyleAttr) {

    private val mContext by lazy { context }
    var viewBinding: LiveViewMicroPlayLikeBinding? = null
    /**
     * Last count passed to updateLikeStatus, stored after toLongOrZero.
     */
    private var likeCount: Long = 0L

    init {
        inflateBinding()
    }

    fun inflateBinding() {
        viewBinding = LiveViewMicroPlayLikeBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun updateLikeStatus(isLike: Boolean, likeCount: Long?) {
        this.likeCount = likeCount.toLongOrZero()
        viewBinding?.run {
            likeIcon.setImageResource(if (isLike) {
                R.mipmap.live_ic_shortvideo_support
            } else {
                R.mipmap.live_ic_shortvideo_un_support
            })
            // Inside run, this is the binding, so the labelled this@ form is needed to reach the
            // stored field rather than the binding's likeCount view.
            val formatLikeCount = this@LikeStatusMicroPlayView.likeCount.toLongOrZero().formatVolume()
            // Here this.likeCount is the binding's text view; an empty formatted count falls back
            // to the 点赞 label.
            this.likeCount.text = if (formatLikeCount.isNotEmpty()) {
                formatLikeCount.toString()
            } else {
                "点赞"
            }
        }
    }
}
