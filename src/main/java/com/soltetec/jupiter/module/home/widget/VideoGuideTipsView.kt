/*
 * Supplies the tip views that the guide video player shows for its replay, error and
 * network-loading states by overriding the base class's factory methods.
 */
package com.soltetec.jupiter.module.home.widget

import android.content.Context
import android.util.AttributeSet
import com.soltetec.pelnoro.ui.widget.VideoErrorView
import com.soltetec.meta.view.netchange.MetaNetLoading
import com.tencent.liteav.demo.play.tips.VideoTipsView
import com.tencent.liteav.demo.play.tips.error.BaseErrorView
import com.tencent.liteav.demo.play.tips.loading.BaseNetLoading
import com.tencent.liteav.demo.play.tips.replay.BaseReplayView
import com.tencent.liteav.demo.play.tips.replay.EmptyVodReplayView

class VideoGuideTipsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : VideoTipsView(context, attrs) {

    /**
     * Each factory call builds a new view with this view's context.
     */
    override fun createReplayTipView(): BaseReplayView {
        return EmptyVodReplayView(context)
    }

    override fun createErrorView(): BaseErrorView {
        return VideoErrorView(context)
    }

    override fun createNetLoadingView(): BaseNetLoading {
        return MetaNetLoading(context)
    }
}
