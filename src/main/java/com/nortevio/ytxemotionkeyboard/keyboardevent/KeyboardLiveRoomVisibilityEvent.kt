/*
 * Detects the soft keyboard showing or hiding in an activity and reports each change to the
 * callback. On each global layout, it compares the screen height with the visible frame of the
 * content root. The listener is built and registered at construction and unregistered when the
 * activity is destroyed. start (ON_START) attaches it after a 150 ms delay and sets started; stop
 * (ON_STOP) cancels that delay and detaches it. The listener shares started, keyboardShown and the
 * two timestamps with these lifecycle methods.
 */
package com.nortevio.ytxemotionkeyboard.keyboardevent

import android.app.Activity
import android.graphics.Rect
import android.os.Handler
import android.os.SystemClock
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import ui.keyboard.ListenerHandle
import ui.keyboard.ListenerRegistration
import app.emotion.ActivityLifecycleAdapter
import app.keyboard.ScreenUtils
import java.util.Objects

class KeyboardLiveRoomVisibilityEvent(
    val activity: Activity,
    private val visibilityCallback: ((Boolean) -> Unit)?
) : LifecycleObserver {

    /**
     * Converted to pixels in the listener, e.g. 300 px at density 3.
     */
    private val thresholdDp: Int = 100
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var started: Boolean = false
    private var lastLayoutTime: Long = 0
    private var lastChangeTime: Long = 0
    private var intervalMs = 60
    /**
     * Once stop sets this, layouts closer than intervalMs to the previous one are skipped.
     */
    private var keyboardShown: Boolean = false
    /**
     * The no-argument Handler uses the looper of the constructing thread.
     */
    private val startHandler = Handler()

    init {
        val registration = registerLayoutListener(activity, visibilityCallback)
        activity.application.registerActivityLifecycleCallbacks(object : ActivityLifecycleAdapter(activity){
            override fun onDestroyed() {
                registration?.unregister()
            }

        })
        lastChangeTime = SystemClock.elapsedRealtime()
        intervalMs = 60
    }

    /**
     * Needs setContentView to have run, so that android.R.id.content has a child.
     */
    private fun findContentChild(activity: Activity): View {
        val contentView = activity.findViewById<View>(android.R.id.content) as ViewGroup
        return contentView.getChildAt(0)
    }

    private fun registerLayoutListener(
        activity: Activity,
        callback: ((Boolean) -> Unit)?
    ): ListenerHandle? {
        Objects.requireNonNull(activity, "Parameter:activity must not be null")
        val contentChild = findContentChild(activity)
        layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            private val rect = Rect()
            private val threshold: Int = Math.round(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    thresholdDp.toFloat(),
                    activity.applicationContext.resources.displayMetrics
                )
            )
            private var keyboardVisible: Boolean = false

            override fun onGlobalLayout() {
                // Ignores layouts before the delayed start runs and after stop.
                if (!started) return
                lastLayoutTime = SystemClock.elapsedRealtime()
                if (keyboardShown) {
                    // Each skipped layout moves lastChangeTime on, so with layouts at 0, 30 and 80
                    // ms, both later ones are skipped.
                    if (lastLayoutTime - lastChangeTime < intervalMs) {
                        lastChangeTime = lastLayoutTime
                        return
                    }
                    keyboardShown = true
                }
                lastChangeTime = lastLayoutTime
                contentChild.getWindowVisibleDisplayFrame(rect)
                // Example: a 2400 px screen and a 1500 px frame differ by 900, which is over 300,
                // so the keyboard counts as visible.
                val visible = (ScreenUtils.getScreenHeight(activity) - rect.height()) > threshold
                // Only transitions reach the callback.
                if (visible == keyboardVisible) return
                keyboardVisible = visible
                if (started) {
                    callback?.invoke(visible)
                }
            }
        }
        val handle = ListenerRegistration(activity, layoutListener!!)

        return handle
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun start() {
        // started and the debounce baseline are set here, so layouts within the first 150 ms are
        // ignored.
        startHandler.postDelayed(object : Runnable {  //延迟注册布局监听
            override fun run() {
                started = true
                lastChangeTime = SystemClock.elapsedRealtime()
                findContentChild(activity).viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
            }

        }, 150)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stop() {
        // Drops a pending start, so stopping within 150 ms never attaches the listener afterwards.
        startHandler.removeCallbacksAndMessages(null)
        started = false
        keyboardShown = true
        findContentChild(activity).viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }
}
