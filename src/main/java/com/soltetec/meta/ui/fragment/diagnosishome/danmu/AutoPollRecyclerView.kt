/*
 * Scrolls a horizontal list by itself and ignores touch input. start sets both flags and posts the
 * shared task. Each run scrolls 3 px and reposts itself with zero delay, so it loops on the view's
 * thread until stop removes the queued task and clears polling.
 */
package com.soltetec.meta.ui.fragment.diagnosishome.danmu

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import app.support.numbers.getScreenWidth

class AutoPollRecyclerView(
    context: Context, attrs: AttributeSet?
) : RecyclerView(context, attrs) {

    // 是否正在滚动
    @Volatile
    private var polling = false

    @Volatile
    private var started = false

    private val screenWidth by lazy { context.getScreenWidth() }

    var autoPollTask: AutoPollTask = AutoPollTask(this)

    companion object

    class AutoPollTask(reference: AutoPollRecyclerView?) : Runnable {

        private val reference: AutoPollRecyclerView?

        init {
            this.reference = reference
        }

        override fun run() {
            // A run that is already queued when stop clears polling returns here without
            // reposting, which ends the chain.
            if (reference != null && reference.isPolling() && reference.isStarted()
            ) {
                synchronized(AutoPollRecyclerView::class.java) {
                    try {
                        reference.scrollBy(3, 0)
                    } catch (e: java.lang.Exception) {
                    }
                    reference.postDelayed(
                        reference.autoPollTask,
                        0
                    )
                }
            }
        }
    }

    /**
     * 开始滚动
     */
    fun start() {
        // Removing the queued task first keeps only one repost chain alive, so repeated start
        // calls do not speed up the scroll.
        if (polling) {
            stop()
        }
        started = true
        polling = true
        postDelayed(autoPollTask, 0)
    }

    /**
     * 停止自动循环滚动
     */
    fun stop() {
        if (polling) {
            removeCallbacks(autoPollTask)
        }
        polling = false
    }

    fun scrollOnePage() {
        scrollBy(screenWidth, 0)
        stop()
    }

    /**
     * Returning false means the list never consumes touches, so users cannot drag it.
     */
    override fun onTouchEvent(e: MotionEvent): Boolean {
        return false

    }

    private fun isPolling(): Boolean {
        return polling
    }

    private fun isStarted(): Boolean {
        return started
    }
}
