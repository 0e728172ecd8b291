/*
 * Supplies the player's tip sub-views through VideoTipsView factory methods, returning this
 * module's network-change, error, loading and replay views. Sub-view visibility changes are passed
 * to tipViewVisibleListener after the base class handles them. Two helpers reach the error view to
 * set its background and retry placement.
 */
package com.soltetec.liveroom.support.widget

import android.content.Context
import android.util.AttributeSet
import com.tencent.liteav.demo.play.tips.VideoTipsView
import com.tencent.liteav.demo.play.tips.error.BaseErrorView
import com.tencent.liteav.demo.play.tips.loading.BaseNetLoading
import com.tencent.liteav.demo.play.tips.netchange.BaseNetChangeView
import com.tencent.liteav.demo.play.tips.replay.BaseReplayView

/**
 * <p>
 *      视频异常提示
 */
class CommonTipsView : VideoTipsView {

    var tipViewVisibleListener: ((visible: Boolean) -> Unit)? = null

    /**
     * Both shorter constructors chain to the three-argument one, with null attrs and a default
     * style of 0.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defAttr: Int) : super(
        context,
        attrs,
        defAttr
    )

    /**
     * Lazy, so createNetLoadingView and outside callers of loadingView share one instance.
     */
    private val loadingViewLazy = lazy { LivingRoomNetLoading(context) }
    val loadingView: LivingRoomNetLoading
        get() = loadingViewLazy.value

    override fun createNetChangeView(): BaseNetChangeView {
        return LiveRoomNetChangeView(context)
    }

    override fun createErrorView(): BaseErrorView {
        return CommonErrorView(context)
    }

    override fun createNetLoadingView(): BaseNetLoading {
        return loadingView
    }

    fun setLiving(living: Boolean) {

    }

    override fun onSubViewShown(visible: Boolean) {
        super.onSubViewShown(visible)
        tipViewVisibleListener?.invoke(visible)
    }

    override fun createReplayTipView(): BaseReplayView {
        return CommonReplayView(context)
    }

    /**
     * Does nothing while errorView is null. The cast relies on errorView being the CommonErrorView
     * type that createErrorView returns.
     */
    fun setErrorViewBg(url:String) {
        errorView?.let {
            (it as CommonErrorView).setErrorBg(url)
        }
    }

    /**
     * Passes the orientation to the error view so it can set the retry bottom margin.
     */
    fun setTipErrorParams(isLand:Boolean){
        errorView?.let {
            (it as CommonErrorView).setPortionParams(isLand)
        }
    }
}
