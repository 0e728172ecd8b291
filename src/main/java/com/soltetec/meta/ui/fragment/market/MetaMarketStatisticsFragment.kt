/*
 * Shows market breadth (rise, fall and flat counts) and the combined turnover of the SH and SZ
 * indexes, compared against a reference volume. The view model pushes the counts and the volume
 * through riseFallData and volumeData. A 5-second Rx interval re-requests the volume, and an idle
 * handler opens snapshot subscriptions for both index stocks. Their StockEvents arrive on the main
 * thread through EventBus and drive the total amount and the comparison text. Everything happens
 * on the main thread and shares shAmount, szAmount, marketVolume and marketStatus. initViews
 * starts the subscriber, snapshots and timer, and onDestroyView tears down all three.
 */
package com.soltetec.meta.ui.fragment.market

import android.os.Looper
import android.os.MessageQueue
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.nortevio.archmeta.widget.HorizontalNormalPercentView
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.meta.data.MetaSimpleQuote
import com.soltetec.meta.databinding.FragmentMetaMarketStatisticsBinding
import common.isSameQuote
import common.toMetaSimpleQuote
import common.toStock
import app.stock.display.MarketIndex
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.live.CyreNexFormatter
import app.live.StockDataLoader
import app.market2.isTradingDay
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import resource.ui.ErrorHandlingSubscriber
import resource.ui.onCallbackV2
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import app.socket.SubscriptionRegistry
import app.support.numbers.getColorCompat
import extensions.getColorCompat
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import extensions.toDoubleOrZero
import app.util.DateUtils2
import app.util.QuoteFormatter
import java.util.concurrent.TimeUnit

/**
 * @desc 市场统计
 */
class MetaMarketStatisticsFragment : BaseMVVMFragment<MarketAnalysisViewModel, FragmentMetaMarketStatisticsBinding>() {

    private var shStock: Stock? = null
    private var szStock: Stock? = null
    /**
     * shAmount, szAmount and marketVolume start null, and onIndexEvent renders a comparison only
     * once all three are non-null.
     */
    private var shAmount: Double? = null
    private var szAmount: Double? = null
    private var marketVolume: Double? = null

    private var timerSubscription: Subscription? = null
    /**
     * Placeholder comparison text, shown whenever no comparison can be rendered; its first four
     * characters match the prefix of every real comparison string.
     */
    private var compareText = "较上一日- -"
    /**
     * Starts at 4, so the trading-day time-window branch applies until an SH event reports a
     * nonzero status.
     */
    private var marketStatus: Int = 4

    /**
     * Milliseconds elapsed since the value DateUtils2.truncateToDay returns for the current time;
     * compared against the time windows in onIndexEvent.
     */
    private fun millisOfDay(): Long {
        val now = System.currentTimeMillis()
        return now - DateUtils2.truncateToDay(now)
    }

    private fun fetchVolumeOfMarket() {
        viewModel.getVolumeOfMarket()
    }

    /**
     * Neutral bar: 0.46666667 * 2 + 0.06666667 sums to about 1, giving equal up and down segments
     * and a narrow middle.
     */
    private fun resetStatistics() {
        val percentLevel = HorizontalNormalPercentView.PercentLevel().apply {
            leftRatio = 0.46666667f
            rightRatio = 0.46666667f
            middleRatio = 0.06666667f
        }
        viewBinding.percentView.levelPercent = percentLevel
        viewBinding.tvUp.text = "- -"
        viewBinding.tvDown.text = "- -"
    }

    /**
     * Expects at least three entries in the order rise, fall, flat; each ratio is that count
     * divided by the largest count, so the largest segment gets 1. Example [30, 10, 5] gives total
     * 30, rise 1.0, fall 0.33, flat 0.17. coerceAtLeast(1) keeps all-zero input from dividing by
     * zero and yields ratios of 0.
     */
    private fun bindRiseFallCounts(integers: Array<Int>) {
        val total = integers.max().coerceAtLeast(1)
        val percents = integers.map { 1f * it / total }
        val percentLevel = HorizontalNormalPercentView.PercentLevel().apply {
            // The left segment shows falls and the right segment shows rises.
            leftRatio = percents[1]
            rightRatio = percents[0]
            middleRatio = percents[2]
        }
        viewBinding.percentView.levelPercent = percentLevel
        viewBinding.tvDown.text = integers[1].toString()
        viewBinding.tvUp.text = integers[0].toString()
    }

    private var shRegistry: SubscriptionRegistry? = null
    private var szRegistry: SubscriptionRegistry? = null

    /**
     * Always returns false, so as an IdleHandler it is removed after one run. It does nothing
     * without a context or while either registry is still open, and it builds the index stocks
     * lazily on first use.
     */
    private fun ensureRegistries(): Boolean {
        if (context == null || shRegistry?.isClosed == false || szRegistry?.isClosed == false) {
            return false
        }
        if (shStock == null) {
            shStock = MetaSimpleQuote(MarketIndex.SH).toStock()
        }
        if (szStock == null) {
            szStock = MetaSimpleQuote(MarketIndex.SZ).toStock()
        }
        shRegistry = StockDataLoader.requestSnapshot(shStock)
        szRegistry = StockDataLoader.requestSnapshot(szStock)
        return false
    }

    private fun registerIdleHandler() {
        // Uses the queue of the calling thread; initViews calls this, so the snapshots open once
        // the main looper first goes idle.
        Looper.myQueue().addIdleHandler(MessageQueue.IdleHandler {
            ensureRegistries()
        })
    }

    private fun startTimer() {
        // Cancels any earlier timer so that only one interval runs at a time.
        if (timerSubscription?.isUnsubscribed == false) {
            timerSubscription?.unsubscribe()
        }
        // The first tick comes after 5 seconds; onViewModelReady performs the immediate first
        // fetch.
        timerSubscription = Observable.interval(5, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ErrorHandlingSubscriber<Long>() {
                override fun onNext(t: Long) {
                    fetchVolumeOfMarket()
                }
            })
    }

    /**
     * Only open registries are finished, so calling this twice or before any registry exists does
     * nothing.
     */
    private fun cancelRegistries() {
        if (shRegistry?.isClosed == false) {
            shRegistry?.finishAll()
        }
        if (szRegistry?.isClosed == false) {
            szRegistry?.finishAll()
        }
    }

    override fun initViewModel() {
        bindViewModel {
            riseFallData.observe(this@MetaMarketStatisticsFragment) { resource ->
                resource.onCallbackV2 {
                    onSuccess {
                        bindRiseFallCounts(arrayOf(it.riseCount, it.fallCount, it.flatCount))
                    }
                    onError {
                        resetStatistics()
                    }
                }
            }
            volumeData.observe(this@MetaMarketStatisticsFragment) { resource ->
                resource.onCallbackV2 {
                    onSuccess {
                        marketVolume = it.volume
                        // A null volume falls back to the placeholder; a non-null volume is
                        // rendered by the next index event, not here.
                        if (marketVolume == null) {
                            viewBinding.tvChange.text = compareText
                        }
                    }
                    onError {
                        // Clearing the volume makes onIndexEvent skip the comparison until a later
                        // success arrives.
                        marketVolume = null
                        viewBinding.tvChange.text = compareText
                    }
                }
            }
        }
    }

    override fun onViewModelReady() {
        viewModel.getRiseAndFallDistribution()
        fetchVolumeOfMarket()
    }

    override fun initViews() {
        // The subscriber is registered before the idle handler opens snapshots, so their events
        // already have a receiver; the zero counts then draw an empty bar until data arrives.
        registerSubscriber()
        registerIdleHandler()
        bindRiseFallCounts(arrayOf(0, 0, 0))
        startTimer()
    }

    override fun onDestroyView() {
        // Releases the snapshot registries, the timer and the EventBus subscription, which would
        // otherwise keep calling into a destroyed view binding.
        super.onDestroyView()
        cancelRegistries()
        if (timerSubscription?.isUnsubscribed == false) {
            timerSubscription?.unsubscribe()
        }
        unregisterSubscriber()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIndexEvent(event: StockEvent) {
        val stock = event.stock
        val quote = stock.toMetaSimpleQuote()

        // Only the SH index updates marketStatus, and a status of 0 is ignored so the last nonzero
        // value is kept.
        if (MetaSimpleQuote(MarketIndex.SH).isSameQuote(quote)) {
            shAmount = stock?.dynaQuotation?.amount
            if (stock.status != 0) {
                marketStatus = stock.status
            }
        }
        if (MetaSimpleQuote(MarketIndex.SZ).isSameQuote(quote)) {
            szAmount = stock?.dynaQuotation?.amount
        }

        val sh = shAmount
        val sz = szAmount
        if (sh != null && sz != null) {
            // sub is the combined amount minus the reference volume; for example, 500 + 400
            // against 850 gives sub = 50.
            val d = sh + sz
            val change = CyreNexFormatter.formatAmount(d)

            val vol = marketVolume
            if (vol != null) {
                val sub = d - vol.toDoubleOrZero()
                val signPrefix = QuoteFormatter.signPrefix(sub)
                // Statuses 3 and 10 show a same-time comparison, 5 shows the increase/decrease
                // wording, 4 depends on trading day and time of day, and any other status shows
                // placeholders.
                val text = when (marketStatus) {
                    3 -> {
                        viewBinding.tvTotalAmount.text = change
                        "较上一日此时${signPrefix}${CyreNexFormatter.formatAmount(sub)}"
                    }

                    10 -> {
                        viewBinding.tvTotalAmount.text = change
                        "较上一日此时${signPrefix}${CyreNexFormatter.formatAmount(sub)}"
                    }

                    4 -> {
                        if (isTradingDay()) {
                            val tod = millisOfDay()
                            when {
                                // 09:00 ~ 09:30
                                tod in 32_400_000L until 34_200_000L -> {
                                    viewBinding.tvTotalAmount.text = "- -"
                                    compareText
                                }

                                // 15:00 ~ 15:02
                                tod in 54_000_000L until 54_120_000L -> {
                                    compareText
                                }

                                else -> {
                                    viewBinding.tvTotalAmount.text = change
                                    "较上一日${if (sub > 0) "增量" else "缩量"}${signPrefix}${
                                        CyreNexFormatter.formatAmount(
                                            sub
                                        )
                                    }"
                                }
                            }
                        } else {
                            viewBinding.tvTotalAmount.text = change
                            "较上一日${if (sub > 0) "增量" else "缩量"}${signPrefix}${
                                CyreNexFormatter.formatAmount(
                                    sub
                                )
                            }"
                        }
                    }

                    5 -> {
                        viewBinding.tvTotalAmount.text = change
                        "较上一日${if (sub > 0) "增量" else "缩量"}${signPrefix}${
                            CyreNexFormatter.formatAmount(
                                sub
                            )
                        }"
                    }

                    else -> {
                        viewBinding.tvTotalAmount.text = "- -"
                        compareText
                    }
                }

                // The color comes from the sign of sub even when the placeholder text is shown.
                // The span runs from index 4 to the end, so the shared four-character prefix keeps
                // its default color.
                val quoteColorRes = QuoteFormatter.getQuoteColorRes(sub)
                val spanString = SpannableStringBuilder(text).apply {
                    setSpan(
                        ForegroundColorSpan(requireContext().getColorCompat(quoteColorRes)),
                        4,
                        length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                viewBinding.tvChange.text = spanString
            }
        }
    }

    companion object {
        fun newInstance(): MetaMarketStatisticsFragment {
            return MetaMarketStatisticsFragment()
        }
    }
}
