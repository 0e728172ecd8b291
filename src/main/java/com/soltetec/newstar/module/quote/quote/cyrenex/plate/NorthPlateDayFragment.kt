/*
 * Shows a paged list of plate rows for one day-count position, with an optional trading-day picker
 * and a net-flow sort toggle, and keeps prices live for the rows on screen. Requests go through
 * requestData into CyreNexHotListViewModel. Its northPlateDay LiveData fills the adapter in pages
 * of 30 and adds a footer once a page comes back short. After a first page or a scroll stop,
 * updateVisibleStocks subscribes quotes for the visible rows and fills positionByCode, which
 * onStockEvent then uses to patch matching rows. onCreate reads the position argument before
 * onViewCreated builds the views, and EventBus handlers are registered only between onUserVisible
 * and onUserInvisible.
 */
package com.soltetec.newstar.module.quote.quote.cyrenex.plate

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.util3.TradingCalendarLoader
import stock.format.ClickThrottle
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentNorthPlateDayBinding
import com.soltetec.newstar.base.framework.BaseMVPViewBindingFragment
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.quote.cyrenex.HotFundInstanceFragment
import com.soltetec.newstar.module.quote.quote.cyrenex.adapter.CyreNexPlateDayAdapter
import com.soltetec.newstar.module.quote.quote.cyrenex.viewmodel.CyreNexHotListViewModel
import com.soltetec.newstar.support.widget.BallRefreshFooter
import com.sina.ggt.httpprovider.data.cyrenex.CyreNexUpdateTime
import cyrenex.convert.indexOfPlate
import app.event.NetworkConnectEvent
import app.support.numbers.setVisibleOrGone
import app.support.numbers.toIntOrZero
import stock.format.toIntOrZero
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import java.util.Calendar
import java.util.Date
import java.util.Locale
import com.scwang.smartrefresh.layout.listener.OnRefreshListener as RefreshListener
import app.banner3.BasePresenter
import util.NetworkUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import plate.applySortIcon
import quotation.util.QuotationUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout as RefreshView
import app.socket.QuoteRequests
import app.socket.SubscriptionRegistry
import extensions.toLongOrZero

@NBSInstrumented
class NorthPlateDayFragment :
    BaseMVPViewBindingFragment<BasePresenter<*, *>, FragmentNorthPlateDayBinding>(),
    View.OnClickListener, RefreshListener {
    companion object {
        /**
         * Stores the position under "plate_day_position", which onCreate reads back, falling back
         * to 0 when it is missing.
         */
        fun newInstance(plateDayPosition: Int): NorthPlateDayFragment {
            val instance = NorthPlateDayFragment()
            val bundle = Bundle()
            bundle.putInt("plate_day_position", plateDayPosition)
            instance.arguments = bundle
            return instance
        }
    }

    /**
     * Sort mode sent with each request; toggleNetMode flips it between 0 and 1.
     */
    private var netMode = 0
    /**
     * Day-count position from the arguments; it drives the request, the title text and whether the
     * calendar is shown.
     */
    private var plateDayPosition = 0
    private var footerView: View? = null
    private val adapter by lazy { CyreNexPlateDayAdapter() }
    private var layoutManager: LinearLayoutManager? = null
    private val viewModel by viewModels<CyreNexHotListViewModel>()
    /**
     * Stocks of the last visible range; the list is kept after unsubscribing, so onUserVisible can
     * subscribe the same list again.
     */
    private var stocks: MutableList<Stock>? = ArrayList()
    /**
     * Maps a lowercased marketCode to that row's index in the full adapter data; it is rebuilt on
     * each visible-range update.
     */
    private var positionByCode = hashMapOf<String, Int>()
    private var disposable: SubscriptionRegistry? = null
    /**
     * Chosen trading day in milliseconds; 0 means none has been chosen yet.
     */
    private var selectedDate = 0L
    
    override fun createBinding(): FragmentNorthPlateDayBinding {
        return FragmentNorthPlateDayBinding.inflate(layoutInflater)
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeData()
        setupItemClick()
    }


    
    private fun initViews() {
        mViewBinding.rvHot.adapter = adapter
        mViewBinding.refreshLayout.apply {
            // Refresh is off and load-more starts off; observeData turns load-more on only after a
            // full page of 30.
            setEnableAutoLoadMore(false)
            setEnableLoadMore(false)
            setEnableRefresh(false)
            setRefreshFooter(BallRefreshFooter(requireContext()))
            // Load-more gestures go to onRefresh, which requests with refresh = false.
            setOnLoadMoreListener { onRefresh(it) }
        }
        
        mViewBinding.imageView.setOnClickListener(this)
        mViewBinding.tvCalendar.setOnClickListener(this)
        // Only position 1 offers the trading-day picker.
        mViewBinding.tvCalendar.setVisibleOrGone(plateDayPosition == 1)
        mViewBinding.tvNet.setOnClickListener(this)
        updateTitle()
        layoutManager = mViewBinding.rvHot.layoutManager as? LinearLayoutManager
        setupScrollListener()
        footerView = layoutInflater.inflate(R.layout._list_footer, null, false)
    }
    
    private fun observeData() {
        // This flag is local to the observer, so each new view takes the first response's latest
        // trading day as its selected date.
        var isFirstLoad = true
        viewModel.northPlateDay.observe(viewLifecycleOwner) { resource ->
            if (resource == null) {
                // A null resource shows only the error layout.
                setViewState(false, false, true)
                return@observe
            }
            val isEmpty = resource.info?.isNullOrEmpty() ?: true
            val size = resource.info?.size.toIntOrZero()
            // pageNo 1 means the response replaces the list; any other page is appended.
            val isRefresh = viewModel.pageNo == 1
            // A page shorter than 30 rows is the last one. For example, size 12 turns load-more
            // off and adds the footer, while size 30 keeps load-more on.
            val noMore = size < 30
            
            // Clears the footer before first-page data so it cannot linger from an earlier list.
            if (isRefresh) removeFooter()
            mViewBinding.refreshLayout.setEnableLoadMore(size == 30)
            
            if (isRefresh) {
                setViewState(!isEmpty, isEmpty, false)
                if (!isEmpty) adapter.setNewData(resource.info)
                if (!isEmpty && noMore) addFooter()
            } else {
                resource.info?.let { adapter.addData(it) }
                if (isEmpty || noMore) addFooter()
            }
            
            mViewBinding.refreshLayout.finishLoadMore()
            notifyUpdateTime(resource.latestTradingDay.toLongOrZero())
            //刷新的时候也要重新拉一次股票行情
            if (isRefresh) {
                // Uses the fixed range 0 to 15 instead of the layout manager's range, so the top
                // rows get quotes right after a first page.
                updateVisibleStocks(0, 15)
            }
            //初始化交易日
            if (isFirstLoad) {
                selectedDate = resource.latestTradingDay.toLongOrZero()
                mViewBinding.tvCalendar.text = formatTime(selectedDate)
                isFirstLoad = false
            }
        }
    }
    
    private fun setViewState(
        containerVisibility: Boolean = true,
        emptyVisibility: Boolean = false,
        errorVisibility: Boolean = false
    ) {
        mViewBinding.llTitle.setVisibleOrGone(containerVisibility)
        mViewBinding.rvHot.setVisibleOrGone(containerVisibility)
        mViewBinding.rlEmpty.setVisibleOrGone(emptyVisibility)
        mViewBinding.rlError.setVisibleOrGone(errorVisibility)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.imageView -> requestData(selectedDate, netMode = netMode)
            // Throttled so rapid taps do not flip the mode and fire several requests.
            R.id.tvNet -> if (!ClickThrottle.isFastClick()) toggleNetMode()
            R.id.tvCalendar -> showDatePicker()
        }
    }
    
    private fun showDatePicker() {

        val calendar = Calendar.getInstance()
        // With no selected day, the picker opens on today.
        if (selectedDate == 0L) {
            calendar.time = Date(System.currentTimeMillis())
        } else {
            calendar.time = Date(selectedDate)
        }
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so 1 is added; for example, March is 2 and is passed as 3.
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        activity?.let {
            TradingCalendarLoader.showTradingDays(it, year, month, day) { timestamp ->
                selectedDate = timestamp
                mViewBinding.tvCalendar.text = formatTime(timestamp.toLongOrZero())
                requestData(selectedDate, netMode = netMode)
            }
        }
    }

    private fun formatTime(timestamp: Long): String {
        // Timestamps of zero or less show the "- -" placeholder instead of a date.
        return if (timestamp > 0) HotFundInstanceFragment.dateFormat.format(timestamp) else "- -"
    }

    /**
     * Retry and reconnect pass the current date and net mode, so they keep the current selection.
     */
    private fun requestData(timestamp: Long = 0, refresh: Boolean = true, netMode: Int = 0) {
        // When offline, nothing reaches the view model and the error layout is shown instead.
        if (NetworkUtils.isNetworkAvailable(context)) {
            viewModel.getNorthPlateDay(plateDayPosition, timestamp, netMode, refresh)
        } else {
            setViewState(false, false, true)
        }
    }
    
    private fun setupScrollListener() {
        // Looks up rvHot from the fragment view; this runs from initViews during onViewCreated,
        // when the view already exists.
        view?.findViewById<RecyclerView>(R.id.rvHot)?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Quotes are resubscribed only once scrolling stops, for the rows then on screen.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val firstPositionOfScreen =
                        layoutManager?.findFirstVisibleItemPosition().toIntOrZero()
                    val lastPositionOfScreen =
                        layoutManager?.findLastVisibleItemPosition().toIntOrZero()
                    updateVisibleStocks(firstPositionOfScreen, lastPositionOfScreen)
                }
            }
        })
    }
    
    private fun setupItemClick() {
        // Opens the detail screen with a Stock built from the row's name, symbol and market.
        adapter.onItemClick = { item ->
            val stock = Stock()
            stock.name = item?.name
            stock.symbol = item?.symbol
            stock.market = item?.market
            requireContext().startActivity(QuotationDetailActivity.createIntent(context, stock, ""))
        }
    }

    private fun addFooter() {
        // The footerLayoutCount checks here and in removeFooter keep at most one footer attached.
        if (adapter.footerLayoutCount == 0) {
            adapter.addFooterView(footerView)
        }
    }

    private fun removeFooter() {
        if (adapter.footerLayoutCount != 0) {
            adapter.removeAllFooterView()
        }
    }

    private fun notifyUpdateTime(latestTradingDay: Long) {
        // Zero is still posted and only negative values are skipped; listeners receive the
        // formatted day and the raw value as a CyreNexUpdateTime.
        if (latestTradingDay >= 0) {
            val simpleDate = HotFundInstanceFragment.dateFormat.format(latestTradingDay)
            // 发送日期通知
            EventBus.getDefault().post(CyreNexUpdateTime(simpleDate, latestTradingDay))
        }
    }

    private fun toggleNetMode() {
        // Any value other than 0 or 1 is left unchanged.
        when (netMode) {
            0 -> netMode = 1
            1 -> netMode = 0
        }
        applySortIcon(context, mViewBinding.tvNet, netMode)
        requestData(selectedDate, refresh = true, netMode = netMode)
    }

    private fun updateVisibleStocks(firstPosition: Int, lastPosition: Int) {
        // Invalid ranges subscribe nothing; for example, (3, 3) and (-1, 5) both return here.
        if (firstPosition < 0 || lastPosition <= 0 || firstPosition >= lastPosition) return
        stocks?.clear()
        positionByCode.clear()
        // Clamps the end to the data size; for example, with 10 rows and range 0..15, the slice is
        // rows 0 to 9.
        val dataToProcess =
            if (adapter.data.size <= lastPosition) adapter.data.slice(firstPosition until adapter.data.size)
            else adapter.data.slice(firstPosition..lastPosition)
        if (dataToProcess.isEmpty()) return
        // Each visible row gets a fresh Stock built from its own fields, replacing any earlier
        // one.
        dataToProcess.forEachIndexed { pageIndex, dataItem ->
            dataItem.stock = Stock().apply {
                name = dataItem.name
                symbol = dataItem.symbol
                market = dataItem.market
            }
            if (null != dataItem.stock) {
                stocks?.add(dataItem.stock!!)
                // The stored index comes from indexOfPlate over the full adapter data, not from
                // the slice position, so onStockEvent can index adapter.data directly.
                val globalItemIndex =
                    indexOfPlate(dataItem.stock!!.symbol, adapter.data)
                positionByCode[dataItem.stock!!.marketCode.lowercase(Locale.ROOT)] = globalItemIndex
            }
        }
        subscribeQuotes()
    }
    override fun onRefresh(refreshLayout: RefreshView) {
        requestData(selectedDate, refresh = false, netMode = netMode)
    }

    @SuppressLint("SetTextI18n")
    private fun updateTitle() {
        mViewBinding.tvNet.text = "近${plateDayPosition}日港资净流向"
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent) {
        val stock = event.stock
        // Updates that arrive during a scroll are dropped; the next idle scroll resubscribes the
        // visible rows.
        if (mViewBinding.rvHot.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            val globalItemIndex =
                positionByCode[stock.marketCode.lowercase(Locale.ROOT)] ?: return
            if (positionByCode.containsKey(stock.marketCode.lowercase(Locale.ROOT)) && stock.dynaQuotation != null && stock.statistics != null) {
                val lastPRice = stock.dynaQuotation.lastPrice
                val closePrice = stock.statistics.preClosePrice
                // A zero last price or previous close leaves the row untouched.
                if (lastPRice == 0.0 || closePrice == 0.0) {
                    return
                }
                adapter.data[globalItemIndex].apply {
                    this.stock = stock
                    this.lastPx = lastPRice
                    this.closePrice = closePrice
                    this.pxChangeRate =
                        QuotationUtils.getChangeRate(lastPRice.toFloat(), closePrice.toFloat())
                }
                // Only the changed row is redrawn.
                adapter.refreshItem(globalItemIndex)
            }
        }
    }

    private fun subscribeQuotes() {
        // A null or empty list keeps any existing subscription.
        if (stocks.isNullOrEmpty()) return
        stocks?.let { stockList ->
            disposable?.finishAll()
            disposable = QuoteRequests.requestFullQuotes(stockList)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkConnectEvent(event: NetworkConnectEvent) {
        // After reconnecting, reloads with the current day and net mode.
        requestData(selectedDate, netMode = netMode)
    }

    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        // The first visible request uses the defaults: no date and net mode 0.
        requestData()
    }

    override fun onUserVisible() {
        super.onUserVisible()
        registerSubscriber(this)
        // Resubscribes the last visible list on return.
        subscribeQuotes()
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        // Quote updates and EventBus handlers stop while the fragment is hidden.
        disposable?.finishAll()
        unregisterSubscriber(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onViewCreated, so initViews and updateTitle already see the position.
        plateDayPosition = arguments?.getInt("plate_day_position", 0) ?: 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposable?.finishAll()
        // Also clears TradingCalendarLoader's pending request along with the view.
        TradingCalendarLoader.clearPendingRequest()
    }
}
