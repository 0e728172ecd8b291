/*
 * Plugs custom views into the player's tip overlay through its factory overrides. The network
 * change, error and loading tips use views from this module, while the replay tip uses the stock
 * VodReplayView. setNetChangeMessage forwards text to the created network change view and does
 * nothing while that view is null.
 */
package com.soltetec.meta.view.netchange

import android.content.Context
import android.util.AttributeSet

import com.tencent.liteav.demo.play.tips.VideoTipsView
import com.tencent.liteav.demo.play.tips.error.BaseErrorView
import com.tencent.liteav.demo.play.tips.loading.BaseNetLoading
import com.tencent.liteav.demo.play.tips.netchange.BaseNetChangeView
import com.tencent.liteav.demo.play.tips.replay.BaseReplayView
import com.tencent.liteav.demo.play.tips.replay.VodReplayView

/**
 * JvmOverloads generates the constructor overloads Android needs to inflate this view from XML.
 */
open class MetaTipsViews @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : VideoTipsView(context, attrs, defStyleAttr) {

    override fun createNetChangeView(): BaseNetChangeView {
        return MetaVideoNetChangeView(context)
    }

    override fun setNetChangeMessage(message: CharSequence?) {
        mNetChangeView?.setMessage(message)
    }

    override fun createErrorView(): BaseErrorView {
        return CommonErrorView(context)
    }

    override fun createReplayTipView(): BaseReplayView {
        return VodReplayView(context)
    }

    override fun createNetLoadingView(): BaseNetLoading {
        return MetaNetLoading(context)
    }
}
