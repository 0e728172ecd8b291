/*
 * Ticker that slides queued live messages up through a two-view switcher, one every 1500 ms.
 * setData appends messages, keeps one placeholder at the tail and starts an Rx interval on the
 * main thread; each tick fills the off-screen view from the queue head and switches to it. An
 * empty queue ends the subscription and hides the view, and detaching stops it.
 */
package com.soltetec.liveroom.support.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ViewSwitcher
import app.support.numbers.dpToPx
import com.soltetec.liveroom.data.LiveMessage
import com.soltetec.newstar.liveroom.R
import rx.Observable
import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import java.util.LinkedList
import java.util.concurrent.TimeUnit

class VerticalSwitcherView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) :
    ViewSwitcher(context, attrs), ViewSwitcher.ViewFactory {

    private var subscription: Subscription? = null
    /**
     * Marker for the blank slot after the real messages; it is matched with ==, so equals decides.
     */
    private val placeholderMessage = LiveMessage()
    private var messageQueue = LinkedList<LiveMessage>()
    private val intervalMillis: Long = 1500

    init {
        setFactory(this)
        setAnimTime(750)
    }

    /**
     * The incoming view rises from 60dp below and the outgoing one leaves 60dp upward, each over
     * 750 ms, half the 1500 ms interval.
     */
    private fun setAnimTime(animTime: Long) {
        val offest = 60.dpToPx().toFloat()
        val fromYDelta = offest
        val toYDelta = 0f
        val inAnim = TranslateAnimation(0f, 0f, fromYDelta, toYDelta)
        inAnim.duration = animTime
        inAnim.interpolator = AccelerateInterpolator()
        val outAnim = TranslateAnimation(0f, 0f, 0f, -offest)
        outAnim.duration = animTime
        outAnim.interpolator = AccelerateInterpolator()
        inAnimation = inAnim
        outAnimation = outAnim
    }

    fun showNextMessage() {
        if (messageQueue.iterator().hasNext()) {
            if (!isShown) {
                visibility = View.VISIBLE
            }
            val message = messageQueue.iterator().next()
            // nextView is the hidden child built by makeView, so that layout's root must be a
            // LiveRoomChatTextView.
            val view = nextView as LiveRoomChatTextView
            if (message == placeholderMessage) {
                view.text = ""
                view.setBackgroundResource(R.drawable.live_room_chart_list_item_enter_none_bg)
                view.visibility = View.INVISIBLE
            } else {
                view.setMessageText(android.text.SpannableStringBuilder(), message.nickName ?: "", message.message ?: "", android.R.color.white, android.R.color.white, message)
                view.setBackgroundResource(R.drawable.live_room_chart_list_item_enter_bg)
            }
            messageQueue.remove(message)
            showNext()
        } else {
            // Example: setData([A, B]) gives [A, B, P]; ticks at 0, 1500 and 3000 ms show A, B and
            // the blank slot, and the tick at 4500 ms lands here.
            subscription?.unsubscribe()
            if (isShown) {
                visibility = View.INVISIBLE
            }
        }
    }

    fun startTicker() {
        // An ended subscription counts as absent, so a ticker that stopped on an empty queue
        // restarts.
        if (subscription == null || subscription!!.isUnsubscribed) {
            subscription = Observable.interval(0, intervalMillis, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object: Observer<Long?> {
                    override fun onCompleted() {
                    }

                    override fun onError(e: Throwable?) {
                    }

                    override fun onNext(t: Long?) {
                        showNextMessage()
                    }

                })
        }
    }

    fun stopTicker() {
        if (subscription != null) {
            subscription!!.unsubscribe()
        }
        subscription = null
    }

    override fun makeView(): View {
        // No parent is given, so the root's layout_ attributes are not applied.
        return LayoutInflater.from(context).inflate(R.layout.live_room_item_chat_enter, null, false)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopTicker()
    }

    fun setData(titles: List<LiveMessage>) {
        messageQueue.addAll(titles)
        // Removing and then re-adding keeps a single placeholder at the end, e.g. [B, P] plus [C]
        // becomes [B, C, P].
        messageQueue.remove(placeholderMessage)
        messageQueue.addLast(placeholderMessage)
        startTicker()
    }
}
