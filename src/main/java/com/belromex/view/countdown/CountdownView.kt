/*
 * A skip button that counts seconds down over a rounded background and runs a callback when the
 * count ends or the user taps it. startCountdown stores the total, suffix and callback and calls
 * startTimer, which subscribes to a one-second RxJava interval observed on the main thread and
 * bound by AutoDispose to this view. Each tick raises elapsedSeconds and rewrites the label as
 * remaining seconds plus suffix. stopTimer clears running and disposes the subscription, and
 * resumeIfVisible restarts from the stored elapsedSeconds. Because these methods share running and
 * elapsedSeconds, startCountdown resets the count only when no timer is running.
 */
package com.belromex.view.countdown

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import app.support.numbers.getColorCompat
import app.support.numbers.isVisible
import com.soltetec.android.widget.R
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.android.ViewScopeProvider
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import extensions.getColorCompat
import extensions.isVisible

/**
 * 带倒计时的跳过按钮
 */
@SuppressLint("ResourceType")
class CountdownView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr:
Int = 0) : FrameLayout(context, attrs, defStyleAttr){

    /**
    总的倒计时时间，默认为5秒
     */
    private var totalSeconds = 5L
    /**
     *记录倒计时次数
     */
    private var elapsedSeconds = 0L
    /**
     *显示内容的view
     */
    private lateinit var contentView: TextView
    /**
    * 中间隔的文字
     */
    private var suffix: String = ""
    /**
    * 倒计时结束时的回调
     */
    private var callback: (() -> Unit)? = null

    private var disposable: Disposable? = null
    /** 背景颜色 */
    @ColorRes
    private var backgroundColorRes: Int = 0
    /** 画笔 */
    private val paint = Paint()
    /** 是否已启动计时 */
    private var running = false

    init {
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        val array = context.obtainStyledAttributes(attrs, R.styleable.CountdownView)
        try {
            backgroundColorRes = array.getResourceId(R.styleable.CountdownView_background_color, 0)
            // getResourceId returns 0 when the attribute is absent, so the default colour resource
            // is used in that case.
            paint.color = getColorCompat(context, if (backgroundColorRes > 0) backgroundColorRes else R.color.default_bg_count_view)
        } finally {
            array.recycle()
        }
        initView()
        // The timer is stopped before the callback runs, so no later tick can reach the end of the
        // count and run the callback a second time.
        setOnClickListener {
            //停止倒计时
            stopTimer()
            //点击跳过的回调
            callback?.invoke()
        }
    }

    private fun getObservable(): ObservableSubscribeProxy<Long> {
        // On a restart the label shows the remaining time at once, for example total 5 with 3
        // elapsed shows 2s plus the suffix; with 0 or 1 elapsed the text is left as it is.
        if (elapsedSeconds in 2..totalSeconds) {
            contentView.text = (totalSeconds - elapsedSeconds).toString() + "s $suffix"
        }
        // An initial delay of 0 makes the first tick arrive on subscription, so elapsedSeconds
        // rises by one straight away.
        val observable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread()) //界面生命周期结束时取消订阅
                .`as`(AutoDispose.autoDisposable(ViewScopeProvider.from(this)))
        return observable
    }

    /** 根据控件大小绘制圆角背景  */
    fun drawBackground(canvas: Canvas) {
        val height = height
        // A radius of half the height makes the short ends full semicircles; for example, a view
        // 40px high gets a radius of 20.
        val radius = height / 2f
        val rectF = RectF(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rectF, radius, radius, paint)
    }

    /**
     * 初始化布局
     */
    fun initView() {
       setBackgroundColor(Color.TRANSPARENT)
        contentView = TextView(context)
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f)
        contentView.setTextColor(Color.WHITE)
        contentView.text = "跳过"
        val lp: LayoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.gravity = Gravity.CENTER
        addView(contentView, lp)
    }

    /** 倒计时是否结束  */
    val isFinished: Boolean
        get() = elapsedSeconds >= totalSeconds

    /** 是否正在倒计时  */
    fun isCounting(): Boolean {
        // True only between the first tick and the last, for example for elapsed 1 to 4 when the
        // total is 5; it stays true after stopTimer mid-count, which is what resumeIfVisible
        // relies on.
        return elapsedSeconds != 0L && elapsedSeconds != totalSeconds
    }

    /** 控件可见且正在倒计时时恢复计时  */
    fun resumeIfVisible() {
        if (isCounting() && isVisible(this)) {
            startTimer()
        }
    }

    override fun onDetachedFromWindow() {
        // Dropping the callback on detach means no later tick or tap can run it.
        callback = null
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas?) {
        if(canvas!=null){
            drawBackground(canvas)
        }

    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
    }
    /**
     * 启动倒计时
     * @param secondNum: 倒计时总时间
     * @param suffix 要显示的文字
     * @param block 倒计时完成后的回调
     */
    fun startCountdown(secondNum: Long, suffix: String, block: () -> Unit) {
        if (!running) elapsedSeconds = 0
        this.totalSeconds = secondNum
        callback = block
        this.suffix = suffix
        // A total of zero or less stores the callback but never starts ticking, so the callback
        // does not run.
        if (totalSeconds > 0) {
            startTimer()
        }
    }

    /** 启动计时器  */
    fun startTimer() {
        // Prevents a second live subscription, which would count each second twice.
        if (running) return
        running = true
        val observable = getObservable()
        observable.subscribe(object : Observer<Long> {
            /**
             * 每一秒的回调
             */
            override fun onNext(t: Long) {
                // With a total of 3, the first tick shows 2s, the second shows 1s, and the third
                // reaches 3, runs the callback and stops.
                elapsedSeconds++
                if (elapsedSeconds < totalSeconds) {
                    contentView.text = (totalSeconds - elapsedSeconds).toString() + "s $suffix"
                } else {
                    //倒计时到0时，并且没有停止
                    if (isFinished) {
                        callback?.invoke()
                    }
                    stopTimer()
                }
            }

            override fun onError(e: Throwable) {
            }

            override fun onComplete() {
                callback?.invoke()
            }

            override fun onSubscribe(d: Disposable) {
                // The subscription is kept so that stopTimer can dispose it.
                disposable = d
            }
        })

    }

    /** 停止计时器  */
    @SuppressLint("CheckResult")
    fun stopTimer() {
        running = false
        // elapsedSeconds is left as it is, so a later startTimer continues from where the count
        // stopped.
        disposable?.dispose()
    }

    fun setTip(tip: String){
        contentView.text = tip
    }

}
