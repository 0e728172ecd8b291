/*
 * A cover view for recorded micro videos that inflates its own layout and ties play-button
 * visibility to the mCanShowPlayBtn flag. Setting the flag through setCanShowPlayBtn calls
 * hidePlayBtn or showPlayBtn at once. The view calls showPlayBtn again whenever it becomes visible
 * while the flag is true.
 */
package com.soltetec.alrivan.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.soltetec.newstar.liveroom.R
import com.tencent.liteav.demo.play.cover.BaseCoverView
import kotlin.properties.Delegates.observable

class MicroRecordCoverView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseCoverView(context, attrs, defStyleAttr) {
    override fun setBackground(coverUrl: String?) {}
    override fun showPlayBtn() {}
    override fun hidePlayBtn() {}
    /**
     * The observer runs on every assignment, even one that repeats the current value; the initial
     * true does not trigger it.
     */
    private var mCanShowPlayBtn by observable(true) { _, _, canShow ->
        if (!canShow) {
            hidePlayBtn()
        } else if (canShow) {
            showPlayBtn()
        }
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.live_widget_micro_video_cover, this)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == VISIBLE && mCanShowPlayBtn) {
            showPlayBtn()
        }
    }

    override fun setCanShowPlayBtn(showBtn: Boolean) {
        mCanShowPlayBtn = showBtn
    }

}
