/*
 * Shows a guide bubble anchored below and to the right of a view, and it closes either when its
 * time label is tapped or after a five-second countdown. showPopupWindow starts a one-second
 * interval that decrements remainingSeconds and rewrites the label. When the count reaches zero,
 * the popup disposes the timer and dismisses itself. onDismiss runs on either path, records the
 * guide as shown and stops the timer.
 */
package com.soltetec.meta.ui.activity.popupwindow

import android.content.Context
import android.view.Gravity
import android.view.View
import app.prefs2.ZalriTiaGuidePrefs
import app.support.numbers.setClickListener
import support.setClickListener
import com.soltetec.meta.R
import com.soltetec.meta.databinding.PopupWindowZalriTiaGuideBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import razerdp.basepopup.BasePopupWindow
import resource.ui.CallbackObserver

/**
 * 虚拟人物引导气泡
 */
class ZalriTiaGuidePopupWindow(context: Context) : BasePopupWindow(context) {

    private var binding: PopupWindowZalriTiaGuideBinding? = null

    private var timerDisposable: Disposable? = null
    /**
     * With the start value 5, the first four ticks show 4s down to 1s, and the fifth tick reaches
     * 0 and closes the popup.
     */
    private var remainingSeconds = 5L

    init {
        setContentView(createPopupById(R.layout.popup_window_virtual_person_guide))
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = PopupWindowZalriTiaGuideBinding.bind(contentView)
        setPopupGravityMode(GravityMode.ALIGN_TO_ANCHOR_SIDE, GravityMode.RELATIVE_TO_ANCHOR)

        setPopupGravity(Gravity.BOTTOM or Gravity.RIGHT)

        // Color 0 is fully transparent in ARGB, so nothing is painted behind the bubble.
        setBackgroundColor(0)

        binding?.tvTime?.setClickListener {
            dismiss()
        }

    }

    override fun showPopupWindow(anchorView: View?) {
        super.showPopupWindow(anchorView)
        timerDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()) // 在 IO 调度器中执行
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程中更新UI
                .subscribeWith(object : CallbackObserver<Long>() {
                    override fun onNext(t: Long) {
                        super.onNext(t)
                        remainingSeconds--

                        if (remainingSeconds == 0L) {
                            // The timer is stopped before dismiss so that no further ticks arrive.
                            // RxJava's dispose is idempotent, so the second call in onDismiss does
                            // no harm.
                            timerDisposable?.dispose()
                            dismiss()
                        }
                        // 更新TextView的内容
                        binding?.tvTime?.text = "知道啦(${remainingSeconds}s)"
                    }
                })
    }

    override fun onDismiss() {
        super.onDismiss()
        // The preference is set on every dismissal, whether it comes from a tap or from the timer.
        ZalriTiaGuidePrefs.setZalriTiaGuide(true)
        timerDisposable?.dispose()
    }
}
