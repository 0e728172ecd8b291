/*
 * A horizontal layout that inflates its own binding and swaps a collect icon to match a collected
 * flag. The two setters serve two looks: one uses mipmap icons only, the other uses drawable icons
 * and also shows the description text only while the item is collected.
 */
package com.soltetec.alrivan.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.support.numbers.setVisibleOrGone
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.VideoCollectViewBinding

class CollectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Public and nullable; while it is null, both setters do nothing.
     */
    var viewBinding: VideoCollectViewBinding? = null

    init {
        viewBinding = VideoCollectViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setCollectStatusView(isCollect: Boolean) {
        viewBinding?.run {
            collectIcon.setImageResource(if (isCollect) {
                R.mipmap.live_ic_shortvideo_collect
            } else {
                R.mipmap.live_ic_shortvideo_un_collect
            })
        }
    }

    /**
     * Visibility and icon come from the same flag, so the description text is gone exactly when
     * the un-collected drawable shows.
     */
    fun setVideoCollectStatusView(isCollect: Boolean) {
        viewBinding?.run {
            descText.setVisibleOrGone(isCollect)
            collectIcon.setImageResource(if (isCollect) {
                R.drawable.video_collect
            } else {
                R.drawable.video_un_collect
            })
        }
    }
}
