/*
 * Shows the current day's abnormal-movement alarms for the Shanghai index as labeled points on an
 * average-price chart, plus a list holding only the most recent alarm. registerEvents subscribes
 * to EventBus and calls loadAlarms. A successful result with data reaches setAlarms, which feeds
 * the chart, keeps the last alarm, builds its Stock list and calls refreshSubscriptions for full
 * quotes and sector pushes. Each sector push calls loadAlarms again, and each StockEvent updates
 * the matching stocks of the kept alarm in place. unregisterEvents undoes registerEvents and
 * cancels the request, the quote job and the sector subscription.
 */
package app.abnormal2

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.analytics5.QuoteAlarmUtils
import app.base.ResultSubscriber
import app.event.NetworkConnectEvent
import app.format2.DateFormats
import label.LabelInfo
import app.lifecycle3.BasePage
import presenter.BasePresenter2
import app.socket.QuoteRequests
import app.socket.SubscriptionRegistry
import app.support.numbers.dpToPx
import app.support.numbers.setClickListener
import app.support.numbers.setGone
import app.support.numbers.setVisibleOrGone
import com.nortevio.arch.widget.CommonTitleView
import com.nortevio.stock.chartmeta.AvgChartFragment
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.base.data.DetailLocation
import com.soltetec.base.data.TabLocation
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.widget.ShadowLayout
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.detail.hkus.adapter.AbnormalPlateHomeAdapter
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.model.AbnormalModel
import com.sina.ggt.httpprovider.data.QuoteAlarm
import com.sina.ggt.httpprovider.data.QuoteAlarmStockResult
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.mqttprovider.stockabnormal.StockAbnormalConnectionApi
import com.sina.ggt.mqttprovider.stockabnormal.StockAbnormalMessageListener
import com.sina.ggt.mqttprovider.stockabnormal.StockAbnormalSubscription
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.DateTime
import quote.plate.QuoteHelper
import rx.Subscription
import stock.format.DecimalFormatter
import java.util.Locale

class AbnormalPlateFragment2(
    val hostActivity: FragmentActivity,
    val hostFragment: Fragment,
    var mainPageFlag: Boolean? = false,
    var topMarginFlag: Boolean? = false
) : BasePage<BasePresenter2<*, *>>() {
    /**
     * Created in initViews, so before onViewCreated every chart update through the safe call is
     * skipped.
     */
    private var chartFragment: AvgChartFragment? = null
    private var shadowLayout: ShadowLayout? = null
    //主题异动当前日最新异动数据
    private var alarms = mutableListOf<QuoteAlarm>()
    private var stocks = mutableListOf<Stock>()
    /**
     * Handle of the running full-quote request, ended by cancelSubscriptions.
     */
    private var pollJob: SubscriptionRegistry? = null
    private val modelHolder by lazy { AbnormalModel() }
    private val adapterHolder by lazy { AbnormalPlateHomeAdapter() }
    private var alarmSubscription: Subscription? = null
    private var abnormalSubscription: StockAbnormalSubscription? = null
    private val model get() = modelHolder
    //图表所用的分类
    private val category: CategoryInfo = QuoteHelper.buildShanghaiCategory()
    private val adapter get() = adapterHolder

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.layout_index_abnormal, null, false)
    }

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)
        initViews(rootView)
    }

    //打开行情详情
    private fun openQuotationDetail() {
        context.startActivity(
            QuotationDetailActivity.createStockIntent(
                hostActivity,
                QuoteHelper.buildShanghaiStock(),
                if (mainPageFlag == true) "main_page" else "market_page",
                null,
                DetailLocation(
                    tabLocation = TabLocation.TAB_ABNORMAL
                )
            )
        )
    }

    private fun initViews(rootView: View) {
        val titleTextView = rootView.findViewById<CommonTitleView>(R.id.llAbnormalMore)
        // 根据 topMarginFlag 调整标题上边距
        val titleTextLayoutParams = titleTextView.layoutParams as LinearLayout.LayoutParams
        // 17dp when topMarginFlag is true, 24dp when it is false or null.
        titleTextLayoutParams.topMargin = if (topMarginFlag == true) 17.dpToPx() else 24.dpToPx()
        titleTextView.layoutParams = titleTextLayoutParams
        val hsAbnormalHide = rootView.findViewById<View>(R.id.hsAbnormalHide)
        rootView.findViewById<RecyclerView>(R.id.rv_recommend_stock_one).adapter = adapter
        shadowLayout = rootView.findViewById(R.id.tvForeignGarlaLin)
        titleTextView.setRightPicMoreAction { openQuotationDetail() }
        //图表
        chartFragment = AvgChartFragment.newInstance(QuoteHelper.buildShanghaiCategory(), false)
        chartFragment?.apply { setShowAveragePrice2(true) }
        chartFragment?.setNeedsRecreate(true)
        hostFragment.childFragmentManager.beginTransaction().apply {
            // commitAllowingStateLoss lets the replace run even after the host has saved its
            // state, at the risk of the change being lost on restore.
            replace(R.id.rl_chart_container, chartFragment!!).commitAllowingStateLoss()
        }
        // Opens the same detail screen as the title's more action, but also passes sensorPosition
        // "market_change".
        hsAbnormalHide.setClickListener {
            context.startActivity(QuotationDetailActivity.createStockIntent(
                hostActivity,
                QuoteHelper.buildShanghaiStock(),
                if (mainPageFlag == true) "main_page" else "market_page",
                null,
                DetailLocation(
                    tabLocation = TabLocation.TAB_ABNORMAL,
                    sensorPosition = "market_change"
                )
            ))
        }
    }

    fun loadAlarms() {
        // Dropping the previous request first means a stale response cannot overwrite a newer one.
        alarmSubscription?.unsubscribe()
        alarmSubscription = model.getQuoteAlarms(DateFormats.startOfDay(System.currentTimeMillis()))
            .subscribe(object : ResultSubscriber<Result<List<QuoteAlarm>>>() {
                override fun onNext(result: Result<List<QuoteAlarm>>) {
                    // A failed result leaves the list, chart and shadow layout as they were; only
                    // a successful empty result clears them.
                    if (result.isNewSuccess) {
                        if (!result.data.isNullOrEmpty()) {
                            setAlarms(result.data!!)
                        } else {
                            alarms.clear()
                            adapter.setNewData(listOf())
                            shadowLayout?.setGone()
                            chartFragment?.setAvgData(listOf())
                        }
                    }
                }
            })
    }

    /**
     * Needs a non-empty list, because last() throws on an empty one; loadAlarms only calls it
     * after the isNullOrEmpty check.
     */
    private fun setAlarms(alarms: List<QuoteAlarm>) {
        val labels = mutableListOf<LabelInfo>()
        //有异动才显示
        shadowLayout?.setVisibleOrGone(mainPageFlag == true)
        alarms.forEach { alarm ->
            if (alarm.display) {
                val label = LabelInfo()
                label.time = DateTime(alarm.AlarmTime)
                label.title = alarm.prodName
                label.valueText = DecimalFormatter.formatWanYi(alarm.netFundFlow, 2)
                label.isUp = alarm.isUp
                labels.add(label)
            }
        }
        //异动点排序
        labels.sortWith(Comparator { l1, l2 -> ((l1.time.millis - l2.time.millis).toInt()) })
        chartFragment?.apply {
            // The chart's onResume is called directly before new data is set.
            onResume()
            setAvgData(labels)
        }

        // Ends the old quote job before the stock list it was built from is replaced.
        cancelSubscriptions()

        // The parameter shadows the field: the last fetched alarm becomes the only entry of
        // this.alarms.
        val quoteAlarm = alarms.last()
        this.alarms.clear()
        this.alarms.add(quoteAlarm)
        stocks.clear()
        stocks.addAll(this.alarms[0].Stocks.map {
            Stock().apply {
                // Market is lowercased only when present; an empty market leaves the Stock's
                // default value.
                if (!TextUtils.isEmpty(it.Market)) {
                    market = it.Market.lowercase(Locale.getDefault())
                }
                exchange = it.Exchange
                symbol = it.Symbol
            }
        })
        adapter.setNewData(this.alarms)
        // Cancels again, then requests quotes for the new stocks and re-subscribes to sector
        // pushes.
        refreshSubscriptions()
    }

    private fun subscribeAbnormalSector() {
        abnormalSubscription?.unSubscribe()
        // Every pushed sector message triggers a full reload, and that reload re-subscribes
        // through setAlarms.
        abnormalSubscription = StockAbnormalConnectionApi.subscribeAbnormalSector(object : StockAbnormalMessageListener() {
            override fun onReceiveAbnormalSector(result: QuoteAlarmStockResult?) {
                super.onReceiveAbnormalSector(result)
                loadAlarms()
            }
        })
    }

    private fun refreshSubscriptions() {
        cancelSubscriptions()
        if (stocks.isNotEmpty()) {
            // With no stocks pollJob keeps its old, already finished handle.
            pollJob = QuoteRequests.requestFullQuotes(stocks)
        }
        subscribeAbnormalSector()
    }

    private fun cancelSubscriptions() {
        pollJob?.finishAll()
        abnormalSubscription?.unSubscribe()
    }

    /**
     * Registers before loading so StockEvents for the new data are not missed. Quote and sector
     * subscriptions start at once from any stocks already held and are rebuilt when the fetch
     * succeeds.
     */
    fun registerEvents() {
        EventBus.getDefault().register(this)
        loadAlarms()
        refreshSubscriptions()
    }

    /** The names the home page (jupiter HomeFragment) calls: bindFragment, registerEvents, unregisterEvents, loadAlarms. */
    fun attach(fragment: Fragment, view: View) = bindFragment(fragment, view)

    /**
     * These wrappers map other lifecycle names onto registerEvents, unregisterEvents and
     * loadAlarms.
     */
    fun onVisible() = registerEvents()

    fun onInvisible() = unregisterEvents()

    fun loadData() = loadAlarms()

    fun refresh() = loadAlarms()

    fun unregisterEvents() {
        EventBus.getDefault().unregister(this)
        // Also cancels the pending alarm fetch, so no result arrives after the page is hidden.
        alarmSubscription?.unsubscribe()
        cancelSubscriptions()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkConnectEvent(event: NetworkConnectEvent) {
        loadAlarms()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent) {
        // Events without a stock are ignored.
        val stock = event.stock ?: return
        if (stock != null) {
            (stock.marketCode.lowercase(Locale.getDefault()) == category.id.lowercase(Locale.getDefault()))
        }
        alarms.forEach { alarm ->
            val alarmStock = alarm.stocksMap[stock.marketCode.lowercase(Locale.getDefault())]
            alarmStock?.let {
                // The price limit is computed from the live quote and the alarm's stock before
                // that entry is updated.
                QuoteAlarmUtils.calculatePriceLimit(stock, it)
                if (alarm.Stocks.contains(it)) {
                    // Copies the matched data into every entry of Stocks whose market code equals
                    // the event's.
                    alarm.Stocks.forEach { alarmStock ->
                        if (alarmStock.marketCode().equals(stock.marketCode)) {
                            alarmStock.copy(it)
                        }
                    }
                }
                // Redraws the whole list for each alarm whose map held the stock.
                adapter.notifyDataSetChanged()
            }
        }
    }

}
