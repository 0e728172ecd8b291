/*
 * Shows a day's per-stock fund list in pages of 30 and keeps the visible rows updated with live
 * quotes. onCreate reads the arguments and the sort configs, and it must run before onViewCreated
 * binds the sort headers. Becoming visible, picking a date, tapping a header, tapping retry, load
 * more or a network event all go through loadData, which calls one of two view-model fetches. The
 * northIndividualDay observer then fills the adapter and manages the footer and load more.
 * updateVisibleStocks and onStockEvent share stockList and stockIndexByMarket to subscribe to
 * quotes and write incoming prices into the matching rows.
 */
package com.soltetec.newstar.module.quote.quote.cyrenex.individual

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import app.chart4.SelectionState
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentNorthIndividualDayBinding
import com.soltetec.newstar.base.framework.BaseMVPViewBindingFragment
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.quote.cyrenex.HotFundInstanceFragment
import com.soltetec.newstar.module.quote.quote.cyrenex.adapter.CyreNexIndividualDayAdapter
import com.soltetec.newstar.module.quote.quote.cyrenex.viewmodel.CyreNexHotListViewModel
import com.soltetec.newstar.support.widget.BallRefreshFooter
import com.sina.ggt.httpprovider.data.cyrenex.CyreNexUpdateTime
import cyrenex.convert.indexOfIndividual
import dateutil.startOfDay
import app.event.NetworkConnectEvent
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import likeaction.stockSourceParams as stockRadarTrackMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import presenter.BasePresenter2
import quotation.util.QuotationUtils
import app.news2.RouterServices
import app.socket.QuoteRequests
import app.socket.SubscriptionRegistry
import app.sortview.NorthSortConfig as SortConfig
import app.sortview.bindSortHeaders
import app.sortview.createSortConfigs
import app.sortview.toSortIndex
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.support.numbers.setVisibleOrGone
import support.setVisibleOrGone
import app.support.numbers.toIntOrZero
import stock.format.toIntOrZero
import support.toIntOrZero
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import extensions.toLongOrZero
import util.NetworkUtils
import java.util.Locale

/**
 * Acts as its own load-more listener for paging and as the click listener for the retry image.
 */
class NorthIndividualDayFragment : BaseMVPViewBindingFragment<BasePresenter2<*, *>, FragmentNorthIndividualDayBinding>(),
        OnLoadMoreListener, View.OnClickListener {

    /**
     * 输出类型
     */
    private var outType: Int = 0

    /**
     * 当前板块选中位置
     */
    private var planPosition: Int = 0

    /**
     * 当前输出选中位置
     */
    private var outPosition: Int = 0

    /**
     * Inflated in onViewCreated and attached only once the final, shorter-than-30 page has
     * arrived.
     */
    private var footerView: View? = null

    /**
     * Start of the trading day in milliseconds, with 0 meaning nothing has been requested yet;
     * load more, retry and reconnect all reuse it.
     */
    private var lastTimestamp: Long = 0

    private val adapter by lazy { CyreNexIndividualDayAdapter() }
    private val viewModel by viewModels<CyreNexHotListViewModel>()

    /**
     * Holds only the stocks of the rows last seen on screen, rebuilt each time scrolling stops,
     * and is what gets sent to QuoteRequests.
     */
    private var stockList: MutableList<Stock>? = mutableListOf()
    /**
     * Maps a lowercase marketCode to its row position in adapter.data, so onStockEvent can find
     * the row to patch.
     */
    private var stockIndexByMarket = hashMapOf<String, Int>()

    /**
     * Registry returned by requestFullQuotes; it is finished before being replaced, when the page
     * is hidden and when the view is destroyed.
     */
    private var loadingDisposable: SubscriptionRegistry? = null

    /**
     * The eight header TextViews, passed in this order to bindSortHeaders together with sortTypes.
     */
    private var summaryViews: List<TextView>? = null

    //是否为第一次加载，涨跌幅处理金额状态
    private var firstLoad = true

    /**
     * Built from outType in onCreate; the chosen column and config are kept so that later reloads
     * keep the user's sort.
     */
    private var sortTypes: MutableList<SortConfig>? = null
    private var selectedSort: SortConfig? = null
    private var sortIndex: Int = 0

    // LayoutManager 用于滚动监听
    private var mLayoutManager: LinearLayoutManager? = null

    override fun createBinding(): FragmentNorthIndividualDayBinding =
            FragmentNorthIndividualDayBinding.inflate(layoutInflater)

    companion object {
        // The keys written here are the ones onCreate reads back; a missing key becomes 0 there.
        fun newInstance(planPosition: Int, outPosition: Int, outType: Int): NorthIndividualDayFragment {
            return NorthIndividualDayFragment().apply {
                arguments = Bundle().apply {
                    putInt("plate_day_position", planPosition)
                    putInt("plate_day_out_position", outPosition)
                    putInt("plate_day_out_type", outType)
                }
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Passes showLoading=false, which reaches the view model as isRefresh=false.
        loadData(lastTimestamp, false, sortIndex, selectedSort)
    }

    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        // Without a NorthIndividualInstanceFragment parent, nothing is loaded on first display.
        val parentFragment = parentFragment as? NorthIndividualInstanceFragment ?: return
        // 只有在时间改变或第一次初始化时，才执行加载
        val selectedTime = parentFragment.selectedTime
        // The lastTimestamp == 0 test still forces a first load when the parent's selectedTime is
        // also 0.
        if (selectedTime != lastTimestamp || lastTimestamp == 0L) {
            lastTimestamp = selectedTime
            loadData(selectedTime, sortIndex = sortIndex, sort = selectedSort)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.rvHot.adapter = adapter
        // Load more stays off until the observer receives a full page; pull-to-refresh is never
        // enabled.
        mViewBinding.refreshLayout.setEnableAutoLoadMore(false)
        mViewBinding.refreshLayout.setEnableLoadMore(false)
        mViewBinding.refreshLayout.setEnableRefresh(false)
        mViewBinding.refreshLayout.setRefreshFooter(BallRefreshFooter(requireContext()))
        mViewBinding.refreshLayout.setOnLoadMoreListener(this)
        mViewBinding.image.setOnClickListener(this)
        summaryViews = listOf(mViewBinding.tvNet,
                mViewBinding.tvBuy,
                mViewBinding.tvSell,
                mViewBinding.tvPrice,
                mViewBinding.tvPercent,
                mViewBinding.tvCycle,
                mViewBinding.tvNetFlow,
                mViewBinding.tvContinued)
        updateLabels()
        // If the layout manager is not linear, both scroll positions fall back to 0 and
        // updateVisibleStocks returns early because lvp <= 0.
        mLayoutManager = mViewBinding.rvHot.layoutManager as? LinearLayoutManager
        addScrollListener()

        // Needs sortTypes from onCreate. A header tap stores its column and config, then reloads
        // the current day with them.
        bindSortHeaders(context, summaryViews, sortTypes) { column, config ->
            sortIndex = column
            selectedSort = config
            loadData(lastTimestamp, sortIndex = column, sort = config)
        }
        // 列表底部视图
        footerView = layoutInflater.inflate(R.layout.north_individual_day_footer, null, false)

        // Local to this view instance, unlike the firstLoad field, so the update time is posted
        // once per created view.
        var isFirstLoad = true
        viewModel.northIndividualDay.observe(viewLifecycleOwner) {
            // A null value stands for a failed request and shows the error page.
            if (it == null) {
                setContentVisibility(false, showError = true)
            } else {
                val isEmpty = it.info.isNullOrEmpty()
                val infoSize = it.info?.size.toIntOrZero()
                val isFirstPage = viewModel.pageNo == 1
                // 30 is the page size. For example, 30 rows keep load more enabled, while 12 rows
                // disable it and show the end footer.
                val isLessEnd = infoSize < 30
                if (isFirstPage) {
                    // A new first page drops any old end footer before the data is replaced.
                    removeFooter()
                }
                mViewBinding.refreshLayout.setEnableLoadMore(infoSize == 30)

                if (isFirstPage) {
                    // An empty first page shows the empty view and hides the list; the adapter's
                    // old rows stay in it, just hidden.
                    setContentVisibility(!isEmpty, isEmpty, false)
                    if (!isEmpty) {
                        adapter.setNewData(it.info)
                    }
                    if (!isEmpty && isLessEnd) {
                        addFooter()
                    }
                } else {
                    // Later pages are appended. An empty page also marks the end.
                    it.info?.let { adapter.addData(it) }
                    if (isEmpty || isLessEnd) {
                        addFooter()
                    }
                }
                mViewBinding.refreshLayout.finishLoadMore()

                // 请求一次数据后，更新一次实时行情
                if (isFirstPage) {
                    // Subscribes quotes for rows 0 to 15 right away, since no scroll event has
                    // fired yet to pick the visible rows.
                    updateVisibleStocks(0, 15)
                }

                //【涨跌幅】是第一次加载的话，去处理一次headerView的长度
                if (!isEmpty && firstLoad && (outType == 5 || outType == 6)) {
                    updateHeaderWidths()
                    firstLoad = false
                }

                // Only the tab with planPosition 0 broadcasts the update time and pushes the date
                // to the parent.
                if (isFirstLoad && planPosition == 0) {
                    postUpdateTime(it.latestUpdateTime.toLongOrZero())
                    (parentFragment as? NorthIndividualInstanceFragment)?.updateDate(it.latestUpdateTime.toLongOrZero())
                    isFirstLoad = false
                }
            }
        }

        // Passes every loaded row's stock along with the tapped one, so the detail screen receives
        // the whole list.
        adapter.onItemClick = { item ->
            val data = ArrayList<Parcelable>()
            val currentStock = item?.getNorthStock()
            adapter.data.forEach { data.add(it.getNorthStock()) }
            requireContext().startActivity(
                    QuotationDetailActivity.createIntentWithList(
                            context,
                            currentStock,
                            data,
                            ""
                    )
            )
        }


        adapter.onDetailClick = {
            val market = it?.market ?: ""
            val symbol = it?.symbol ?: ""
            val name = it?.name ?: ""
            RouterServices.newsRouter.logEventWithExtra(
                    requireContext(), symbol, market, name, 1, "other", "${it?.name}的北向资金",
                    extras = stockRadarTrackMap(symbol, name, "stock_radar_page"),
            )
        }
    }

    override fun onClick(view: View?) {
        // Only the retry image is handled; it reloads the current day and sort.
        when (view?.id) {
            R.id.image -> {
                loadData(lastTimestamp, sortIndex = sortIndex, sort = selectedSort)
            }
            else -> {

            }
        }
    }

    override fun onUserVisible() {
        super.onUserVisible()
        // Registration must come before events are expected; the quote subscription is rebuilt
        // from the rows that were last visible.
        registerSubscriber(this)
        refreshStockSubscription()
        resetAdapterScroll()
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        // Quotes stop and EventBus delivery ends while hidden, so onStockEvent and
        // onNetworkConnectEvent stay silent.
        loadingDisposable?.finishAll()
        unregisterSubscriber(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            planPosition = it.getInt("plate_day_position",0)
            outPosition = it.getInt("plate_day_out_position",0)
            outType = it.getInt("plate_day_out_type",0)
        }
        sortTypes = createSortConfigs(outType)
        // The default sort is the first config for this outType.
        selectedSort = createSortConfigs(outType)[0]
        sortIndex = toSortIndex(outType)
    }

    fun onDateSelected(timestamp: Long) {
        // Normalising to the start of the day means two times on the same day give equal values
        // and cause no reload.
        val newTs = timestamp.startOfDay()
        if (lastTimestamp != newTs) {
            this.lastTimestamp = newTs
            loadData(newTs, sortIndex = sortIndex, sort = selectedSort)
        }
    }

    /**
     * showList: true-显示列表
     * showEmpty: true-用于判断是否显示空数据
     * showError: true-显示错误页
     */
    private fun setContentVisibility(showList: Boolean = true, showEmpty: Boolean = false, showError: Boolean = false) {
        // The title row and the list are shown or hidden together.
        mViewBinding.llTitle.setVisibleOrGone(showList)
        mViewBinding.rvHot.setVisibleOrGone(showList)
        mViewBinding.rlEmpty.setVisibleOrGone(showEmpty)
        mViewBinding.rlError.setVisibleOrGone(showError)
    }

    private fun refreshStockSubscription() {
        // With no visible stocks, the existing subscription is left running.
        if (stockList.isNullOrEmpty()) {
            return
        }
        val stocks = stockList ?: return
        // Finishing the old registry first keeps only one quote subscription alive at a time.
        loadingDisposable?.finishAll()
        loadingDisposable = QuoteRequests.requestFullQuotes(stocks)
    }

    private fun loadData(timestamp: Long = 0, showLoading: Boolean = true, sortIndex: Int = 0, sort: SortConfig? = null) {
        // When offline, the error page is shown without a request; the retry image or a
        // NetworkConnectEvent reloads later.
        if (NetworkUtils.isNetworkAvailable(context)) {
            // Only outPosition 1 sends the trading day; the other positions call
            // fetchNorthIndividualDayMore with type = outPosition and no timestamp.
            if (outPosition == 1) {
                viewModel.getNorthIndividualDay(tradingDay = timestamp, index = sortIndex, sort = sort, hsgtType = planPosition, isRefresh = showLoading)
            } else {
                viewModel.fetchNorthIndividualDayMore(index = sortIndex, sort = sort, type = outPosition, hsgtType = planPosition, isRefresh = showLoading)
            }
        } else {
            setContentVisibility(false, showError = true)
        }
    }

    private fun updateHeaderWidths() {
        // Adds up the pixel widths of the leading header views: five for outType 5, plus tvPercent
        // for 6, and 0 otherwise. Views that have not been laid out yet count as 0.
        val diff = when (outType) {
            5 -> {
                mViewBinding.detailText.width + mViewBinding.tvNet.width + mViewBinding.tvBuy.width + mViewBinding.tvSell.width + mViewBinding.tvPrice.width
            }
            6 -> {
                mViewBinding.detailText.width + mViewBinding.tvNet.width + mViewBinding.tvBuy.width + mViewBinding.tvSell.width + mViewBinding.tvPrice.width + mViewBinding.tvPercent.width
            }
            else -> 0
        }
        adapter.scrollAllToX(diff)
    }

    private fun postUpdateTime(timestamp: Long) {
        // Negative times are dropped; a missing time parsed to 0 is still posted.
        if (timestamp < 0) {
            return
        }
        val time = HotFundInstanceFragment.dateFormat.format(timestamp)
        // The event carries the formatted time, the raw milliseconds and outPosition.
        EventBus.getDefault().post(CyreNexUpdateTime(time, timestamp, outPosition))
    }

    @SuppressLint("SetTextI18n")
    private fun updateLabels() {
        context?.apply {
            // outPosition is put into the price and percent header format strings.
            mViewBinding.tvPrice.text = String.format(getString(R.string.north_fund_one_day_change), outPosition.toString())
            mViewBinding.tvPercent.text = String.format(getString(R.string.north_fund_one_day_hk), outPosition.toString())
            mViewBinding.tvNetFlow.text = getString(R.string.title_north_price)
            mViewBinding.tvContinued.text = getString(R.string.title_north_code)
        }

    }

    private fun addScrollListener() {
        val rvHot: RecyclerView? = view?.findViewById(R.id.rvHot)
        rvHot?.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Quotes are resubscribed only when scrolling settles, not for every frame of a
                // fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val fvp = mLayoutManager?.findFirstVisibleItemPosition().toIntOrZero()
                    val lvp = mLayoutManager?.findLastVisibleItemPosition().toIntOrZero()

                    updateVisibleStocks(fvp, lvp)
                }
            }
        })
    }

    /**
     * 更新当前可视区域股票列表
     */
    private fun updateVisibleStocks(fvp: Int, lvp: Int) {
        // Returns on an empty list (first position -1), when lvp is 0, and when only one row
        // shows, e.g. fvp 3 and lvp 3.
        if (fvp < 0 || lvp <= 0 || fvp >= lvp) {
            return
        }

        stockList?.clear()
        stockIndexByMarket.clear()
        // 取出所有可见数据
        val visibleList = if (adapter.data.size <= lvp) {
            adapter.data.slice(fvp until adapter.data.size)
        } else {
            adapter.data.slice(fvp..lvp)
        }
        if (visibleList.isEmpty()) {
            return
        }

        visibleList.forEach { item ->
            // 创建数据
            val market = Stock().apply {
                this.name = item.name
                this.symbol = item.symbol
                this.market = item.market
            }
            // 给 item 设置 stock 属性
            item.stock = market

            val stock = item.stock
            if (stock != null) {
                stockList?.add(stock)
                // 建立索引
                val index = indexOfIndividual(item.symbol, adapter.data)
                stockIndexByMarket[stock.marketCode.lowercase(Locale.ROOT)] = index
            }
        }

        refreshStockSubscription()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent) {
        val stock = event.stock
        // Rows are patched only while the list is idle, for subscribed codes, and when both the
        // quotation and the statistics are present.
        if (mViewBinding.rvHot.scrollState == RecyclerView.SCROLL_STATE_IDLE &&
                stockIndexByMarket.containsKey(stock.marketCode.lowercase(Locale.ROOT)) && stock.dynaQuotation != null && stock.statistics != null) {
            val index =
                    stockIndexByMarket[stock.marketCode.lowercase(Locale.ROOT)] ?: return
            val lastPx: Double = stock.dynaQuotation.lastPrice
            val closePrice: Double = stock.statistics.preClosePrice
            // If either price is 0, the row is left unchanged.
            if (lastPx != 0.0 && closePrice != 0.0) {
                adapter.data[index].apply {
                    this.stock = stock
                    this.lastPx = lastPx
                    this.closePrice = closePrice
                    // Recomputes the change rate from the live last price and the previous close,
                    // then redraws that single row.
                    this.realPxChangeRate = QuotationUtils.getChangeRate(lastPx.toFloat(), closePrice.toFloat())
                    adapter.refreshItem(index)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkConnectEvent(event: NetworkConnectEvent) {
        // Reloads the current day with the current sort once the network comes back.
        loadData(lastTimestamp, sortIndex = sortIndex, sort = selectedSort)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        loadingDisposable?.finishAll()
        // Stops quotes and clears the shared SelectionState when the view goes away.
        SelectionState.getInstance().reset()
    }

    private fun resetAdapterScroll() {
        // Saves the rows' horizontal scroll and reattaches the title scroller, so the header and
        // rows line up after the page is shown again.
        adapter.saveScrollPosition()
        adapter.registerScrollView(mViewBinding.scrollTitle)
    }

    private fun addFooter() {
        // The count check ensures the footer is never added twice.
        if (adapter.footerLayoutCount == 0) {
            adapter.addFooterView(footerView)
        }
    }

    private fun removeFooter() {
        // Removes footers only when one is present.
        if (adapter.footerLayoutCount != 0) {
            adapter.removeAllFooterView()
        }
    }
}
