/*
 * Shows a level-2 quote screen for one stock: it reads a CategoryInfo from the intent, draws a
 * header with name, price, change and change percent, and places two fragments in their
 * containers. Live quotes come in as EventBus StockEvents, which replace mStock and schedule a
 * delayed header redraw. The push subscription is opened in onResume and finished in onPause. The
 * activity also serves as the fragments' EntrustDetailListener, turning their filter, tab and
 * range actions into analytics events. Views are looked up through a per-activity cache keyed by
 * view id.
 */
package com.soltetec.newstar.module.quote.level

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.chart3.EntrustDetailListener
import app.cysadex.LannoTroPresenter
import app.cysadex.LannoTroView
import app.socket.QuoteRequests
import app.socket.SubscriptionRegistry
import app.stock.summary.QuoteLevelUtils
import app.util3.StatusBarHelper
import app.util3.StockUtils
import app.webbridge.WebViewActivityUtil
import com.nortevio.stock.chartmeta.Lv2AnalyseFragment
import com.nortevio.stock.chartmeta.fragment.LevelTwoDetailTopFragment
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.nortevio.stock.chartmeta.util.StockUtils as ChartStockUtils
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.lorneza.data.level2.entrustfilter.EntrustDetailBillType
import com.lorneza.data.level2.entrustfilter.EntrustDetailDirectionType
import com.lorneza.data.level2.entrustfilter.EntrustDetailFilterData
import com.lorneza.data.level2.entrustfilter.EntrustDetailPriceType
import com.lorneza.data.level2.entrustfilter.EntrustDetailStatusType
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.base.webview.data.WebDataType
import com.soltetec.base.webview.data.WebViewData
import com.soltetec.common.data.R as CommonR
import com.soltetec.domainconfig.PageType
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.R
import com.soltetec.newstarmeta.base.support.widget.DinBoldTextView
import com.soltetec.newstar.base.support.widget.MediumBoldTextView
import com.soltetec.newstar.provider.framework.NBBaseActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sina.ggt.sensorsdata.SensorsDataNewHelper
import com.sina.ggt.sensorsdata.track
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import quotation.util.QuotationUtils
import quote.plate.QuoteHelper
import domain.ConfigKeys

@NBSInstrumented
class LevelTwoActivity :
    NBBaseActivity<LannoTroPresenter>(),
    LannoTroView,
    View.OnClickListener,
    EntrustDetailListener
{
    // View cache used by findViewByIdCached; entries are added on the first successful lookup and
    // never removed, so it lives as long as the activity's content view.
    private var `_$_findViewCache`: MutableMap<Int, View> = mutableMapOf()

    // Current stock: first taken from the intent's CategoryInfo, then replaced by each matching
    // StockEvent; while it is null, header refresh and quote push do nothing.
    private var mStock: Stock? = null
    // Handle from requestFullQuote, kept so onPause can finish it and so startQuotePush can finish
    // the previous one before opening another.
    private var stockSubscription: SubscriptionRegistry? = null
    // Parsed from the "stock" extra and handed unchanged to both fragments; null when the extra is
    // missing.
    private var categoryInfo: CategoryInfo? = null

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        NBSActionInstrumentation.onClickEventEnter(v)
        when (v) {
            findViewByIdCached<ImageView>(R.id.img_question) -> jumpToQuestionPageNew()
            findViewByIdCached<ImageView>(R.id.img_back) -> finish()
        }
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    // Records the click, then opens a web page whose address depends on the user's level: the
    // high-level-2 intro page when hasHighLevel2 is true, otherwise the standard intro page, shown
    // with a white title bar and themed.
    fun jumpToQuestionPageNew() {
        track("click_explain_icon", "source" to "level")
        val domain =
            String.format(if (QuoteLevelUtils.hasHighLevel2()) ConfigKeys.getPageDomain(PageType.QUOTE_HIGH_INTRO) else ConfigKeys.getPageDomain(
                PageType.QUOTE_INTRO
            ))
        val intent = WebViewActivityUtil.createWebIntent(
            this,
            WebViewData.Builder(WebDataType.LOAD_FROM_URL, domain)
                .title(getString(R.string.what_is_level_2)).setWhiteTitle(true).hasTheme(true)
                .build()
        )
        startActivity(intent)
    }

    fun setStatusBarWhite() {
        StatusBarHelper.setStatusBarColor(this, CommonR.color.white)
    }

    // Order matters here: initIntentData must run before bindClickListeners, which draws the
    // header from mStock, and before the fragment setup, which passes categoryInfo on.
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(com.soltetec.newstar.module.quote.level.LevelTwoActivity::class.java.name)
        super.onCreate(savedInstanceState)
        // EventBus throws if the same subscriber registers twice, so registration happens only
        // when this instance is not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        setContentView(R.layout.activity_level2)
        initIntentData()
        setStatusBarWhite()
        bindClickListeners()
        initDetailTopFragment(savedInstanceState)
        initAnalyseFragment(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun createPresenter(): LannoTroPresenter {
        return LannoTroPresenter(this)
    }

    // On a fresh start this creates and commits a new analysis fragment. After recreation the
    // fragment manager restores the fragment itself, so it is only found by its tag and given this
    // activity as listener again, since the listener is not restored with it.
    fun initAnalyseFragment(savedInstanceState: Bundle?) {
        if (null == savedInstanceState) {
            val lv2AnalyseFragment =
                Lv2AnalyseFragment.newInstance(categoryInfo, QuoteLevelUtils.hasHighLevel2())
            if (null != lv2AnalyseFragment) {
                supportFragmentManager.beginTransaction().replace(
                    R.id.analyse_fragment_container, lv2AnalyseFragment,
                    Lv2AnalyseFragment::class.java.simpleName
                ).commit()
                // Commit is asynchronous, so the listener is set on the instance before the
                // fragment is attached.
                lv2AnalyseFragment.setStatListener(this)
            }
        } else {
            val lv2AnalyseFragment = supportFragmentManager.findFragmentByTag(
                Lv2AnalyseFragment::class.java.simpleName
            ) as Lv2AnalyseFragment?
            lv2AnalyseFragment?.setStatListener(this)
        }
    }

    // Same fresh-versus-restored split as initAnalyseFragment; on recreation the restored top
    // fragment is looked up but needs no further setup.
    fun initDetailTopFragment(savedInstanceState: Bundle?) {
        if (null == savedInstanceState) {
            var levelTopFragment = LevelTwoDetailTopFragment.newInstance(categoryInfo)
            if (null != levelTopFragment) {
                supportFragmentManager.beginTransaction().replace(
                    R.id.detail_fragment_container, levelTopFragment,
                    LevelTwoDetailTopFragment::class.java.simpleName
                ).commit()
            }
        } else {
            val levelTopFragment = supportFragmentManager.findFragmentByTag(
                LevelTwoDetailTopFragment::class.java.simpleName
            ) as LevelTwoDetailTopFragment?
        }
    }

    // Draws the header once from the intent's stock before wiring the two icon clicks; the !!
    // means the layout must contain both icons.
    fun bindClickListeners() {
        refreshStockHeader()
        findViewByIdCached<ImageView>(R.id.img_question)!!.setOnClickListener(this)
        findViewByIdCached<ImageView>(R.id.img_back)!!.setOnClickListener(this)
    }

    // Builds "name(symbol.CODE)" when either exchange or market is non-empty, where CODE comes
    // from resolveMarketCode, and "name(symbol)" otherwise. Missing prices fall back to 0f, so a
    // stock without statistics is shown against a previous close of 0.
    fun refreshStockHeader() {
        val stock = mStock ?: return
        val preClosePrice = stock.statistics?.preClosePrice?.toFloat() ?: 0f
        val currentPrice = stock.dynaQuotation?.lastPrice?.toFloat() ?: 0f
        val name = "${stock.name}(${stock.symbol}" +
                if (!stock.exchange.isNullOrEmpty() || !stock.market.isNullOrEmpty()) ".${QuoteHelper.resolveMarketCode(stock.market, stock.exchange)})" else ")"
        findViewByIdCached<MediumBoldTextView>(R.id.tv_stock_name)!!.text = name
        updatePriceViews(
            currentPrice, preClosePrice, mStock,
            findViewByIdCached<DinBoldTextView>(R.id.tv_level_price)!!,
            findViewByIdCached<DinBoldTextView>(R.id.tv_level_increase)!!,
            findViewByIdCached<DinBoldTextView>(R.id.tv_level_present)!!
        )
    }

    // The three texts always go to the fixed price, change and percent views, whatever is passed
    // in tvs; tvs only receive the text colour. When stock is null the texts are still updated but
    // the colour step is skipped.
    fun updatePriceViews(
        currentPrice: Float,
        preClosePrice: Float,
        stock: Stock?,
        vararg tvs: TextView
    ) {
        val priceStr = QuotationUtils.formatPrice(currentPrice.toDouble(), false, 2)
        findViewByIdCached<DinBoldTextView>(R.id.tv_level_price)!!.text = priceStr
        findViewByIdCached<DinBoldTextView>(
            R.id.tv_level_increase
        )!!.text = QuotationUtils.formatChange(currentPrice, preClosePrice)
        findViewByIdCached<DinBoldTextView>(
            R.id.tv_level_present
        )!!.text = QuotationUtils.formatChangePercent(currentPrice, preClosePrice, 2)

        stock ?: return
        // The colour is chosen from the sign and size of the change ratio between currentPrice and
        // preClosePrice, resolved through the theme.
        val color =
            getThemeColor(
                QuotationUtils.getPriceColorRes(
                    JupiterApplication.appContext,
                    QuotationUtils.getChangeRatio(currentPrice, preClosePrice)
                )
            )
        tvs.forEach {
            // A stock whose status is 1 gets the fixed grey colour instead of the rise/fall
            // colour.
            if (stock.status == 1) {
                it.setTextColor(ContextCompat.getColor(this, R.color.c_969aa4))
            } else {
                it.setTextColor(color)
            }
        }
    }

    // Ends any previous subscription before requesting a new one, so repeated resumes do not leave
    // two pushes running. With no stock it returns early and leaves any old subscription
    // untouched.
    fun startQuotePush() {
        val stock = mStock ?: return
        stockSubscription?.apply {
            finishAll()
        }
        stockSubscription = QuoteRequests.requestFullQuote(stock)
    }

    // The finished handle is kept; the next startQuotePush calls finishAll on it again before
    // replacing it.
    fun stopQuotePush() {
        stockSubscription?.finishAll()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(com.soltetec.newstar.module.quote.level.LevelTwoActivity::class.java.name)
        super.onResume()
        startQuotePush()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onPause() {
        super.onPause()
        stopQuotePush()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(stockEvent: StockEvent) {
        // Ignores events that StockUtils does not match to this stock's market and type.
        if (!StockUtils.isSameMarketEventNotType7(stockEvent, mStock)) {
            return
        }
        // A pushed stock with an empty name keeps the previous name, so the header does not go
        // blank.
        if (stockEvent.stock.name.isEmpty()) {
            stockEvent.stock.name = mStock?.name
        }
        mStock = stockEvent.stock
        // The redraw is posted 50 ms later on the top layout. If that layout is not found, mStock
        // is still replaced but the header is not redrawn.
        findViewByIdCached<RelativeLayout>(R.id.rl_level_top)?.postDelayed(
            { refreshStockHeader() }, 50
        )
    }

    override fun onDataLoaded() {
    }

    override fun onFilterChanged(buy: Boolean) {
        // The side flag becomes the "type" parameter: true maps to "buy", false to "sell".
        SensorsDataNewHelper.SensorsDataBuilder("click_zbhy")
            .withParam("type", if (buy) "buy" else "sell")
            .track()
    }

    override fun onRefresh() {
        track("click_screening_button")
    }

    override fun onClearFilter() {
        track("click_screening_update")
    }

    // Turns the applied filter into six JSON arrays for one analytics event. Selected types map to
    // fixed labels in a fixed order, whatever the list order. The price and bill sections fall
    // back to their custom low/high numbers only when no type is selected. A null filterData
    // yields six empty arrays.
    override fun onFilterApplied(filterData: EntrustDetailFilterData?) {
        // 价位类型
        val priceArray = JSONArray()
        // 自定义金额
        val priceDigital = JSONArray()
        // 订单类型
        val billArray = JSONArray()
        // 自定义委托金额
        val billDigital = JSONArray()
        // 买卖类型
        val directionArray = JSONArray()
        // 订单状态
        val statusArray = JSONArray()

        // Each check below adds one label, so selecting BUY1 and DOWN gives ["buy1","drop_limit"].
        if (!filterData?.priceTypeList.isNullOrEmpty()) {
            if (filterData?.priceTypeList?.contains(EntrustDetailPriceType.BUY1) == true) {
                priceArray.put("buy1")
            }
            if (filterData?.priceTypeList?.contains(EntrustDetailPriceType.BUY2) == true) {
                priceArray.put("buy2")
            }
            if (filterData?.priceTypeList?.contains(EntrustDetailPriceType.UP) == true) {
                priceArray.put("trading_limit")
            }
            if (filterData?.priceTypeList?.contains(EntrustDetailPriceType.SELL1) == true) {
                priceArray.put("sell1")
            }
            if (filterData?.priceTypeList?.contains(EntrustDetailPriceType.SELL2) == true) {
                priceArray.put("sell2")
            }
            if (filterData?.priceTypeList?.contains(EntrustDetailPriceType.DOWN) == true) {
                priceArray.put("drop_limit")
            }
        } else {
            // Custom price bounds are divided by 1000 and written with two decimals, so a
            // lowPriceNum of 12340 becomes "12.34"; a missing bound is simply left out.
            filterData?.lowPriceNum?.let {
                priceDigital.put(ChartStockUtils.formatFloatWithPattern(it / 1000f, "0.00"))
            }
            filterData?.highPriceNum?.let {
                priceDigital.put(ChartStockUtils.formatFloatWithPattern(it / 1000f, "0.00"))
            }
        }

        if (!filterData?.billTypeList.isNullOrEmpty()) {
            if (filterData?.billTypeList?.contains(EntrustDetailBillType.SUPER) == true) {
                billArray.put("super_large_order")
            }
            if (filterData?.billTypeList?.contains(EntrustDetailBillType.BIG) == true) {
                billArray.put("big_order")
            }
            if (filterData?.billTypeList?.contains(EntrustDetailBillType.MIDDLE) == true) {
                billArray.put("middle_order")
            }
            if (filterData?.billTypeList?.contains(EntrustDetailBillType.SMALL) == true) {
                billArray.put("small_order")
            }

        } else {
            // Custom bill bounds are divided by 100 before being written as text; each missing
            // bound adds nothing.
            filterData?.lowBillNum?.let {
                billDigital.put((it / 100).toString())
            }
            filterData?.highBillNum?.let {
                billDigital.put((it / 100).toString())
            }
        }

        // Direction and status have no custom-number fallback; with nothing selected their arrays
        // stay empty.
        if (!filterData?.directionTypeList.isNullOrEmpty()) {
            if (filterData?.directionTypeList?.contains(EntrustDetailDirectionType.BUY) == true) {
                directionArray.put("buy")
            }
            if (filterData?.directionTypeList?.contains(EntrustDetailDirectionType.SELL) == true) {
                directionArray.put("sell")
            }
        }

        if (!filterData?.statusTypeList.isNullOrEmpty()) {
            if (filterData?.statusTypeList?.contains(EntrustDetailStatusType.ALL_DEAL) == true) {
                statusArray.put("all_deal")
            }
            if (filterData?.statusTypeList?.contains(EntrustDetailStatusType.PART_DEAL) == true) {
                statusArray.put("partial_deal")
            }
            if (filterData?.statusTypeList?.contains(EntrustDetailStatusType.ALL_CANCEL) == true) {
                statusArray.put("all_cancel")
            }
            if (filterData?.statusTypeList?.contains(EntrustDetailStatusType.PART_CANCEL) == true) {
                statusArray.put("partial_cancel")
            }
            if (filterData?.statusTypeList?.contains(EntrustDetailStatusType.QUEUE_BILL) == true) {
                statusArray.put("queue_guangdan")
            }
        }
        SensorsDataNewHelper.SensorsDataBuilder("click_screening_confirm")
            .withParam("rank", priceArray)
            .withParam("price", priceDigital)
            .withParam("tag", billArray)
            .withParam("lots", billDigital)
            .withParam("type", directionArray)
            .withParam("status", statusArray)
            .track()
    }

    override fun onSymbolChanged(title: String) {
        track("switch_level_tab", "title" to title)
    }

    override fun onPageRangeChanged(isBuy: Int, positon: Int, priceLevel: Boolean) {
        // An isBuy of 0 is sent as "full_file_market" and any other value as "panoramic_queue";
        // priceLevel true is sent as "buy", false as "sell".
        track(
            "click_file",
            "type" to if (isBuy == 0) "full_file_market" else "panoramic_queue",
            "rank" to positon.toString(),
            "status" to if (priceLevel) "buy" else "sell"
        )
    }

    fun initIntentData() {
        // The activity's stock comes only from the parcelable "stock" extra; without it both
        // categoryInfo and mStock stay null.
        categoryInfo = intent.getParcelableExtra("stock")

        intent.getStringExtra("isBuy")
        mStock = categoryInfo?.stock
        onStockLoaded()
    }

    fun onStockLoaded() {
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Reports each touch event to the gesture instrumentation before normal dispatch; the
        // return value is the framework's own.
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(com.soltetec.newstar.module.quote.level.LevelTwoActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(com.soltetec.newstar.module.quote.level.LevelTwoActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(com.soltetec.newstar.module.quote.level.LevelTwoActivity::class.java.name)
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Guarded because onCreate may not have registered this instance, and EventBus unregister
        // is only called for a registered subscriber.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    // Only successful lookups are cached, so a missing id is searched again on every call. The
    // cast to T is unchecked: asking for the wrong view type fails only where the result is used
    // as T.
    fun <T : View> AppCompatActivity.findViewByIdCached(id: Int): T? {
        if (`_$_findViewCache`[id] == null) {
            val view = findViewById<T>(id) ?: return null
            `_$_findViewCache`[id] = view
        }
        return `_$_findViewCache`[id] as T?
    }

    companion object

}
