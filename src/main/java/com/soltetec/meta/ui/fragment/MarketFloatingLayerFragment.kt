/*
 * Shows a floating market layer with three index quotes, a head quote with price and change, an
 * intraday average chart for the selected index, and a market status fetched by polling the view
 * model. Index and head data arrive as EventBus events, which replace entries in stockList or
 * headStock and redraw the matching rows, while avg events redraw the visible chart. curPosition
 * is shared by the click handlers, the chart refresh and the event filters, so it always picks one
 * of the three stockList slots. Events arrive only between onUserVisible and onUserInvisible,
 * which register and unregister the subscriber and start and stop the avg providers.
 */
package com.soltetec.meta.ui.fragment

import android.animation.ValueAnimator
import android.widget.FrameLayout
import app.chart.avg2.AvgDataCache
import app.chart.avg2.AvgDataConverter
import app.chart.avg2.AvgProviderRegistry
import app.chart6.EventListener2
import app.live.getChangeColor
import live.getChangePercent
import live.isTrading
import live.rotateView
import live.toStock
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.service.ServiceHolder
import app.stock.display.MarketIndex
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.orSpacedDashes
import extensions.orSpacedDashes
import support.orSpacedDashes
import app.support.numbers.setClickListener
import support.setClickListener
import app.support.numbers.setVisibleOrGone
import support.setVisibleOrGone
import app.support.numbers.toIntOrZero
import stock.format.toIntOrZero
import support.toIntOrZero
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.meta.data.event.SimpleAvgEvent
import com.soltetec.meta.databinding.MetaMarketFloatingLayerViewBinding
import com.soltetec.meta.model.MetaDiagnosisModel
import com.soltetec.meta.widget.FloatWindowManager
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import common.StockUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import likeaction.clickAskMarketAnalysis
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import quotation.util.QuotationUtils
import resource.ui.onSuccessCallback
import java.util.concurrent.TimeUnit

class MarketFloatingLayerFragment :
    BaseMVVMFragment<MetaDiagnosisModel, MetaMarketFloatingLayerViewBinding>() {

    /**
     * Holds the interval subscription; onUserVisible restarts polling only when this is non-null
     * and already disposed, so it stays null until onViewModelReady first polls.
     */
    private var pollDisposable: Disposable? = null
    /**
     * Index into stockList, kept in 0..2 by the three container clicks; it picks the selected
     * container, the visible chart and the index whose avg events are handled.
     */
    private var curPosition = 0
    /**
     * Set on the first fetch so that, while not trading, polling sends exactly one request.
     */
    private var sunRainRequested = false
    /**
     * Flipped before the height animation starts; the animation's update listener reads it to
     * choose which listener callback to fire.
     */
    private var expanded = false
    private val collapsedHeight = 50.dpToPx()
    private val expandedHeight = 200.dpToPx()
    /**
     * Starts true so polling fetches until a StockEvent for a listed index reports otherwise; it
     * follows whichever listed index sent the latest event.
     */
    private var trading: Boolean = true
    /**
     * Notified when a height animation reaches its end value; the calls are skipped while this is
     * null.
     */
    private var layerListener: EventListener2? = null

    /**
     * Shown in the head row and passed to the detail page; replaced by selectMarket and by
     * StockEvents whose market code matches.
     */
    private var headStock: Stock = MarketIndex.SH.toStock()
    /**
     * Fixed order, where slot 0, 1 and 2 match curPosition, the three containers and the three
     * charts; events replace entries in place but never change the size.
     */
    private val stockList = mutableListOf(
        MarketIndex.SH.toStock(),
        MarketIndex.SZ.toStock(),
        MarketIndex.CYB.toStock()
    )

    override fun initViews() {
        if (!isAdded) return
        // Marks the first container as selected to match the initial curPosition of 0; the layer
        // starts at the collapsed height.
        viewBinding.llcShContainer.isSelected = true
        refreshHeadStockInfo()
        refreshAvgCharts()
        refreshIndexTexts()
        setLayerHeight(collapsedHeight)
        bindClickListeners()
    }

    override fun onUserInvisible(isFirstHidden: Boolean) {
        super.onUserInvisible(isFirstHidden)
        unregisterSubscriber()
        // Stops the providers for the three listed stocks before stopAll, and disposes the poll so
        // onUserVisible can detect that it must restart.
        unsubscribeStockCharts()
        AvgProviderRegistry.stopAll()
        pollDisposable?.takeIf { !it.isDisposed }?.dispose()
    }

    override fun onUserVisible(isFirstVisible: Boolean) {
        super.onUserVisible(isFirstVisible)
        registerSubscriber()
        subscribeStockCharts()
        // The first poll is started by onViewModelReady, so this restarts polling only after
        // onUserInvisible has disposed it, which avoids a second interval.
        if (pollDisposable?.isDisposed == true) startPolling()
    }

    override fun initViewModel() {
        withViewModel {
            marketSunRainData.observe(viewLifecycleOwner) { resource ->
                resource.onSuccessCallback {
                    // A null sunRain shows dashes, and the icon keeps its previous image in that
                    // case.
                    viewBinding.layerMarketStatus.text =
                        if (resource.data.sunRain == null) "- -"
                        else resource.data.sunRain?.marketStatus.orSpacedDashes()
                    resource.data.sunRain?.getMarketStatusIcon()?.let { iconId ->
                        viewBinding.layerMarketStatusIcon.setImageResource(resource.data.sunRain?.getMarketStatusIcon().toIntOrZero())
                    }
                }
            }
        }
    }

    override fun onViewModelReady() = withViewModel {
        startPolling()
    }

    private fun bindClickListeners() {
        viewBinding.llcShContainer.setClickListener {
            curPosition = 0
            selectMarket()
        }
        viewBinding.llcSzContainer.setClickListener {
            curPosition = 1
            selectMarket()
        }
        viewBinding.llcCybContainer.setClickListener {
            curPosition = 2
            selectMarket()
        }
        viewBinding.llcStockContainer.setClickListener { openDiagnosisPage() }
        viewBinding.layerChartContainer.setClickListener { openDiagnosisPage() }
        viewBinding.layerChartTimeContainer.setClickListener { openDiagnosisPage() }
        // expanded flips first, so the heights come from the new state: expanding animates 50dp to
        // 200dp and turns the arrow from 0 to 180 degrees, and collapsing runs the reverse.
        viewBinding.llcSunRainContainer.setClickListener {
            expanded = !expanded
            clickAskMarketAnalysis(if (expanded) "expansion" else "narrow")
            rotateView(viewBinding.layerDown, if (expanded) 0f else 180f, if (expanded) 180f else 0f)
            val startHeight = if (expanded) collapsedHeight else expandedHeight
            val endHeight = if (expanded) expandedHeight else collapsedHeight
            animateLayerHeight(startHeight, endHeight)
        }
    }

    private fun refreshIndexTexts() {
        viewBinding.tvShName.text = StockUtils.getDisplayName(stockList[0])
        viewBinding.tvShPercent.text = stockList[0].getChangePercent()
        viewBinding.tvShPercent.setTextColor(getChangeColor(requireContext(), stockList[0]))

        viewBinding.tvSzName.text = StockUtils.getDisplayName(stockList[1])
        viewBinding.tvSzPercent.text = stockList[1].getChangePercent()
        viewBinding.tvSzPercent.setTextColor(getChangeColor(requireContext(), stockList[1]))

        viewBinding.tvCybName.text = StockUtils.getDisplayName(stockList[2])
        viewBinding.tvCybPercent.text = stockList[2].getChangePercent()
        viewBinding.tvCybPercent.setTextColor(getChangeColor(requireContext(), stockList[2]))
    }

    private fun refreshHeadStockInfo() {
        viewBinding.layerStockName.text = StockUtils.getDisplayName(headStock)

        // A missing or non-positive last price shows "--" instead of a zero price; otherwise it is
        // formatted to two decimals.
        val cur = headStock.dynaQuotation?.lastPrice?.toFloat() ?: 0f
        viewBinding.layerStockPrice.text =
            if (cur <= 0f) "--" else QuotationUtils.formatPrice(cur.toDouble(), false, 2)
        viewBinding.layerStockPercent.text = headStock.getChangePercent()
        val color = getChangeColor(requireContext(), headStock)
        viewBinding.layerStockPrice.setTextColor(color)
        viewBinding.layerStockPercent.setTextColor(color)
    }

    private fun refreshAvgCharts() {
        val curStock = stockList[curPosition]
        val avgDataCache = AvgDataCache
        // Throws if the selected stock has no market code.
        var pre = avgDataCache.getFloatValue(curStock.marketCode!!)
        // Fall back to the previous close price when no cached value exists yet
        if (pre == 0f && curStock.statistics != null) {
            avgDataCache.putFloatValue(
                curStock.marketCode!!,
                curStock.statistics!!.preClosePrice.toFloat()
            )
        }

        // Only the chart for curPosition is shown and updated; for example, curPosition 1 shows
        // avgChartSz and hides the other two, whose data stays as last drawn.
        viewBinding.avgChartSh.setVisibleOrGone(curPosition == 0)
        viewBinding.avgChartSz.setVisibleOrGone(curPosition == 1)
        viewBinding.avgChartCyb.setVisibleOrGone(curPosition == 2)
        when (curPosition) {
            0 -> {
                viewBinding.avgChartSh.updateData(
                    avgDataCache.getAvgEntity(AvgDataConverter.getMarketCode(curStock)),
                    AvgDataConverter.getMarketCode(curStock)
                )
            }

            1 -> {
                viewBinding.avgChartSz.updateData(
                    avgDataCache.getAvgEntity(AvgDataConverter.getMarketCode(curStock)),
                    AvgDataConverter.getMarketCode(curStock)
                )
            }

            2 -> {
                viewBinding.avgChartCyb.updateData(
                    avgDataCache.getAvgEntity(AvgDataConverter.getMarketCode(curStock)),
                    AvgDataConverter.getMarketCode(curStock)
                )
            }
        }
    }

    private fun selectMarket() {
        // headStock is replaced before the redraw so the head row and the detail page follow the
        // selected index.
        headStock = stockList[curPosition]
        refreshAvgCharts()
        refreshHeadStockInfo()
        viewBinding.llcShContainer.isSelected = curPosition == 0
        viewBinding.llcSzContainer.isSelected = curPosition == 1
        viewBinding.llcCybContainer.isSelected = curPosition == 2

        // Any position other than 0 or 1 falls to the third label.
        val marketName = when (curPosition) {
            0 -> "上证指数"
            1 -> "深圳成指"
            else -> "创业板指"
        }
        clickAskMarketAnalysis(marketName)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSimpleAvgEvent(event: SimpleAvgEvent) {
        // The market codes are compared without case; avg events for the two unselected indexes
        // are ignored until one of them is selected.
        if (event.stockInfo.marketCode.lowercase() == stockList[curPosition].marketCode.lowercase()) {
            refreshAvgCharts()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent) {
        val stock = event.stock
        // When the event is for the head stock, its display name is written onto the event object,
        // which may also become a stockList entry below.
        if (stock.marketCode.lowercase() == headStock.marketCode.lowercase()) {
            headStock = stock
            stock.name = StockUtils.getDisplayName(stock)
            refreshHeadStockInfo()
        }

        // Stops at the first matching slot, then redraws all three rows; a stock that matches no
        // listed index leaves trading unchanged.
        for ((index, tempStock) in stockList.withIndex()) {
            if (tempStock.marketCode.lowercase() == stock.marketCode.lowercase()) {
                stockList[index] = stock
                stockList[index].name = StockUtils.getDisplayName(stock)
                refreshIndexTexts()
                trading = stock.isTrading()
                break
            }
        }
    }

    // Polls the sun/rain market data every 10 seconds while trading, otherwise only once
    private fun startPolling() {
        // The zero initial delay makes the first tick fire at once; AutoDispose also ends the
        // interval with the fragment lifecycle.
        pollDisposable = Observable.interval(0, 10, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe {
                // When not trading and already requested, the ticks keep coming but no fetch is
                // made.
                if (trading || !sunRainRequested) withViewModel {
                    sunRainRequested = true
                    fetchMarketSunRainData()
                }
            }
    }

    private fun openDiagnosisPage() {
        // The float view is hidden before the service lookup, so it stays hidden even when no
        // navigator is available and nothing opens.
        FloatWindowManager.holder.instance.hideFloatView()
        val navigator = ServiceHolder.primaryService ?: return
        navigator.openQuotationDetailActivity(requireActivity(), headStock, "other")
    }

    /**
     * A new 300 ms animator is built on each toggle.
     */
    private fun animateLayerHeight(startHeight: Int, endHeight: Int) {
        val animator = ValueAnimator.ofInt(startHeight, endHeight)
        animator.duration = 300
        animator.addUpdateListener {
            // At the end value, expanding fires onSecondaryAction and collapsing fires
            // onPrimaryAction; either way the final height is still applied.
            if (expanded && endHeight == it.animatedValue as Int) {
                layerListener?.onSecondaryAction()
                setLayerHeight(it.animatedValue as Int)
                return@addUpdateListener
            }
            if (!expanded && endHeight == it.animatedValue as Int) {
                layerListener?.onPrimaryAction()
            }
            setLayerHeight(it.animatedValue as Int)
        }
        if (!animator.isRunning) {
            animator.start()
        }
    }

    private fun subscribeStockCharts() {
        if (stockList.isEmpty()) return
        // Stops the providers first so that each stock is never started twice when visibility
        // returns.
        unsubscribeStockCharts()
        stockList.forEach { AvgProviderRegistry.startFor(it) }
    }

    private fun unsubscribeStockCharts() {
        if (stockList.isEmpty()) return
        stockList.forEach { AvgProviderRegistry.stopFor(it) }
    }

    /**
     * Assumes the root's parent uses FrameLayout params, and the cast throws otherwise;
     * reassigning layoutParams makes the new height take effect.
     */
    private fun setLayerHeight(height: Int) = viewBinding.rootContainer.run {
        val layoutParams = this.layoutParams as FrameLayout.LayoutParams
        layoutParams.height = height
        this.layoutParams = layoutParams
    }
}
