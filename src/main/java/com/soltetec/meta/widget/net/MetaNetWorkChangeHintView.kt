/*
 * Shows a hint overlay when the device is connected on a non-Wi-Fi network and hides it two
 * seconds later through a main-looper handler. showIfNetworkUnavailable checks the canShow flag, a
 * stored preference and connectivity in that order. Showing the hint clears canShow, so later
 * calls do nothing until reset. Tapping the button turns the preference off and hides the hint. A
 * landscape configuration change also hides it, and detaching from the window removes the pending
 * hide.
 */
package com.soltetec.meta.widget.net

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.soltetec.meta.databinding.MetaViewNetworkChangeHintBinding
import app.support.numbers.dpToPx
import app.support.numbers.getColorCompat
import app.support.numbers.setClickListener
import app.support.numbers.setGone
import app.support.numbers.setVisible
import com.soltetec.utils.NetworkUtils as NetworkUtils2
import app.prefs2.VideoNetworkHintPrefs
import binding.ViewBindingProperty
import dimens.dpToPx
import extensions.getColorCompat

class MetaNetWorkChangeHintView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private val mViewBinding by ViewBindingProperty(MetaViewNetworkChangeHintBinding::class.java)
    /**
     * Becomes false once the hint has been shown; only [reset] sets it back, so each view instance
     * shows it at most once per reset.
     */
    private var canShow = true
    /**
     * Bound to the main looper, so the delayed hide runs on the UI thread.
     */
    private val mHandler by lazy {
        Handler(Looper.getMainLooper())
    }
    /**
     * A single runnable instance, so onDetachedFromWindow removes exactly the callback posted by
     * showIfNetworkUnavailable.
     */
    private val mRunnable by lazy {
        Runnable {
            setGone()
        }
    }

    fun showIfNetworkUnavailable() {
        if (!canShow) {
            return
        }
        //需要显示
        val show = VideoNetworkHintPrefs.getShowNetworkChangeHint()
        if (!show) {
            return
        }
        //如果不是wifi
        val activeNetWorkConnected = NetworkUtils2.isConnected(context)
        if (!activeNetWorkConnected) {
            return
        }
        val networkType = NetworkUtils2.getNetworkType(context)
        // Any connected type other than TYPE_WIFI, such as mobile data, shows the hint for 2000
        // ms. On Wi-Fi nothing changes and canShow stays true.
        if (NetworkUtils2.NetworkType.TYPE_WIFI != networkType) {
            setVisible()
            canShow = false
            mHandler.postDelayed(mRunnable, 2000)
        }
    }

    /** Allows the hint to be shown once more (a new player load). */
    fun reset() {
        canShow = true
    }

    init {
        setGone()
        val llParent = mViewBinding.root
        llParent.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(context.getColorCompat(android.R.color.black))
            cornerRadius = dpToPx(8)
        }
        // The cast requires the binding root to sit in a RelativeLayout, because CENTER_IN_PARENT
        // is a RelativeLayout rule.
        val layoutParams = llParent.layoutParams as LayoutParams
        layoutParams.addRule(CENTER_IN_PARENT)
        llParent.layoutParams = layoutParams

        mViewBinding.tvBtn.setClickListener {
            // With the preference off, every later showIfNetworkUnavailable call returns early,
            // even after reset.
            VideoNetworkHintPrefs.setShowNetworkChangeHint(false)
            setGone()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        //横屏时直接隐藏
        if (newConfig != null && Configuration.ORIENTATION_LANDSCAPE == newConfig.orientation) {
            setGone()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mHandler.removeCallbacks(mRunnable)
    }
}
