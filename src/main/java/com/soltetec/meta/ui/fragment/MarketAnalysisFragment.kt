/*
 * Shows a market-analysis panel for three indices kept in stockList. One of them is the head
 * stock, whose name, price, change and average-price chart are displayed. Tapping an index
 * container sets curPosition, and switchStock uses it to pick the head stock, show the matching
 * chart and mark the container as selected. While the fragment is visible, it takes event-bus
 * events and runs AvgProviderRegistry providers for each index: StockEvent refreshes quotes and
 * marketOpen, and SimpleAvgEvent redraws the selected chart. A polling subscription asks the view
 * model for market status, which initViewModel observes and renders.
 */
package com.soltetec.meta.ui.fragment

import app.chart.avg2.AvgDataCache
import app.chart.avg2.AvgDataConverter
import app.chart.avg2.AvgProviderRegistry
import app.live.ChartOptions
import app.live.changePercent
import app.live.getChangeColor
import app.live.isTrading
import app.live.toStock
import app.navigation.optionalArgument
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.service.ServiceHolder
import app.stock.display.MarketIndex
import app.support.numbers.orSpacedDashes
import app.support.numbers.setClickListener
import app.support.numbers.setVisibleOrGone
import app.support.numbers.toIntOrZero
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.data.event.SimpleAvgEvent
import com.soltetec.meta.databinding.MetaFragmentMarketAnalysisBinding
import com.soltetec.meta.model.MetaDiagnosisModel
import com.soltetec.meta.widget.FloatWindowManager
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import common.StockUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import likeaction.clickAskMarketAnalysis
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import quotation.util.QuotationUtils
import resource.ui.onSuccessCallback

class MarketAnalysisFragment : BaseMVVMFragment<MetaDiagnosisModel, MetaFragmentMarketAnalysisBinding>()  {

    companion object Factory{
        /**
         * The chat is stored through the optionalArgument delegate declared further down, and
         * openZalriTiaChat later reads its intent.
         */
        fun newInstance(zalriTiaChat: ZalriTiaChat): MarketAnalysisFragment {
            val fragment = MarketAnalysisFragment()
            fragment.mZalriTiaChat = zalriTiaChat
            return fragment
        }
    }

    /**
     * Index into stockList, from 0 to 2. Position 0 maps to the SH container and chart, 1 to SZ
     * and 2 to CYB throughout this class.
     */
    private var curPosition = 0
    /**
     * Set on the first poll tick. Once it is true and marketOpen is false, later ticks skip the
     * fetch.
     */
    private var requestSent: Boolean = false
    private var pollingDisposable: Disposable? = null
    /**
     * Starts as true, so polling fetches on every tick until a StockEvent reports an index that is
     * not trading.
     */
    private var marketOpen = true

    override fun initViews() {
            // Returns before touching the binding or calling requireContext, which throws when the
            // fragment is not attached.
            if (!isAdded) return
            EventBus.getDefault().post(ChartOptions(false))

            // Matches the initial curPosition of 0, so the SH container starts out selected.
            viewBinding.llcShContainer.isSelected = true
            updateHeadStockInfo()
            refreshAvgCharts()
            updateStockList()

            bindClickListeners()
       }

    override fun onUserInvisible(isFirstHidden: Boolean) {
        super.onUserInvisible(isFirstHidden)
        // Stops event delivery, every registered average provider and polling, so nothing updates
        // the views while the fragment is hidden.
        unregisterSubscriber(this)
        unsubscribeStocks()
        AvgProviderRegistry.stopAll()
        pollingDisposable?.takeIf { !it.isDisposed }?.dispose()
    }

    override fun onUserVisible(isFirstVisible: Boolean) {
        super.onUserVisible(isFirstVisible)
        registerSubscriber(this)
        subscribeStocks()
        // Polling restarts only if an earlier subscription was disposed. While pollingDisposable
        // is still null the check is false, so the first start comes from onViewModelReady.
        if (pollingDisposable?.isDisposed == true) {
            startPolling()
        }
    }

    override fun initViewModel() {
        withViewModel {
            marketSunRainData.observe(viewLifecycleOwner) { resource ->
                resource.onSuccessCallback {
                    // With no sunRain the label shows "- -"; otherwise it shows the market status,
                    // passed through orSpacedDashes.
                    viewBinding.layerMarketStatus.text =
                        if(resource.data.sunRain ==null) "- -" else resource.data.sunRain?.marketStatus.orSpacedDashes()
                    // The icon value is converted with toIntOrZero and then used as an image
                    // resource id.
                    resource.data.sunRain?.getMarketStatusIcon()?.let {
                        viewBinding.layerMarketStatusIcon.setImageResource(it.toIntOrZero())
                    }
                }
            }
        }
    }

    override fun onViewModelReady() {
        withViewModel {
            startPolling()
        }
    }

    private fun bindClickListeners() {
        viewBinding.llcShContainer.setClickListener {
            curPosition = 0
            switchStock()
        }
        viewBinding.llcSzContainer.setClickListener {
            curPosition = 1
            switchStock()
        }
        viewBinding.llcCybContainer.setClickListener {
            curPosition = 2
            switchStock()
        }

        viewBinding.llcStockContainer.setClickListener {
            openZalriTiaChat()
        }
        viewBinding.layerChartContainer.setClickListener {
            openZalriTiaChat()
        }
        viewBinding.layerChartTimeContainer.setClickListener {
            openZalriTiaChat()
        }
    }

    // Refreshes the sun/rain data every 10 seconds while the market is open; once otherwise.
    private fun startPolling() {
        // The zero initial delay makes the first fetch happen at once. AutoDispose ends the stream
        // with the fragment's lifecycle. For example, with the market closed, tick 0 fetches
        // because requestSent is false, and the tick at 10 s skips.
        pollingDisposable = Observable.interval(0, 10, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe {
                if (marketOpen || !requestSent) {
                    withViewModel {
                        requestSent = true
                        fetchMarketSunRainData()
                    }
                }
            }
    }

    private fun openZalriTiaChat() {
        FloatWindowManager.getInstance().hideFloatView()
        val navigator = ServiceHolder.primaryService
        // If no primary service is registered, the tap does nothing beyond hiding the float view.
        if (navigator != null) {
            navigator.openQuotationDetailActivity(
                requireActivity(),
                headStock,
                "other",
                mZalriTiaChat?.intent,
                true
            )
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSimpleAvgEvent(event: SimpleAvgEvent) {
        // Market codes are compared without regard to case. Events for indices that are not
        // selected do not redraw anything now; their charts read the cache again when switchStock
        // selects them.
        if (event.stockInfo.marketCode.lowercase(Locale.ROOT) ==
            stockList[curPosition].marketCode.lowercase(Locale.ROOT)
        ) {
            refreshAvgCharts()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent) {

        val stock = event.stock

        // The head stock is replaced only when the event's market code matches it, and the display
        // name is then recomputed.
        if (stock.marketCode.lowercase(Locale.ROOT) ==
            headStock.marketCode.lowercase(Locale.ROOT)
        ) {
            headStock = stock
            stock.name = StockUtils.getDisplayName(stock)
            updateHeadStockInfo()
        }
        // Only the first matching entry is replaced, and then the method returns. marketOpen
        // follows the index most recently updated: an SZ event that is not trading sets it to
        // false even while SH is selected.
        stockList.forEachIndexed { index, s ->
            if (s.marketCode.lowercase(Locale.ROOT)==
                stock.marketCode.lowercase(Locale.ROOT)
                ){
                stockList[index] = stock
                stockList[index].name = StockUtils.getDisplayName(stock)
                updateStockList()
                marketOpen = isTrading(stock)
                return
            }

        }
    }

    private fun subscribeStocks() {
        if (stockList.isNotEmpty()) {
            // Stops each provider before starting it again, so repeated visible transitions begin
            // from a stopped state.
            unsubscribeStocks()
            for (stock in stockList) {
                AvgProviderRegistry.startFor(stock)
            }
        }
    }

    private fun unsubscribeStocks() {
        if (stockList.isNotEmpty()) {
            for (stock in stockList) {
                AvgProviderRegistry.stopFor(stock)
            }
        }
    }


    /**
     * The order is fixed as SH, SZ, CYB to match curPosition and updateStockList. Entries are
     * replaced in place by onStockEvent.
     */
    private val stockList = mutableListOf<Stock>(
        (MarketIndex.SH.convert() as Stock),
        (MarketIndex.SZ.convert() as Stock),
        (MarketIndex.CYB.convert() as Stock)
    )
    /**
     * Starts as a separate SH instance rather than the list element. switchStock later assigns the
     * list element itself.
     */
    private var headStock: Stock = (MarketIndex.SH.convert() as Stock)


    private fun refreshAvgCharts() {
        val stock = stockList[curPosition]
        val floatValue = AvgDataCache.getFloatValue(stock.marketCode)
        // Seeds the cache with the previous close when the cached value is 0 and statistics exist.
        // For example, a cache value of 0 and a preClosePrice of 3000.5 stores 3000.5.
        if (floatValue == 0f && stock.statistics != null) {
            AvgDataCache.putFloatValue(stock.marketCode, stock.statistics.preClosePrice.toFloat())
        }
        // Exactly one of the three charts is visible: the one matching curPosition.
        viewBinding.avgChartSh.setVisibleOrGone(curPosition == 0)
        viewBinding.avgChartSz.setVisibleOrGone(curPosition == 1)
        viewBinding.avgChartCyb.setVisibleOrGone(curPosition == 2)
        // Each branch loads cached average data keyed by AvgDataConverter.getMarketCode for the
        // selected stock into that index's own chart.
        when (curPosition) {
            0 ->
                viewBinding.avgChartSh.updateData(
                    AvgDataCache.getAvgEntity(AvgDataConverter.getMarketCode(stock)),
                    AvgDataConverter.getMarketCode(stock)
                )

            1-> viewBinding.avgChartSz.updateData(
                AvgDataCache.getAvgEntity(AvgDataConverter.getMarketCode(stock)),
                AvgDataConverter.getMarketCode(stock)
            )

           2-> viewBinding.avgChartCyb.updateData(
                AvgDataCache.getAvgEntity(AvgDataConverter.getMarketCode(stock)),
                AvgDataConverter.getMarketCode(stock)
            )
        }

    }


    private var mZalriTiaChat by optionalArgument<ZalriTiaChat?>()

    private fun updateHeadStockInfo() {
        viewBinding.layerStockName.text = StockUtils.getDisplayName(headStock)
        // A null or non-positive last price becomes 0f and is shown as "--". For example, a
        // missing dynaQuotation displays "--".
        val f = headStock.dynaQuotation?.lastPrice?.toFloat() ?: 0f
        viewBinding.layerStockPrice.text =
            if (f <= 0) "--" else QuotationUtils.formatPrice(f.toDouble(), false, 2)
        viewBinding.layerStockPercent.text = headStock.changePercent
        // The price and the percent share the same change color.
        val color = getChangeColor(requireContext(), headStock)
        viewBinding.layerStockPrice.setTextColor(color)
        viewBinding.layerStockPercent.setTextColor(color)
    }

    private fun switchStock() {
        // The head stock becomes the list element, so later StockEvents for it update both the
        // head and the list.
        headStock = stockList[curPosition]
        refreshAvgCharts()
        updateHeadStockInfo()
        viewBinding.llcShContainer.isSelected = curPosition == 0
        viewBinding.llcSzContainer.isSelected = curPosition == 1
        viewBinding.llcCybContainer.isSelected = curPosition == 2
        // Reports the label of the tapped index. Any position other than 0 or 1 falls to the CYB
        // label.
        clickAskMarketAnalysis(
            when (curPosition) {
                0 -> "上证指数"
                1 -> "深圳成指"
                else -> "创业板指"
            }
        )
    }

    /**
     * Fills the three fixed rows from stockList positions 0 to 2, each with its name, change
     * percent and change color.
     */
    private fun updateStockList() {
        viewBinding.tvShName.text = StockUtils.getDisplayName(stockList[0])
        viewBinding.tvShPercent.text = stockList[0].changePercent
        viewBinding.tvShPercent.setTextColor(getChangeColor(requireContext(), stockList[0]))
        viewBinding.tvSzName.text = StockUtils.getDisplayName(stockList[1])
        viewBinding.tvSzPercent.text = stockList[1].changePercent
        viewBinding.tvSzPercent.setTextColor(getChangeColor(requireContext(), stockList[1]))
        viewBinding.tvCybName.text = StockUtils.getDisplayName(stockList[2])
        viewBinding.tvCybPercent.text = stockList[2].changePercent
        viewBinding.tvCybPercent.setTextColor(getChangeColor(requireContext(), stockList[2]))
    }
}
