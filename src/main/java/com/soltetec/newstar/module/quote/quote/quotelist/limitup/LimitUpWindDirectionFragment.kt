/*
 * Shows an index overview chart above a watch list of six limit-up and limit-down categories for
 * one trading day. onFirstUserVisible gets the latest trading day from the presenter, and
 * refreshData then reloads the overview and requests the day's limit-up data. A successful
 * response fills limitUpResults with six category results in a fixed order. That order matches
 * conditionList, titleList and categoryKeys by index, and selectCondition relies on it to copy
 * counts, rows, headers and stocks for the selected index. Event-bus events, the retry click and
 * the date picker all lead back into the same request path, and the active flag and the view check
 * keep view work from running after the view is gone.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.limitup

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import resource.ui.ApiException
import app.base.ResultSubscriber

import app.limitup.LimitUpModel
import app.limitup.LimitUpPresenter
import app.limitup.LimitUpView

import app.news2.RouterServices

import app.stock.adapter.JalveVanFragment2

import app.support.numbers.setClickListener
import app.support.numbers.setVisibleOrGone

import app.util3.TradingCalendarLoader

import app.quote.state.DefaultBoolState

import likeaction.pageSourceParams

import com.lorneza.data.Stock
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.jupiter.R
import com.soltetec.newstar.base.support.widget.itemdecoration.GridSpacingItemDecoration
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.optional.hotStock.BaseSubscribeFragment
import com.soltetec.newstar.module.quote.quote.quotelist.limitup.adapter.LimitUpWindDirectionConditionAdapter
import com.soltetec.newstar.module.quote.quote.quotelist.limitup.adapter.LimitUpWindDirectionResultAdapter
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.quote.limitup.CommonLimitUpItemResult
import com.sina.ggt.httpprovider.data.quote.limitup.CommonLimitUpResult
import com.sina.ggt.httpprovidermeta.data.quote.limitup.LimitUpResult
import com.sina.ggt.httpprovider.data.quote.limitup.LimitUpResultBean
import com.sina.ggt.httpprovider.data.quote.limitup.LimitUpWindConditionBean
import com.sina.ggt.httpprovider.data.quote.limitup.LimitUpWindTitleBean
import com.sina.ggt.sensorsdata.SensorsDataNewHelper
import com.sina.ggt.sensorsdata.track

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

import app.market.event.MarketRefreshEvent

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import kotlinx.android.synthetic.main.fragment_up_wind_direction.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * @desc: 涨跌风向标-盯盘
 */
class LimitUpWindDirectionFragment : BaseSubscribeFragment<LimitUpPresenter>(), LimitUpView {

    /**
     * Created anew in initOverview on every onViewCreated, before anything else touches it, and
     * onDestroyView reads it again.
     */
    private lateinit var overviewDelegate: JalveVanFragment2
    private lateinit var limitUpWindDirectionAdapter: LimitUpWindDirectionConditionAdapter
    private lateinit var limitUpWindDirectionResultAdapter: LimitUpWindDirectionResultAdapter

    /**
     * Null until initRecyclerViews builds the six beans; selectCondition changes their value and
     * isChecked in place and hands the same list back to the condition adapter.
     */
    private var conditionList: List<LimitUpWindConditionBean>? = null
    /**
     * Epoch milliseconds of the day to query, formatted by dateFormat as yyyy-MM-dd for both the
     * request and tv_time.
     */
    private var selectedTime = 0L
    /**
     * Category index 0..5, used together as an index into conditionList, limitUpResults, titleList
     * and categoryKeys.
     */
    private var selectedIndex = 0
    /**
     * Stamped each time selectCondition refills stockList3, so the delayed check there can tell
     * whether a newer selection has come since.
     */
    private var lastRefreshTime = 0L
    /**
     * Set by the request callbacks; decides between the error and empty states when the selected
     * category count is zero.
     */
    private var loadFailed = false
    /**
     * Header labels per category index, six entries in the order of createConditionList, so
     * entries 3 to 5 reuse the labels of 0 to 2 for the limit-down categories.
     */
    private val titleList = listOf(
        LimitUpWindTitleBean("股票名称", "最后封板", "最新价", "封单率"),
        LimitUpWindTitleBean("股票名称", "最后打开", "最新价", "换手率"),
        LimitUpWindTitleBean("股票名称", "最新价", "最新类型", "几天几板"),

        LimitUpWindTitleBean("股票名称", "最后封板", "最新价", "封单率"),
        LimitUpWindTitleBean("股票名称", "最后打开", "最新价", "换手率"),
        LimitUpWindTitleBean("股票名称", "最新价", "最新类型", "几天几板")
    )
    /**
     * Analytics keys looked up by the clicked condition position.
     */
    private var categoryKeys = listOf(
        "zt", "ztdk", "lxzt", "dt", "dtdk", "lxdt"
    )
    /**
     * The latest limit-up request, kept so the next request can cancel it and an older date's
     * response cannot overwrite a newer one.
     */
    private var subscription2: Subscription? = null
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd")
    /**
     * Either empty or holding exactly six results, added in onNext in the order
     * getCommonLimitUpResult1 to 6.
     */
    private val limitUpResults = ArrayList<CommonLimitUpResult>()
    /**
     * Stocks of the selected category; the same list instance is returned by fetchStocks and
     * passed to setStockList.
     */
    private val stockList3 = ArrayList<Stock>()

    override fun fetchStocks(): List<Stock> {
        return stockList3
    }

    override fun refreshUi() {
        limitUpWindDirectionResultAdapter.updateStocks(stockList3)
    }

    private var active = true

    /**
     * force skips the same-index early return, so a fresh response can be reapplied to the current
     * category; a plain click on the already selected category does nothing here.
     */
    private fun selectCondition(index: Int, force: Boolean) {
        if (selectedIndex == index && !force) {
            return
        }
        selectedIndex = index

        // Empty before any response, after a null result or after an error, so every count becomes
        // zero and the result list is cleared.
        if (limitUpResults.isEmpty()) {
            conditionList?.forEachIndexed { i, bean -> bean.value = 0; bean.isChecked = i == index }
            limitUpWindDirectionResultAdapter.setResults(ArrayList(), index)
        } else {
            conditionList?.forEachIndexed { i, bean ->
                bean.isChecked = i == index
                // Requires six results, which onNext always adds whenever it adds any.
                bean.value = limitUpResults[i].count
            }
            limitUpWindDirectionResultAdapter.setResults(limitUpResults[index].commonLimitUpItemResultList, index)
            // Items whose stock is null are skipped, so stockList3 can be shorter than the rows
            // shown.
            val tempList = mutableListOf<Stock>()
            limitUpResults[index].commonLimitUpItemResultList.forEach { item ->
                if (item.stock != null) {
                    tempList.add(item.stock!!)
                }
            }
            stockList3.clear()
            stockList3.addAll(tempList)
            // Debounce: a check is posted for 1500 ms later and pushes the list only if no newer
            // call came in between. Selecting at t=0 and again at t=1000 means the first check at
            // t=1500 sees 500 ms and skips, while the second at t=2500 sees 1500 ms and pushes.
            lastRefreshTime = System.currentTimeMillis()
            Handler().postDelayed({
                if (active && System.currentTimeMillis() - lastRefreshTime >= 1500L) {
                    setStockList(stockList3)
                }
            }, 1500L)
        }

        // The status depends on the selected bean count, and it replaces the showContent set in
        // onNext. For example, with counts [12,3,5,2,0,1] and index 4, the empty state is shown,
        // because onNext has cleared loadFailed.
        if (conditionList?.get(index)?.value == 0) {
            if (loadFailed) {
                progress_content?.showError()
            } else {
                progress_content?.showEmpty()
            }
        } else {
            progress_content?.showContent()
        }

        // The same list instance is set again so the adapter redraws the changed checked flags and
        // counts.
        limitUpWindDirectionAdapter.setNewData(conditionList)
        updateTitles(index)
    }

    override fun createPresenter(): LimitUpPresenter {
        return LimitUpPresenter(LimitUpModel(), this)
    }

    /**
     * The also block stores the list in conditionList, so the adapter and selectCondition work on
     * the same bean objects.
     */
    private fun createConditionList(): List<LimitUpWindConditionBean> {
        return listOf<LimitUpWindConditionBean>(
            LimitUpWindConditionBean("涨停"),
            LimitUpWindConditionBean("涨停打开"),
            LimitUpWindConditionBean("连续涨停"),
            LimitUpWindConditionBean("跌停"),
            LimitUpWindConditionBean("跌停打开"),
            LimitUpWindConditionBean("连续跌停")
        ).also { this.conditionList = it }
    }

    /**
     * Equals the 1500 ms delay used in the stock-list debounce of selectCondition.
     */
    override fun getRefreshDelay(): Long {
        return 1500L
    }

    private fun initRecyclerViews() {
        limitUpWindDirectionAdapter = LimitUpWindDirectionConditionAdapter()
        recycle_view_up_wind_condition?.addItemDecoration(GridSpacingItemDecoration(resources.getDimensionPixelOffset(R.dimen.common_space)))
        recycle_view_up_wind_condition?.adapter = limitUpWindDirectionAdapter
        limitUpWindDirectionAdapter.setNewData(createConditionList())
        // position indexes both categoryKeys and the adapter data; the tracking calls still fire
        // when the clicked category is already selected.
        limitUpWindDirectionAdapter.setOnItemClickListener { adapter, view, position ->
            selectCondition(position, false)
            SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("click_limitup_category")
                .withParam("title", categoryKeys[position])
                .track()
            track(
                "click_button",
                "module_title" to "daily_limit",
                "page_title" to "daily_limit",
                "button_title" to limitUpWindDirectionAdapter.data[position].name
            )
        }

        val layoutManager2 = LinearLayoutManager(activity)
        layoutManager2.orientation = LinearLayoutManager.VERTICAL
        limitUpWindDirectionResultAdapter = LimitUpWindDirectionResultAdapter()
        recycle_view_up_secret?.layoutManager = layoutManager2
        recycle_view_up_secret?.adapter = limitUpWindDirectionResultAdapter
        // TextUtils.isEmpty counts null as empty, so a row with a null stock, or one missing
        // market or symbol, opens nothing.
        limitUpWindDirectionResultAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter?.getItem(position) as CommonLimitUpItemResult
            val stock = data.stock
            if (!TextUtils.isEmpty(stock?.market) && !TextUtils.isEmpty(stock?.symbol)) {
                activity?.startActivity(
                    QuotationDetailActivity.createIntent(
                        activity,
                        stock,
                        "market_conspectu_page"
                    )
                )
            }
        }
        recycle_view_up_secret?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The result adapter is told to notify automatically only while the list is idle,
                // so updates wait until scrolling stops.
                limitUpWindDirectionResultAdapter.setAutoNotify(newState == RecyclerView.SCROLL_STATE_IDLE)
            }
        })

        // Since selectedIndex starts at 0 and force is false, this call returns at once unless
        // another category was selected earlier; the forced calls from the request callbacks fill
        // the views.
        selectCondition(0, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(LimitUpWindDirectionFragment::class.java.name)
        super.onCreate(savedInstanceState)
        // Registered for the whole fragment lifetime rather than the view lifetime, so events can
        // arrive with no view, and refreshData checks for that case.
        EventBus.getDefault().register(this)
        NBSFragmentSession.fragmentOnCreateEnd(LimitUpWindDirectionFragment::class.java.name)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(LimitUpWindDirectionFragment::class.java.name,
            "com.soltetec.newstar.module.quote.quote.quotelist.limitup.LimitUpWindDirectionFragment",
            container
        )
        val inflate = inflater.inflate(R.layout.fragment_up_wind_direction, container, false)
        NBSFragmentSession.fragmentOnCreateViewEnd(LimitUpWindDirectionFragment::class.java.name,
            "com.soltetec.newstar.module.quote.quote.quotelist.limitup.LimitUpWindDirectionFragment")
        return inflate
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops any pending debounced setStockList from selectCondition from running after the
        // view is gone.
        active = false
        TradingCalendarLoader.clearPendingRequest()
        overviewDelegate.unregisterEventBus()
        unsubscribeStocks()
    }

    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        // The callback replaces selectedTime with the day it receives, shows it, then loads that
        // day.
        presenter.requestLatestTradingDay(this) { time ->
            selectedTime = time
            tv_time?.text = dateFormat.format(selectedTime)
            refreshData()
        }
    }

    @Subscribe
    fun onMarketRefreshEvent(event: MarketRefreshEvent) {
        refreshData()
    }

    @Subscribe
    fun onRefreshEvent(event: DefaultBoolState) {
        if (event.enabled) {
            refreshData()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        /**
         * 不保存Fragment状态
         */
        outState.clear()
        super.onSaveInstanceState(outState)
    }

    /**
     * initOverview has to run first, since overviewDelegate is read later in this method and by
     * refreshData.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 先初始化指数
        initOverview()
        // 再初始化盯盘
        initRecyclerViews()
        initListeners()
        // While this view exists, the overview's event-bus registration is off and this fragment's
        // handlers drive it through refreshData. It stays off after onDestroyView, as the next view
        // creates a new overview.
        overviewDelegate.unregisterEventBus()
        active = true
        // stockList3 is a fragment field, so a recreated view starts from the stocks of the last
        // selection.
        setStockList(stockList3)
    }

    private fun initListeners() {
        // Every new view starts from the current time until a trading day or a picked date
        // replaces it.
        selectedTime = System.currentTimeMillis()
        tv_time?.setOnClickListener {
            showDatePicker()
        }
        iv_daily_limit.setClickListener {
            RouterServices.getNewsRouter()?.logEvent(
                requireContext(), "", "", "", 1, "", 1,
                extras = pageSourceParams("enter_market_conspectu_page", "ups_and_downs") as MutableMap<String, Any>
            )
        }

        progress_content?.setProgressItemClickListener {
            refreshData()
        }
    }

    /**
     * 刷新数据
     */
    private fun refreshData() {
        // Events and retries can come without a view, and both loads write into views.
        if (view == null) return
        overviewDelegate.loadOverview()
        requestLimitUpData()
    }

    private fun requestLimitUpData() {
        // Cancels the previous request so only the newest date's response reaches the callbacks.
        subscription2?.unsubscribe()
        val subscription = HttpApiFactory.getQuoteApiRx1()
            .getLimitUpDirectionResult(dateFormat.format(selectedTime))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultSubscriber<LimitUpResult<LimitUpResultBean>>() {
                // Runs on the main thread because of observeOn, so it can touch views and shared
                // lists directly.
                override fun onNext(rspLimitUpResult: LimitUpResult<LimitUpResultBean>) {
                    loadFailed = false
                    limitUpResults.clear()
                    if (rspLimitUpResult.result == null) {
                        progress_content?.showEmpty()
                    } else {
                        progress_content?.showContent()
                        // The order of these six adds defines the category index mapping used
                        // everywhere else.
                        limitUpResults.add(rspLimitUpResult.result!!.getCommonLimitUpResult1())
                        limitUpResults.add(rspLimitUpResult.result!!.getCommonLimitUpResult2())
                        limitUpResults.add(rspLimitUpResult.result!!.getCommonLimitUpResult3())
                        limitUpResults.add(rspLimitUpResult.result!!.getCommonLimitUpResult4())
                        limitUpResults.add(rspLimitUpResult.result!!.getCommonLimitUpResult5())
                        limitUpResults.add(rspLimitUpResult.result!!.getCommonLimitUpResult6())
                    }
                    selectCondition(selectedIndex, true)
                }

                // After clearing, the forced selectCondition zeroes every count and, with
                // loadFailed set, keeps the error state.
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    loadFailed = true
                    limitUpResults.clear()
                    progress_content?.showError()
                    selectCondition(selectedIndex, true)
                }
            })
        subscription2 = subscription
        addSubscription(subscription)
    }

    private fun updateTitles(index: Int) {
        // The range check keeps an index outside 0..5 from reaching titleList, and the daily-limit
        // icon shows only for category 0.
        if (index in 0..(titleList.size - 1)) {
            tv_title1?.text = titleList[index].title1
            tv_title2?.text = titleList[index].title2
            tv_title3?.text = titleList[index].title3
            tv_title4?.text = titleList[index].title4
        }
        iv_daily_limit.setVisibleOrGone(index == 0)
    }

    /**
     * 修改时间限制器
     */
    private fun showDatePicker() {
        val calendar = Calendar.getInstance()
        calendar.time = Date(selectedTime)
        // Calendar months start at zero, so one is added: a date in March gives 2 and passes 3.
        TradingCalendarLoader.showTradingDays(activity, calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1, calendar[Calendar.DAY_OF_MONTH]) {
            onDateSelected(it)
        }

        track("click_limitup_date")
        track(
            "click_button",
            "module_title" to "daily_limit",
            "page_title" to "daily_limit",
            "button_title" to "日期筛选器"
        )
    }


    private fun onDateSelected(date: Long) {
        selectedTime = date
        // The text update is posted to the UI thread, since this runs from the picker callback.
        activity?.runOnUiThread {
            tv_time?.text = dateFormat.format(selectedTime)
        }
        // Only the limit-up list is reloaded here; a date change does not reload the overview.
        requestLimitUpData()
    }

    /**
     * 初始化指数布局
     */
    private fun initOverview() {
        overviewDelegate = JalveVanFragment2()
        overviewDelegate.bindFragment(this, ll_chart_container)
        // Waits until scroll_view has a non-zero height, then gives the condition container that
        // height and removes itself; layouts at zero height leave it registered.
        scroll_view?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val height = scroll_view.height
                if (height != 0) {
                    ll_condition_container?.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height)
                    // API 16 and above use the non-deprecated removal call.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        scroll_view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    } else {
                        scroll_view.viewTreeObserver.removeGlobalOnLayoutListener(this)
                    }
                }
            }
        })
    }

    companion object {
        fun create(): LimitUpWindDirectionFragment {
            return LimitUpWindDirectionFragment()
        }
    }

    /**
     * This and the following lifecycle overrides only wrap the super call with NBS session tracing
     * calls.
     */
    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(LimitUpWindDirectionFragment::class.java.name, this)
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(LimitUpWindDirectionFragment::class.java.name, "com.soltetec.newstar.module.quote.quote.quotelist.limitup.LimitUpWindDirectionFragment")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(LimitUpWindDirectionFragment::class.java.name, "com.soltetec.newstar.module.quote.quote.quotelist.limitup.LimitUpWindDirectionFragment")
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(LimitUpWindDirectionFragment::class.java.name, "com.soltetec.newstar.module.quote.quote.quotelist.limitup.LimitUpWindDirectionFragment", this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(LimitUpWindDirectionFragment::class.java.name, "com.soltetec.newstar.module.quote.quote.quotelist.limitup.LimitUpWindDirectionFragment")
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, LimitUpWindDirectionFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
