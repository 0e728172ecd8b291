/*
 * Gives BaseTipsView one fixed view for each of its four tips (error, network change, loading and
 * replay), each built in code from this view's context. BaseTipsView calls a factory only when it
 * first shows that tip and its field is still null, then keeps reusing the same instance.
 */
package com.tencent.liteav.demo.play.tips

import android.content.Context
import android.util.AttributeSet

import com.tencent.liteav.demo.play.tips.error.BaseErrorView
import com.tencent.liteav.demo.play.tips.error.EmptyErrorView
import com.tencent.liteav.demo.play.tips.loading.BaseNetLoading
import com.tencent.liteav.demo.play.tips.loading.NetLoadingView
import com.tencent.liteav.demo.play.tips.netchange.BaseNetChangeView
import com.tencent.liteav.demo.play.tips.netchange.EmptyVideoNetChangeView
import com.tencent.liteav.demo.play.tips.replay.BaseReplayView
import com.tencent.liteav.demo.play.tips.replay.EmptyVodReplayView

class EmptyTipsView : BaseTipsView{

    /**
     * Each shorter constructor passes on to the next, so they all end in the superclass
     * constructor with attrs null and defStyleAttr 0 unless given.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun createErrorView(): BaseErrorView {
        return EmptyErrorView(context)
    }

    override fun createNetChangeView(): BaseNetChangeView {
        return EmptyVideoNetChangeView(context)
    }

    override fun createNetLoadingView(): BaseNetLoading {
        return NetLoadingView(context)
    }

    override fun createReplayTipView(): BaseReplayView {
        return EmptyVodReplayView(context)
    }
}
