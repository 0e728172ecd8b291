/*
 * Supplies the player tips container with its concrete child views through the base class's create
 * methods: a CommonErrorView, a VodReplayView, a MetaVideoNetChangeView and one MetaNetLoading
 * built with the object. The loading view is created once. The same instance is returned to the
 * base and exposed through metaNetLoading, so callers can reach the loading view the base shows.
 */
package com.soltetec.meta.view.netchange

import android.content.Context
import android.util.AttributeSet
import com.soltetec.meta.R
import com.tencent.liteav.demo.play.tips.BaseTipsView
import com.tencent.liteav.demo.play.tips.error.BaseErrorView
import com.tencent.liteav.demo.play.tips.netchange.BaseNetChangeView
import com.tencent.liteav.demo.play.tips.replay.BaseReplayView
import com.tencent.liteav.demo.play.tips.replay.VodReplayView
import com.tencent.liteav.demo.play.tips.loading.BaseNetLoading

open class MetaTipsView @JvmOverloads constructor(
    mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseTipsView(mContext, attrs, defStyleAttr) {

    private val defaultLayoutId: Int = -1
    private val netLoadingView: MetaNetLoading = MetaNetLoading(context)
    val metaNetLoading: MetaNetLoading
        get() = netLoadingView

    var onSwitchRetryListener: (() -> Unit)? = null

    init {
        initView(mContext, attrs, defStyleAttr)
    }

    /**
     * True only when the error view is showing, is a CommonErrorView, and holds code -113; any
     * other case gives false.
     */
    fun isNoNetworkError() =
        errorView?.let { if (isErrorShow) (it as? CommonErrorView)?.isNoNetworkCode else false } ?: false

    fun showErrorTip(type: Int) {
        showErrorTipView(type)
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyle: Int) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.VideoTips, defStyle, 0)
        // The layout ids are read but not applied
        ta.getResourceId(R.styleable.VideoTips_error_layout, defaultLayoutId)
        ta.getResourceId(R.styleable.VideoTips_net_loading_layout, defaultLayoutId)
        ta.getResourceId(R.styleable.VideoTips_net_change_layout, defaultLayoutId)
        ta.getResourceId(R.styleable.VideoTips_replay_layout, defaultLayoutId)
        ta.recycle()
    }

    override fun createErrorView(): BaseErrorView {
        // The listener is copied when the view is created, so it must be set on this object before
        // createErrorView runs. Later assignments do not reach an existing error view.
        return CommonErrorView(context).apply { onSwitchRetryListener = this@MetaTipsView.onSwitchRetryListener }
    }

    override fun createReplayTipView(): BaseReplayView {
        return VodReplayView(context)
    }

    override fun createNetLoadingView(): BaseNetLoading {
        return netLoadingView
    }

    override fun createNetChangeView(): BaseNetChangeView {
        return MetaVideoNetChangeView(context)
    }

    override fun setNetChangeMessage(msg: CharSequence?) {
        mNetChangeView?.setMessage(msg)
    }
}
