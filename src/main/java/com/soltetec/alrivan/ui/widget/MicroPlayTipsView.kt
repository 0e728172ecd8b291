/*
 * Customises the player's tip overlay by returning this app's error, network-change, loading and
 * empty replay views from the factory methods it overrides on VideoTipsView. It also reports each
 * sub-view visibility change to an optional listener.
 */
package com.soltetec.alrivan.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.soltetec.pelnoro.ui.widget.VideoErrorView
import com.soltetec.pelnoro.ui.widget.VideoNetLoading
import com.soltetec.liveroom.support.widget.LiveRoomNetChangeView
import com.tencent.liteav.demo.play.tips.VideoTipsView
import com.tencent.liteav.demo.play.tips.error.BaseErrorView
import com.tencent.liteav.demo.play.tips.loading.BaseNetLoading
import com.tencent.liteav.demo.play.tips.netchange.BaseNetChangeView
import com.tencent.liteav.demo.play.tips.replay.BaseReplayView
import com.tencent.liteav.demo.play.tips.replay.EmptyVodReplayView

class MicroPlayTipsView  @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : VideoTipsView(context, attrs, defStyleAttr) {

    /**
     * Receives the same flag as onSubViewShown, after the base class has handled it.
     */
    var tipViewVisibleListener: ((Boolean) -> Unit)? = null

    /**
     * Each factory builds a new view on this layout's context every time it is called; none is
     * cached here.
     */
    override fun createErrorView(): BaseErrorView {
        return VideoErrorView(context)
    }

    override fun createNetChangeView(): BaseNetChangeView {
        return LiveRoomNetChangeView(context)
    }

    override fun createNetLoadingView(): BaseNetLoading {
        return VideoNetLoading(context)
    }

    override fun createReplayTipView(): BaseReplayView {
        return EmptyVodReplayView(context)
    }

    override fun onSubViewShown(isSubViewShown: Boolean) {
        super.onSubViewShown(isSubViewShown)
        tipViewVisibleListener?.invoke(isSubViewShown)
    }
}
