/*
 * Shows quote figures for one stock as a two-column grid, built from the stock's dynamic quotation
 * plus a separately fetched PkSySj record. On resume the fragment ensures it is registered on
 * EventBus, starts the PkSySj HTTP fetch and a StockDataLoader detail task; on pause it cancels
 * both and unregisters. Both a PkSySj response and a matching StockEvent end in
 * refreshLanriVanView, which rebuilds the whole list and hands it to the adapter. Clicking the
 * root, or lifting a finger on the list, opens the stock's detail screen.
 */
package com.soltetec.meta.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import appcheck.PackageCheck
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.meta.data.MetaLanriVanData
import com.sina.ggt.httpprovider.data.PkSySj
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.MetaMarketDiskDataBinding
import com.soltetec.meta.ui.adapter.MarketDiskDividerDecoration
import com.soltetec.meta.ui.adapter.MarketDiskStockDataItemAdapter
import com.soltetec.meta.widget.FloatWindowManager
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.entity.Result
import app.support.numbers.orDefault
import stock.format.orDefault
import app.support.numbers.setClickListener
import common.NumberFormatter
import common.StockFormatter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.live.ChartOptions
import app.live.StockDataLoader
import app.live.StockHolder2
import quotation.util.QuotationUtils
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import app.service.ServiceHolder
import app.socket.SubscriptionRegistry
import resource.ui.ApiException
import resource.ui.ErrorHandlingSubscriber
import app.navigation.optionalArgument
import app.navigation.registerSubscriber
import app.navigation.requiredArgument
import app.navigation.unregisterSubscriber
import extensions.orDefault

class MarketDiskDataChartFragment : BaseMVVMFragment<LifecycleViewModel, MetaMarketDiskDataBinding>() {
    /**
     * Single adapter instance; each refresh replaces its data rather than creating a new adapter.
     */
    private var adapter = MarketDiskStockDataItemAdapter()
    private val dividerDecoration by lazy {
        MarketDiskDividerDecoration()
    }
    /**
     * Last list built by refreshLanriVanView, replaced on every refresh.
     */
    private var lanriVanItems: ArrayList<MetaLanriVanData>? = null

    var stock by requiredArgument<Stock>()
    /**
     * Only read when the main app opens the detail screen, where its intent is passed along.
     */
    private var mZalriTiaChat by optionalArgument<ZalriTiaChat?>()
    /**
     * Kept so a new fetch or onPause can unsubscribe the request still in flight.
     */
    private var sySjSubscription: Subscription? = null
    /**
     * Handle to the running detail request, cancelled before a new one starts and on pause.
     */
    private var dataTask: SubscriptionRegistry? = null
    /**
     * Null before the first successful response and after a failed or unsuccessful one, so the PB
     * and TTM PE cells then format the orDefault fallback.
     */
    private var pkSySj: PkSySj? = null

    override fun initViewModel() {

    }

    override fun initViews() {
        super.initViews()
        viewBinding.rvContent.apply {
            // Items fill rows pairwise in list order: the first row holds 涨停 and 均价, the second 跌停
            // and 振幅, and so on.
            layoutManager = GridLayoutManager(requireContext(), 2)
            addItemDecoration(dividerDecoration)
            adapter = this@MarketDiskDataChartFragment.adapter
            // 列表区域抬起时把点击转交给根布局
            setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    viewBinding.root.performClick()
                }
                // Returning false leaves the touch unconsumed, so the list still scrolls normally.
                false
            }
        }

        viewBinding.root.setClickListener {
            openStockDetail()
        }

        EventBus.getDefault().post(ChartOptions(false))
    }


    /**
     * 创建盘口数据列表
     */
    fun buildLanriVanData(context: Context, stock: Stock, sySj: PkSySj?): List<MetaLanriVanData> {
        // Both branches of every check add the same labels, so the list always has 18 entries in
        // the same order, giving 9 grid rows whether or not dynaQuotation is present.
        val mockData = ArrayList<MetaLanriVanData>()
        if (stock.dynaQuotation != null) {
            // Limit-up and outer volume are fixed red, limit-down and inner volume fixed green.
            mockData.add(MetaLanriVanData("涨停", QuotationUtils.formatNum(stock.dynaQuotation.limitUp, false, 2), Color.parseColor("#ED3437")))
            mockData.add(MetaLanriVanData("均价", StockFormatter.formatNumber(stock.dynaQuotation.avg, false, 2), StockFormatter.getAvgPriceColor(context, stock)))
            mockData.add(MetaLanriVanData("跌停", QuotationUtils.formatNum(stock.dynaQuotation.limitDown, false, 2), Color.parseColor("#0B9452")))
        } else {
            mockData.add(MetaLanriVanData("涨停", "--"))
            mockData.add(MetaLanriVanData("均价", "--"))
            mockData.add(MetaLanriVanData("跌停", "--"))
        }
        mockData.add(MetaLanriVanData("振幅", StockFormatter.getAmplitude(stock)))
        var change = StockFormatter.getVolumeText(stock, true)
        mockData.add(MetaLanriVanData("总手", change))

        if (stock.dynaQuotation != null) {
            // Inner and outer volume are divided by 100.0 before formatting, so a raw 250000 is
            // formatted as 2500.0.
            mockData.add(MetaLanriVanData("内盘", StockFormatter.formatLargeNumber(stock.dynaQuotation.np / 100.0), Color.parseColor("#0B9452")))
            mockData.add(MetaLanriVanData("金额", StockFormatter.getFormattedAmount(stock)))
            mockData.add(MetaLanriVanData("外盘", StockFormatter.formatLargeNumber(stock.dynaQuotation.wp / 100.0), Color.parseColor("#ED3437")))
            // committee is scaled by 100 and suffixed with a percent sign, so 0.1234 shows as
            // "12.34%"; the colour is taken from the same scaled value.
            mockData.add(MetaLanriVanData("委比", "${QuotationUtils.formatNum(stock.dynaQuotation.committee * 100, false, 2)}%", StockFormatter.getChangeColor(context, (stock.dynaQuotation.committee * 100).toFloat())))
        } else {
            mockData.add(MetaLanriVanData("内盘", "--", Color.parseColor("#0B9452")))
            // Amount still comes from the stock here, unlike its "--" neighbours.
            mockData.add(MetaLanriVanData("金额", StockFormatter.getFormattedAmount(stock)))
            mockData.add(MetaLanriVanData("外盘", "--", Color.parseColor("#ED3437")))
            mockData.add(MetaLanriVanData("委比", "--"))
        }
        mockData.add(MetaLanriVanData("换手", StockFormatter.getTurnoverRate(stock)))

        if (stock.dynaQuotation != null) {
            mockData.add(MetaLanriVanData("流通股", NumberFormatter.formatNumberWithUnit(stock.dynaQuotation.sharesOutTotalFloat, 2)))
        } else {
            mockData.add(MetaLanriVanData("流通股", "--"))
        }

        // With no PkSySj yet, orDefault supplies the value that gets formatted instead of a "--"
        // placeholder.
        mockData.add(MetaLanriVanData("市净率", QuotationUtils.formatNum(sySj?.dynPbRate.orDefault(), false, 2)))
        if (stock.dynaQuotation != null) {
            mockData.add(MetaLanriVanData("流通值", StockFormatter.formatAmountOrPlaceholder(stock.dynaQuotation.cirValue, "0.0")))
            mockData.add(MetaLanriVanData("市盈(静)", QuotationUtils.formatNum(stock.dynaQuotation.pes, false, 2)))
            mockData.add(MetaLanriVanData("总股本", NumberFormatter.formatNumberWithUnit(stock.dynaQuotation.sharesOut, 2)))
            mockData.add(MetaLanriVanData("市盈(动)", QuotationUtils.formatNum(stock.dynaQuotation.peRatio, false, 2)))
        } else {
            mockData.add(MetaLanriVanData("流通值", "--"))
            mockData.add(MetaLanriVanData("市盈(静)", "--"))
            mockData.add(MetaLanriVanData("总股本", "--"))
            mockData.add(MetaLanriVanData("市盈(动)", "--"))
        }
        mockData.add(MetaLanriVanData("总市值", StockFormatter.getMarketValue(stock)))
        mockData.add(MetaLanriVanData("市盈(TTM)", QuotationUtils.formatNum(sySj?.ttmPeRate.orDefault(), false, 2)))
        return mockData
    }

    @SuppressLint("AutoDispose")
    fun loadPkSySj(market: String, symbol: String) {
        // Dropping the previous subscription means only the latest response can write pkSySj.
        sySjSubscription?.unsubscribe()
        sySjSubscription = HttpApiFactory.getFeatureQuoteApiRx1()
            .getSySj(market, symbol)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ErrorHandlingSubscriber<Result<PkSySj>>() {
                override fun onNext(t: Result<PkSySj>?) {
                    if (t == null) return
                    // A response without the success flag or without data clears pkSySj, so older
                    // PB and PE figures are not kept.
                    pkSySj = if (t.isNewSuccess && t.data != null) t.data else null
                    refreshLanriVanView()
                }

                // Clears the cached record but does not refresh, so the grid keeps its current
                // values until the next refresh.
                override fun onError(exception: ApiException?) {
                    super.onError(exception)
                    pkSySj = null
                }

            })
    }

    fun openStockDetail() {
        if (stock == null) {
            return
        }

        // Copies the name from astatic before handing the stock over; a null astatic leaves the
        // name null.
        stock.name = stock.astatic?.name
        // Outside the main app the quotation detail screen is opened; in the main app the
        // parcelable detail screen gets the optional intent and a StockHolder2 event is posted.
        if (!PackageCheck.isMainApp()) {
            FloatWindowManager.getInstance().setFloatViewVisible()
            ServiceHolder.getService()?.openQuotationDetailActivity(requireContext(), stock, "")
        } else {
            FloatWindowManager.getInstance().setFloatViewVisible()
            ServiceHolder.getService()?.openParcelableDetail(
                requireContext(),
                stock,
                "other",
                true,
                mZalriTiaChat?.intent,
                true
            )
            EventBus.getDefault().post(StockHolder2(stock))
        }
    }

    fun startDataTask() {
        if (stock == null) return
        // Cancelling first keeps at most one detail task alive.
        cancelDataTask()
        dataTask = StockDataLoader.requestDetail(stock)
    }

    fun cancelDataTask() {
        dataTask?.cancelAll()
    }

    override fun onPause() {
        super.onPause()
        cancelDataTask()
        // Stops pending work while paused; onResume starts both requests again.
        sySjSubscription?.unsubscribe()
        unregisterSubscriber()
    }

    override fun onResume() {
        super.onResume()
        // onViewCreated has usually registered already, so this registers again only after onPause
        // unregistered.
        if (!EventBus.getDefault().isRegistered(this)) registerSubscriber()
        if (stock == null) return
        // Every resume fetches PkSySj again, so returning to the screen refreshes PB and TTM PE.
        loadPkSySj(stock.market, stock.symbol)
        startDataTask()
    }

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)
        registerSubscriber()
    }

    fun refreshLanriVanView() {
        // Responses and events can arrive after the fragment is detached, when requireContext and
        // the binding are not usable.
        if (!isAdded) return
        viewBinding.apply {
            ServiceHolder.getService()?.bindStockPrice(stock, tvTradeStatus)
            ServiceHolder.getService()?.bindStockLabel(stock, tvTradeTime)
            // The cast holds because buildLanriVanData always builds and returns an ArrayList.
            lanriVanItems = buildLanriVanData(requireContext(), stock, pkSySj) as ArrayList<MetaLanriVanData>
            // Removing before adding keeps a single decoration instance while forcing the dividers
            // to be redrawn for the new items.
            rvContent.removeItemDecoration(dividerDecoration)
            rvContent.addItemDecoration(dividerDecoration)
            adapter.setNewData(lanriVanItems)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getStock(event: StockEvent) {
        if (!isAdded) return
        event.stock?.let { stock ->
            if (stock.marketCode.lowercase() == this.stock.marketCode.lowercase()) {
                this.stock = stock
                refreshLanriVanView()
            }
        }
    }

    companion object {
        /**
         * Arguments are set through the delegated properties right after construction, before the
         * fragment is attached.
         */
        fun createFragment(stock: Stock, zalriTiaChat: ZalriTiaChat?): Fragment {
            return MarketDiskDataChartFragment().apply {
                mZalriTiaChat = zalriTiaChat
                this.stock = stock
            }
        }
    }
}
