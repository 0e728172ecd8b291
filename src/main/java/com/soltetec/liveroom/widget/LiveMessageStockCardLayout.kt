/*
 * A floating stock card that shows one QuestionStockInfoBean with a fade-and-scale animation, then
 * hides itself. showStockInfo waits 2 s and calls setStockInfo. setStockInfo binds the views,
 * animates the card in and starts a 5 s timer that hides it. Both timers share autoHideDisposable,
 * so any new show or hide request cancels whichever timer is pending. The isShowing and isHiding
 * flags stop an animation from restarting while one in the same direction is running.
 */
package com.soltetec.liveroom.widget

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import binding.ViewBindingProperty
import ui.view.AnimationListener
import com.soltetec.liveroom.data.QuestionStockInfoBean
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.LiveViewMessageStockCardBinding
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.ViewScopeProvider
import app.config2.AppInfo
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getColorCompat
import app.support.numbers.getScreenWidth
import app.support.numbers.setClickListener
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import app.common2.NumberFormatter
import format.formatSignedPercent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import app.base.DefaultResourceObserver
import app.news2.NewsRouter
import app.news2.RouterServices
import extensions.getColorCompat
import extensions.getScreenWidth
import extensions.toDoubleOrZero

class LiveMessageStockCardLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

	constructor(context: Context) : this(context, null)

	private val mViewBinding by ViewBindingProperty(LiveViewMessageStockCardBinding::class.java)

	/**
	 * Screen width less 32dp, computed on first read.
	 */
	private val with by lazy { context.getScreenWidth() - 32.dpToPx() }

	private val pivotOffset = 56.dpToPx()

	private var stockInfo: QuestionStockInfoBean? = null

	var autoHideDisposable: Disposable? = null

	var pendingDisposable: Disposable? = null

	init {

		val location = intArrayOf(0, 0)
		// Scale animations pivot on the point read here, once, at construction: the window x, and
		// the window y plus 56dp.
		getLocationInWindow(location)
		pivotX = location[0].toFloat()
		pivotY = location[1].toFloat() + pivotOffset
		// Starting gone at alpha 0 lets the first setVisibleAnimated(true) pass its alpha == 1f
		// check.
		setGone()
		alpha = 0f
		mViewBinding.llRoot
			.setClickListener {
				// Before any stock is bound, stockInfo is null and a click logs nothing.
				this.stockInfo?.run {
					NewsRouter.logEventWithExtra(
						context = AppInfo.application,
						type = "",
						id = "",
						key = stockName,
						record = 1,
						value = "other",
						extra = stockName + panel,
						num = null,
						isInit = false,
						extras = null,
						prefix = null,
					)
				}
			}
		mViewBinding.rlClose.setOnClickListener { setVisibleAnimated(visible = false) }
	}

	/**
	 * Red means a rise over the reference and green a fall. With the default reference 0.0, a
	 * change of 0.012 is red, -0.005 is green and exactly 0.0 is gray.
	 */
	fun getChangeColor(change: Double, referChange: Double = 0.0) = when {
		change > referChange -> getColorCompat(context, R.color.ggt_stock_red_color)
		change < referChange -> getColorCompat(context, R.color.ggt_stock_green_color)
		else -> getColorCompat(context, R.color.ggt_stock_gray_color)
	}

	/**
	 * The timer is tied to the view scope through AutoDispose, so a detach also ends it before it
	 * fires.
	 */
	fun showStockInfo(stockInfo: QuestionStockInfoBean) {
		autoHideDisposable?.dispose()
		autoHideDisposable = Observable.timer(2, TimeUnit.SECONDS)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.`as`(AutoDispose.autoDisposable(ViewScopeProvider.from(this)))
			.subscribeWith(object : DefaultResourceObserver<Long>() {
				override fun onNext(t: Long) {
					super.onNext(t)
					setStockInfo(stockInfo)
				}
			})
	}

	/**
	 * This reuses the same disposable slot as showStockInfo, so scheduling a hide drops a pending
	 * 2 s show.
	 */
	fun scheduleAutoHide() {
		autoHideDisposable?.dispose()
		autoHideDisposable = Observable.timer(5, TimeUnit.SECONDS)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.`as`(AutoDispose.autoDisposable(ViewScopeProvider.from(this)))
			.subscribeWith(object : DefaultResourceObserver<Long>() {
				override fun onNext(t: Long) {
					super.onNext(t)
					setVisibleAnimated(false)
				}
			})
	}

	/**
	 * Set in onAnimationStart and cleared on end or cancel, so a hide request made while a hide is
	 * already running is ignored.
	 */
	private var isHiding = false

	private var isShowing = false

	var animateCallBack: AnimationListener? = null

	fun setVisibleAnimated(visible: Boolean = true) {
		if (visible) {
			// The card is already fully shown or is mid-show. A running hide is not guarded here:
			// cancel() below stops it, and its cancel callback clears isHiding without making the
			// view gone.
			if (alpha == 1f) return
			if (isShowing) return
			animate().cancel()
			setVisible()
			// Resetting to zero makes every show grow from nothing, wherever a cancelled hide left
			// the scale and alpha.
			alpha = 0f
			scaleX = 0f
			scaleY = 0f
			animate().alpha(1f)
				.scaleX(1f)
				.scaleY(1f)
				.setDuration(300)
				.setListener(object : Animator.AnimatorListener {
					override fun onAnimationStart(p0: Animator?) {
						isShowing = true
						// animateCallBack hears start and end only; a cancelled show does not
						// notify it.
						animateCallBack?.onAnimationStart()
					}

					override fun onAnimationEnd(p0: Animator?) {
						isShowing = false
						animateCallBack?.onAnimationEnd()
					}

					override fun onAnimationCancel(p0: Animator?) {
						isShowing = false
					}

					override fun onAnimationRepeat(p0: Animator?) {

					}

				})
				.start()
		} else {
			// The pending timer is disposed even when the early returns below fire, so a close tap
			// also drops a queued 2 s show.
			autoHideDisposable?.dispose()
			if (alpha == 0f) return
			if (isHiding) return
			animate().alpha(0f)
				.scaleX(0f)
				.scaleY(0f)
				.setDuration(1000)
				.setListener(object : Animator.AnimatorListener {
					override fun onAnimationStart(p0: Animator?) {
						isHiding = true

					}

					override fun onAnimationEnd(p0: Animator?) {
						isHiding = false
						// The view goes gone only on a natural end; a cancelled hide leaves it
						// visible at its partial alpha.
						setGone()
					}

					override fun onAnimationCancel(p0: Animator?) {
						isHiding = false
					}

					override fun onAnimationRepeat(p0: Animator?) {

					}
				}).start()
		}
	}


	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		// Disposed explicitly as well as through AutoDispose, and nulled so later null-checked
		// disposes do nothing.
		autoHideDisposable?.dispose()
		autoHideDisposable = null
		pendingDisposable?.dispose()
		pendingDisposable = null
	}

	fun setStockInfo(stockInfo: QuestionStockInfoBean) {
		this.stockInfo = stockInfo
		mViewBinding.tvStockName.text = stockInfo.stockName ?: ""
		mViewBinding.tvCode.text = stockInfo.stockMarketCodeStr()
		val changeRate = stockInfo.pxChangeRate
		// pxChangeRate is a fraction. For example, 0.0123 colors red and is formatted as 1.23
		// after the ×100 below, while null shows "- -".
		val color = getChangeColor(changeRate.toDoubleOrZero())
		mViewBinding.tvPct.setTextColor(color)
		mViewBinding.tvPct.text =
			if (changeRate == null) "- -" else (changeRate * 100).formatSignedPercent()
		val score = stockInfo.score
		// The score is formatted with 0 decimal places plus the "分" suffix.
		mViewBinding.tvScore.text = NumberFormatter.formatNumber(score.toDoubleOrZero(), 0) + "分"
		val stockPrice = stockInfo.lastPx
		mViewBinding.tvPrice.text =
			if (stockPrice == null) "- -" else NumberFormatter.formatNumber(stockPrice)
		// Price takes the same rise/fall color as the percentage.
		mViewBinding.tvPrice.setTextColor(color)
		setVisibleAnimated()
		// Each call restarts the 5 s hide, so a steady stream of stocks keeps the card on screen.
		scheduleAutoHide()
	}

}
