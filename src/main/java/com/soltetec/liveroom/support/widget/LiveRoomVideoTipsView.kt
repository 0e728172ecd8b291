/*
 * Player tip container that supplies live-room versions of the error, network-change, loading and
 * replay views through the base class's factory methods. It reports tip visibility to
 * tipViewVisibleListener. It also lets callers restyle the error view once it exists.
 */
package com.soltetec.liveroom.support.widget

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorInt
import com.tencent.liteav.demo.play.tips.VideoTipsView
import com.tencent.liteav.demo.play.tips.error.BaseErrorView
import com.tencent.liteav.demo.play.tips.loading.BaseNetLoading
import com.tencent.liteav.demo.play.tips.netchange.BaseNetChangeView
import com.tencent.liteav.demo.play.tips.replay.BaseReplayView

open class LiveRoomVideoTipsView : VideoTipsView {

    /**
     * Lazy, so createNetLoadingView returns the same instance on every call.
     */
    val loadingView by lazy { LivingRoomNetLoading(context) }

    var tipViewVisibleListener: ((visible: Boolean) -> Unit)? = null

    /**
     * Read when the replay tip is created: true gives LiveRoomReplayView and false gives
     * LiveRoomPreviousReplayView. Set it before that happens.
     */
    var isLiving: Boolean = false

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun createErrorView(): BaseErrorView {
        return LiveRoomErrorView(context)
    }

    override fun createNetChangeView(): BaseNetChangeView {
        return LiveRoomNetChangeView(context).apply {
            // Starts with the fullscreen background, overriding the window default set in its
            // init.
            setViewBackground(true)
        }
    }

    override fun createNetLoadingView(): BaseNetLoading {
        return loadingView
    }

    override fun createReplayTipView(): BaseReplayView {
        return if (isLiving) {
            LiveRoomReplayView(context)
        } else {
            LiveRoomPreviousReplayView(context)
        }
    }

    override fun onSubViewShown(shown: Boolean) {
        // Base handling runs first, then the listener receives the same shown flag.
        super.onSubViewShown(shown)
        tipViewVisibleListener?.invoke(shown)
    }

    fun setErrorViewBg(@ColorInt color: Int) {
        // The cast relies on createErrorView having produced a LiveRoomErrorView. With no error
        // view yet, the call does nothing.
        errorView?.let {
            (errorView as LiveRoomErrorView).setBackground(color)
        }
    }

    fun setTipErrorParams(isFullScreen: Boolean) {
        errorView?.let {
            (errorView as LiveRoomErrorView).setPortionParams(isFullScreen)
        }
    }

}
