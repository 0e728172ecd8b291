/*
 * VideoTipsView variant for the floating player. It overrides the base class's factory methods to
 * supply the floating error, net-change and loading views, plus an EmptyVodReplayView for replay
 * tips. Each factory call builds a fresh view from this view's context.
 */
package com.soltetec.liveroom.support.widget.float_

import android.content.Context
import android.util.AttributeSet
import com.tencent.liteav.demo.play.tips.VideoTipsView
import com.tencent.liteav.demo.play.tips.error.BaseErrorView
import com.tencent.liteav.demo.play.tips.loading.BaseNetLoading
import com.tencent.liteav.demo.play.tips.netchange.BaseNetChangeView
import com.tencent.liteav.demo.play.tips.replay.BaseReplayView
import com.tencent.liteav.demo.play.tips.replay.EmptyVodReplayView

class FloatLiveRoomVideoTipsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    VideoTipsView(context, attrs, defStyleAttr) {

    override fun createErrorView(): BaseErrorView {
        return FloatLiveRoomErrorView(context)
    }

    override fun createNetChangeView(): BaseNetChangeView {
        return FloatLiveRoomNetChangeView(context)
    }

    override fun createNetLoadingView(): BaseNetLoading {
        return FloatLiveRoomNetLoading(context)
    }

    override fun createReplayTipView(): BaseReplayView {
        return EmptyVodReplayView(context)
    }
}
