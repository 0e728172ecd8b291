/*
 * Renders a comment's like state as a liked or unliked icon, a compact like count and a text
 * colour that changes with the state. The binding is inflated in init through inflateBinding, and
 * updateLikeStatus works only through that binding, doing nothing while it is null.
 */
package com.soltetec.alrivan.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.support.numbers.getColorCompat
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import format.formatVolume
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.LiveViewLikeBinding
import extensions.getColorCompat
import extensions.toLongOrZero

class LikeStatusCommentView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
)
    : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy alias of the constructor context, used only for the colour lookup.
     */
    private val mContext by lazy { context }
    var viewBinding: LiveViewLikeBinding? = null

    init {
        inflateBinding()
    }

    fun inflateBinding() {
        viewBinding = LiveViewLikeBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun updateLikeStatus(isLike: Boolean, likeCount: Long?) {
        viewBinding?.run {
            ivLike.setImageResource(if (isLike) {
                R.mipmap.live_ic_micro_comment_like
            } else {
                R.mipmap.live_ic_micro_comment_unlike
            })
            // The count is normalised with toLongOrZero and then shortened by formatVolume; if
            // that gives an empty result, the label shows the word 点赞 instead of a number.
            val formatLikeCount = likeCount.toLongOrZero().formatVolume()
            tvLikeCount.text = if (formatLikeCount.isNotEmpty()) {
                formatLikeCount.toString()
            } else {
                "点赞"
            }
            // Colour follows the same isLike flag as the icon: common_brand when liked,
            // color_999999 when not.
            tvLikeCount.setTextColor(
                mContext.getColorCompat(
                    if (isLike) {
                        R.color.common_brand
                    } else {
                        R.color.color_999999
                    }
                )
            )
        }
    }
}
