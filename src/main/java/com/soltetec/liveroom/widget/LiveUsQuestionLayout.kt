/*
 * Shows a floating card that cycles through viewer questions, each a nickname, a stock name and an
 * avatar. setStockList refills stockQueue, whose head is the item on screen. A repeating timer
 * calls showNextStock, which drops the head and then either slides the next item in or asks the
 * host for more through onRequestDataListener. The first batch can instead take a one-time guide
 * path: the card slides in, a hint image pulses, and rotation starts only after hideDelay. All
 * delays are Rx timers delivered on the main thread and ended by AutoDispose when the view
 * detaches, and every slide reuses one AnimatorSet.
 */
package com.soltetec.liveroom.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.FrameLayout

import app.base.DefaultResourceObserver
import app.cache2.LiveCache
import app.image2.loadImageWithGlide
import app.support.numbers.setClickListener as clickWithTrigger
import app.support.numbers.getColorCompat
import app.support.numbers.getScreenWidth
import app.support.numbers.setGone as gone
import app.support.numbers.setInvisible as invisible
import app.support.numbers.isVisible
import app.support.numbers.orDefault
import app.support.numbers.setVisible as visible

import com.soltetec.liveroom.data.LiveQuestionStockBean
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.LiveViewUsQuestionBinding
import com.soltetec.widget.utils.DrawableUtils

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.ViewScopeProvider

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import binding.ViewBindingProperty

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * 直播间提问悬浮组件
 */
class LiveUsQuestionLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val mViewBinding: LiveViewUsQuestionBinding by ViewBindingProperty(LiveViewUsQuestionBinding::class.java)

    /**
     * The item whose text is on screen. Only setTextStatus sets it, and only with non-null data.
     */
    private var currentStock: LiveQuestionStockBean? = null
    var onStockItemClickListener: ((String) -> Unit)? = null
    var onRequestDataListener: (() -> Unit)? = null
    /**
     * Shared by every scheduleCallback call, so the 1-second reshow delay and the hide countdown
     * replace each other rather than both staying pending.
     */
    private var delayDisposable: Disposable? = null
    private var switchDisposable: Disposable? = null
    private val screenWidth: Float by lazy { context.getScreenWidth().toFloat() }
    /**
     * The head is the displayed item: showNextStock removes it and then peeks, so with [A, B]
     * showing A, one tick leaves [B] and shows B.
     */
    private val stockQueue = LinkedBlockingQueue<LiveQuestionStockBean>()
    /**
     * One set reused for every slide; animateSlide cancels and rebuilds it, so only the latest
     * slide runs.
     */
    private val slideAnimatorSet = AnimatorSet()
    private val guidePulseAnimator = AnimatorSet()
    private var guideDisposable: Disposable? = null
    /**
     * True until the first batch has been handled. It also makes animateSlide(false) hide the view
     * at once.
     */
    private var isFirstShow = true
    /**
     * Seconds between rotations.
     */
    private var switchTime = 7L
    /**
     * Seconds the guided first item stays before rotation begins.
     */
    private var hideDelay = 10L
    /**
     * Seconds the guide pulse runs.
     */
    private var guideTime = 9L

    init {
        gone()
        mViewBinding.ivGuideImg.invisible()
        mViewBinding.clQuestions.background = DrawableUtils.createStrokedRoundRect(
            context.getColorCompat(R.color.live_bg_land),
            context.getColorCompat(R.color.color_80ffdd9d),
            6f
        )

        // Clicks do nothing until an item has been shown, and a click stops the guide pulse.
        mViewBinding.clQuestions.clickWithTrigger {
            currentStock?.let {
                if (guidePulseAnimator.isStarted) guidePulseAnimator.cancel()
                onStockItemClickListener?.invoke(it.stockName.orEmpty())
            }
        }
        onRequestDataListener?.invoke()
    }

    /**
     * Slides out only when visible and hides the view at the end. The pulse and all three timers
     * are stopped either way, so no later tick brings the card back.
     */
    fun dismiss() {
        if (isVisible()) {
            animateSlide(false, object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {
                }

                override fun onAnimationEnd(animation: Animator?) {
                    gone()
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationRepeat(animation: Animator?) {
                }
            })
        }
        guidePulseAnimator.cancel()
        switchDisposable?.dispose()
        delayDisposable?.dispose()
        guideDisposable?.dispose()
    }

    /**
     * The first emission comes after switchTime seconds, and then one every switchTime seconds.
     * Restarting disposes the old interval, so only one rotation clock exists.
     */
    private fun startSwitchTimer() {
        switchDisposable?.dispose()
        switchDisposable = Observable.interval(switchTime, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(ViewScopeProvider.from(this)))
            .subscribeWith(object : DefaultResourceObserver<Long?>() {
                override fun onNext(value: Long) {
                    super.onNext(value)
                    showNextStock()
                }
            })
    }

    /**
     * One-shot delay. Scheduling again drops a callback that has not fired yet.
     */
    private fun scheduleCallback(time: Long, callback: () -> Unit) {
        delayDisposable?.dispose()
        delayDisposable =
            Observable.timer(time, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(ViewScopeProvider.from(this)))
                .subscribeWith(object : DefaultResourceObserver<Long?>() {
                    override fun onNext(value: Long) {
                        super.onNext(value)
                        callback.invoke()
                    }
                })
    }

    /**
     * 展示下一个数据
     */
    private fun showNextStock() {
        // Queue [C] showing C: poll empties it, data is null and more is requested. The switch
        // timer keeps ticking and asks again every switchTime seconds until the queue is refilled.
        stockQueue.poll()
        val data = stockQueue.firstOrNull()
        if (data == null) {
            //拿不到数据请求下一波
            onRequestDataListener?.invoke()
        } else {
            slideOutAndReshow()
        }
    }

    fun showGuide() {
        LiveCache.instance.hideQuestionGuide()
        //引导动画是否出现
        mViewBinding.ivGuideImg.visible()
        //播放动画
        guidePulseAnimator.cancel()
        // Cancelling first lets a repeated call restart the pulse, which scales 1 to 1.2 to 1 and
        // repeats without end until the guideTime timer or a click cancels it.
        val scaleX = ObjectAnimator.ofFloat(mViewBinding.ivGuideImg, "scaleX", 1f, 1.2f, 1f).apply {
            repeatCount = -1
        }
        val scaleY = ObjectAnimator.ofFloat(mViewBinding.ivGuideImg, "scaleY", 1f, 1.2f, 1f).apply {
            repeatCount = -1
        }
        guidePulseAnimator.playTogether(scaleX, scaleY)
        // The set's duration applies to both children, so each cycle lasts 1000 ms.
        guidePulseAnimator.duration = 1000L
        guidePulseAnimator.start()
        // guideTime 秒后隐藏
        guideDisposable?.dispose()
        guideDisposable =
            Observable.timer(guideTime, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(ViewScopeProvider.from(this)))
                .subscribeWith(object : DefaultResourceObserver<Long?>() {
                    override fun onNext(value: Long) {
                        super.onNext(value)
                        guidePulseAnimator.cancel()
                        mViewBinding.ivGuideImg.invisible()
                    }
                })
    }

    /**
     * Guide path only: after hideDelay seconds it advances one item and only then starts regular
     * rotation.
     */
    private fun startHideCountdown() {
        scheduleCallback(hideDelay) {
            showNextStock()
            startSwitchTimer()
        }
        showGuide()
    }

    /**
     * When showing, clQuestionContainer moves from one screen width left of its place to 0 while
     * fading from 0 to 1 over 300 ms; hiding is the reverse. Old listeners are removed, so the
     * passed listener is the only one on this run.
     */
    fun animateSlide(show: Boolean = true, listener: Animator.AnimatorListener? = null) {
        if (show) {
            slideAnimatorSet.cancel()
            slideAnimatorSet.removeAllListeners()
            visible()
            val alpha = ObjectAnimator.ofFloat(mViewBinding.clQuestionContainer, "alpha", 0f, 1f)
            val translateX =
                ObjectAnimator.ofFloat(mViewBinding.clQuestionContainer, "translationX", -screenWidth, 0f)
            slideAnimatorSet.playTogether(alpha, translateX)
            slideAnimatorSet.duration = 300L
            listener?.let { slideAnimatorSet.addListener(it) }
            slideAnimatorSet.start()
        } else {
            // On the first show the view is hidden at once; a later animateSlide(true) makes it
            // visible again.
            if (isFirstShow) gone()
            slideAnimatorSet.cancel()
            slideAnimatorSet.removeAllListeners()
            val alpha = ObjectAnimator.ofFloat(mViewBinding.clQuestionContainer, "alpha", 1f, 0f)
            val translateX =
                ObjectAnimator.ofFloat(mViewBinding.clQuestionContainer, "translationX", 0f, -screenWidth)
            slideAnimatorSet.playTogether(alpha, translateX)
            slideAnimatorSet.duration = 300L
            listener?.let { slideAnimatorSet.addListener(it) }
            slideAnimatorSet.start()
        }
    }

    /**
     * Once the slide-out ends, it shows the queue head's text and slides back in 1 second later.
     * If the queue is empty, setTextStatus keeps the old text.
     */
    fun slideOutAndReshow() {
        animateSlide(false, object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                setTextStatus(stockQueue.firstOrNull())
                scheduleCallback(1) {
                    animateSlide(true)
                }
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }
        })
    }

    /**
     * 设置提问数据
     */
    fun setStockList(stockList: List<LiveQuestionStockBean>) {
        stockQueue.clear()
        stockQueue.addAll(stockList)

        //是否播放过动画
        if (LiveCache.instance.shouldShowQuestionGuide() && isFirstShow) {
            val data = stockQueue.firstOrNull()
            setTextStatus(data)
            animateSlide(true, object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {}
                override fun onAnimationEnd(animation: Animator?) {
                    if (isFirstShow) {
                        startHideCountdown()
                        isFirstShow = false
                    }
                }

                override fun onAnimationCancel(animation: Animator?) {}
                override fun onAnimationRepeat(animation: Animator?) {}
            })
        } else {
            val data = stockQueue.firstOrNull()
            // The first non-guide batch goes through slideOutAndReshow. Because isFirstShow is
            // still true, the view hides at once and slides in after 1 second. Later batches slide
            // in directly.
            if (isFirstShow) {
                setTextStatus(data)
                slideOutAndReshow()
            } else {
                setTextStatus(data)
                animateSlide(true)
            }
            isFirstShow = false
            // Restarted on each non-guide batch, so the first rotation comes switchTime seconds
            // after the new data.
            startSwitchTimer()
        }
    }

    private fun setTextStatus(data: LiveQuestionStockBean?) {
        if (data == null) return
        currentStock = data
        mViewBinding.run {
            //昵称 只取前3个字
            var nickName = data.nickname.orDefault { "用户***" }
            // Longer names are cut to 3 characters plus "...", so 张三丰李 becomes 张三丰... and the
            // 用户*** fallback becomes 用户*....
            if (nickName.length > 3) {
                nickName = nickName.substring(0, 3)
                nickName += "..."
            }
            // The nickname is HTML-escaped before it goes into the font tag, so markup in a name
            // shows as text. The stock name is appended as plain text.
            txtContent.text = Html.fromHtml("<font color=#FFDD9D>${TextUtils.htmlEncode(nickName)}</font>")
            txtContent.append("  提问了\n${data.stockName}")
            ivHead.loadImageWithGlide(data.headImg, R.mipmap.ic_header_gray_default)
        }
    }
}
