/*
 * Builds the four tip views for BaseTipsView, and a layout can swap any of them through the
 * VideoTips styleable attributes. The other two constructors lead to the three-argument one, which
 * reads the four layout resource IDs once. Each create method then inflates its layout if one was
 * set, and otherwise builds a default view in code. It also sends the network change message to
 * the network change view, if that view exists yet.
 */
package com.tencent.liteav.demo.play.tips

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.tencent.liteav.demo.play.R
import com.tencent.liteav.demo.play.tips.error.BaseErrorView
import com.tencent.liteav.demo.play.tips.error.ErrorView
import com.tencent.liteav.demo.play.tips.loading.BaseNetLoading
import com.tencent.liteav.demo.play.tips.loading.NetLoadingView
import com.tencent.liteav.demo.play.tips.netchange.BaseNetChangeView
import com.tencent.liteav.demo.play.tips.netchange.VideoNetChangeView
import com.tencent.liteav.demo.play.tips.replay.BaseReplayView
import com.tencent.liteav.demo.play.tips.replay.VodReplayView

/**
 *  Detail：Info Controller
 */
open class VideoTipsView : BaseTipsView {
    /**
     * getResourceId returns this value when an attribute is unset, and each create method compares
     * against it to choose the built-in view.
     */
    private val invalidRes = -1
    private var errorLayoutRes = -1
    private var netLoadingRes = -1
    private var netChangeRes = -1
    private var replayLayoutRes = -1

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs, defStyleAttr)
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int){
        // a is recycled right after the four reads, so it must not be touched afterwards. The
        // defStyleRes of 0 means no fallback style resource.
        val a = context.obtainStyledAttributes(attrs, R.styleable.VideoTips, defStyleAttr, 0)
        errorLayoutRes = a.getResourceId(R.styleable.VideoTips_error_layout, invalidRes)
        netLoadingRes = a.getResourceId(R.styleable.VideoTips_net_loading_layout, invalidRes)
        netChangeRes = a.getResourceId(R.styleable.VideoTips_net_change_layout, invalidRes)
        replayLayoutRes = a.getResourceId(R.styleable.VideoTips_replay_layout, invalidRes)
        a.recycle()
    }

    override fun createErrorView(): BaseErrorView {
        return if(errorLayoutRes == invalidRes){
            ErrorView(context)
        }else{
            // This is inflated with no parent, so the root's XML layout params are dropped and
            // addSubView gives it centered wrap-content params. The layout's root must be a
            // BaseErrorView, or the cast throws ClassCastException.
            LayoutInflater.from(context).inflate(errorLayoutRes, null) as BaseErrorView
        }
    }

    override fun createNetChangeView(): BaseNetChangeView {
        return if (netChangeRes == invalidRes){
            VideoNetChangeView(context)
        }else{
            LayoutInflater.from(context).inflate(netChangeRes, null) as BaseNetChangeView
        }
    }

    override fun createNetLoadingView(): BaseNetLoading {
        return if (netLoadingRes == invalidRes){
            NetLoadingView(context)
        }else{
            LayoutInflater.from(context).inflate(netLoadingRes, null) as BaseNetLoading
        }
    }

    override fun createReplayTipView(): BaseReplayView {
        return if (replayLayoutRes == invalidRes){
            VodReplayView(context)
        }else{
            LayoutInflater.from(context).inflate(replayLayoutRes, null) as BaseReplayView
        }
    }

    override fun setNetChangeMessage(msg: CharSequence?) {
        mNetChangeView?.setMessage(msg)
    }
}
