/*
 * Shows a centered notice with rounded corners when the device is on an available connection that
 * is not Wi-Fi, then hides it after two seconds. showHintIfNeeded runs the checks and, if they all
 * pass, shows the view and blocks further showings for this instance. The shared handler and
 * runnable perform the delayed hide, and onDetachedFromWindow cancels it. Tapping the button
 * stores false through VideoPlayCache and hides the view, and turning to landscape also hides it.
 */
package com.soltetec.widget.net

import android.content.Context
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.RelativeLayout
import app.cache2.VideoPlayCache
import app.support.numbers.getColorCompat
import extensions.getColorCompat
import app.support.numbers.setClickListener
import support.setClickListener
import app.support.numbers.setGone
import support.setGone
import app.support.numbers.setVisible
import support.setVisible
import com.soltetec.utils.NetworkUtils
import com.soltetec.widget.R
import com.soltetec.widget.databinding.WidgetViewNetworkChangeHintBinding
import com.soltetec.widget.utils.DrawableUtils
import delegate.ViewBindingProperty

/**
 *
 * 用于移动网络 HINT
 */
class NetWorkChangeHintView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val viewBindingDelegate: ViewBindingProperty<NetWorkChangeHintView, WidgetViewNetworkChangeHintBinding> =
        ViewBindingProperty(WidgetViewNetworkChangeHintBinding::class.java)
    private val mViewBinding: WidgetViewNetworkChangeHintBinding by viewBindingDelegate

    /**
     * Cleared on the first successful show and never set back, so each instance shows the hint at
     * most once.
     */
    private var canShowHint = true

    private val mHandler by lazy { Handler(Looper.getMainLooper()) }
    private val mRunnable by lazy {
        Runnable {
            setGone()
        }
    }

    init {
        setGone()
        with(mViewBinding) {
            llParent.background = DrawableUtils.createRoundRect(
                context.getColorCompat(R.color.comment_black),
                8
            )
            (llParent.layoutParams as LayoutParams).apply {
                addRule(CENTER_IN_PARENT)
            }.also { llParent.layoutParams = it }

        }
        mViewBinding.tvBtn.setClickListener {
            VideoPlayCache.instance.setNetworkChangeHint(false)
            setGone()
        }
    }


    fun showHintIfNeeded() {
        // The local flag is checked before the cache and network queries.
        if (!canShowHint) {
            return
        }

        if (!VideoPlayCache.instance.shouldShowNetworkChangeHint()) {
            return
        }

        if (!NetworkUtils.isNetworkAvailable(context)) {
            return
        }

        if (NetworkUtils.getNetworkType(context) == NetworkUtils.NetworkType.TYPE_WIFI) {
            return
        }

        setVisible()
        canShowHint = false

        // If the button or a rotation hides the view earlier, this still runs later and calls
        // setGone again.
        mHandler.postDelayed(mRunnable, 2000)
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        //方向变化
        if (Configuration.ORIENTATION_LANDSCAPE == newConfig?.orientation) {
            setGone()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removes a pending hide so the runnable cannot run against a detached view.
        mHandler.removeCallbacks(mRunnable)
    }
}
