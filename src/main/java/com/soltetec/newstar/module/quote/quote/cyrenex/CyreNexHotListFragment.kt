/*
 * Shows a ranked list of stocks in a RecyclerView, loading either a hot list (outPos 0) or a hold
 * list (any other outPos) from CyreNexHotListViewModel for the selected day and marker. Both
 * LiveData observers fill the adapter, then buildStockIndex rebuilds the Stock list and the
 * lowercase marketCode-to-row map and renews the quote subscription. Live StockEvent updates use
 * that map to patch single rows. EventBus delivery starts in onUserVisible and stops in
 * onUserInvisible. Data loads on first visibility, on the refresh icon, on MarketRefreshEvent and
 * when updateSelectedTime moves to a different day.
 */
package com.soltetec.newstar.module.quote.quote.cyrenex

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.chart4.SelectionState
import app.market.event.MarketRefreshEvent
import presenter.BasePresenter2
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.news2.RouterServices
import app.socket.QuoteRequests
import app.socket.SubscriptionRegistry
import app.support.numbers.setVisibleOrGone
import app.support.numbers.toLongOrZero
import com.sina.ggt.sensorsdata.track
import app.util3.DateUtil
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentCyreNexHotListBinding
import com.soltetec.newstar.base.framework.BaseMVPViewBindingFragment
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.quote.cyrenex.adapter.CyreNexHotListAdapter
import com.soltetec.newstar.module.quote.quote.cyrenex.individual.CyreNexIndividualActivity
import com.soltetec.newstar.module.quote.quote.cyrenex.viewmodel.CyreNexHotListViewModel
import com.sina.ggt.httpprovider.data.cyrenex.CyreNexListBean
import com.sina.ggt.httpprovider.data.cyrenex.CyreNexUpdateTime
import likeaction.stockTabParams
import cyrenex.convert.holdToBeans
import cyrenex.convert.infoToBeans
import cyrenex.convert.bindLabels
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import quotation.util.QuotationUtils
import java.util.Locale

/**
 * Fragment driven by the "marker_tong" and "out_pos" arguments; outPos selects the data source,
 * the header labels, the percent column and whether the more button can appear.
 */
@NBSInstrumented
class CyreNexHotListFragment :
    BaseMVPViewBindingFragment<BasePresenter2<*, *>, FragmentCyreNexHotListBinding>(),
    View.OnClickListener {

    companion object {
        /**
         * The bundle keys must match the ones read in onCreate, or the fragment falls back to its
         * defaults.
         */
        fun newInstance(marker: Int, outPos: Int): CyreNexHotListFragment {
            return CyreNexHotListFragment().apply {
                val bundle = Bundle()
                bundle.putInt("marker_tong", marker)
                bundle.putInt("out_pos", outPos)
                arguments = bundle
            }
        }
    }

    private var marker: Int = 1
    private var outPos: Int = 1
    private var subscription: SubscriptionRegistry? = null
    /**
     * Holds the start of the selected day; starting at 0 means the first updateSelectedTime call
     * with a real time always reloads.
     */
    private var selectedTime: Long? = 0

    override fun createBinding(): FragmentCyreNexHotListBinding {
        return FragmentCyreNexHotListBinding.inflate(layoutInflater)
    }

    private val viewModel by viewModels<CyreNexHotListViewModel>()
    /**
     * Lazy because outPos is only known after onCreate; the adapter is first touched in
     * onViewCreated, so it is built with the argument value.
     */
    private val adapter: CyreNexHotListAdapter by lazy { CyreNexHotListAdapter(outPos) }
    private var stockList: MutableList<Stock>? = ArrayList()
    /**
     * Maps a lowercase marketCode to its row index in adapter.data; rebuilt on every data load and
     * read by onStockEvent.
     */
    private val indexByMarketCode: HashMap<String, Int> = HashMap()

    private fun setupAdapter() {
        mViewBinding.rvHot.adapter = adapter
        adapter.reportScrollPosition()
        adapter.bindScrollView(mViewBinding.scrollTitle)
    }

    private fun updateMoreButton(visible: Boolean) {
        // The more button appears only for the hold list and only when rows are shown.
        mViewBinding.btnMore.setVisibleOrGone(outPos != 0 && visible)
    }

    private fun loadHotList() {
        viewModel.getCyreNexHotList(selectedTime, marker)
    }

    private fun loadHoldList() {
        viewModel.getCyreNexHold(selectedTime, marker, outPos)
    }

    /**
     * outPos 0 loads the hot list, any other value loads the hold list; results arrive through the
     * observers in observeData.
     */
    private fun refreshData() {
        if (outPos == 0) {
            loadHotList()
        } else {
            loadHoldList()
        }
    }

    private fun setupItemClickListener() {
        adapter.setOnItemChildClickListener { _, view, i ->
            val listBean = adapter.data[i] as CyreNexListBean
            when (view.id) {
                com.soltetec.common.data.R.id.rl_container, R.id.tv_name -> openQuotation(listBean)
                R.id.text_news -> {
                    val market = listBean.market ?: ""
                    val symbol = listBean.symbol ?: ""
                    val name = listBean.name ?: ""
                    // Logs a news event only when a news router is available; otherwise the click
                    // does nothing.
                    RouterServices.newsRouter?.let {
                        it.logEventWithExtra(
                            requireContext(),
                            symbol,
                            market,
                            listBean.name ?: "",
                            1,
                            "other",
                            "${listBean.name}的北向资金",
                            extras = stockTabParams(
                                symbol,
                                name,
                                "enter_market_conspectu_page",
                                "north_bound"
                            ) as MutableMap<String, Any>
                        )
                    }
                }
                else -> openQuotation(listBean)
            }
        }
    }

    private fun buildStockIndex() {
        // Both collections are cleared first so rows from a previous load cannot leave stale
        // indexes behind.
        stockList?.clear()
        indexByMarketCode.clear()
        adapter.data.forEachIndexed { index, item ->
            val listBean = item as CyreNexListBean
            // Each row gets a fresh Stock built from its name, symbol and market, replacing any
            // quote-filled Stock set earlier by onStockEvent.
            listBean.stock = Stock().apply {
                name = listBean.name
                symbol = listBean.symbol
                market = listBean.market
            }
            if (listBean.stock != null) {
                stockList?.add(listBean.stock!!)
                indexByMarketCode[listBean.stock!!.marketCode.lowercase(Locale.ROOT)] = index
            }
        }
        refreshSubscription()
    }

    private fun postUpdateTime(time: Long, type: Int) {
        // Negative times are dropped; an unparseable time arrives as 0 through toLongOrZero and is
        // still posted. The type is 0 for the hot list and 1 for the hold list.
        if (time >= 0) {
            val formattedTime =
                HotFundInstanceFragment.dateFormat.format(time)
            EventBus.getDefault().post(CyreNexUpdateTime(formattedTime, time, type))
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.imageView -> refreshData()
            // Opens the detail list for the same outPos and then records the click.
            R.id.bt_more -> {
                val properties = mapOf(
                    "page_title" to "north_bound_stock_page",
                    "module_title" to "north_bound"
                )
                context?.let {
                    CyreNexIndividualActivity.start(it, outPos, properties)
                }
                track(
                    "click_button",
                    "module_title" to "north_bound",
                    "page_title" to "north_bound",
                    "button_title" to "view_more"
                )
            }

            else -> {}
        }
    }

    private fun initViews() {
        mViewBinding.btnMore.setOnClickListener(this)
        // The percent column is shown only for the hot list (outPos 0).
        mViewBinding.tvPercent.setVisibleOrGone(outPos == 0)
        context?.let {
            bindLabels(
                it,
                mViewBinding.textSixth,
                mViewBinding.textSecond,
                mViewBinding.textFirst,
                mViewBinding.textFifth,
                mViewBinding.textFourth,
                outPos
            )
        }
        mViewBinding.imageView.setOnClickListener(this)
    }

    @SuppressLint("SimpleDateFormat")
    private fun observeData() {
        // Captured by the hot-list observer, so the update time is posted once per created view
        // and only when marker is 1; with another marker it stays true and is never used.
        var isFirstLoad = true
        viewModel.cyreNexHotList.observe(viewLifecycleOwner) { data ->
            if (data == null) {
                showState(false, false, true)
                return@observe
            }
            // On an empty list the adapter is not cleared, so buildStockIndex re-indexes whatever
            // rows it already holds.
            val isEmpty = data.info.isNullOrEmpty()
            showState(!isEmpty, isEmpty, false)
            if (!isEmpty) {
                adapter.setNewData(infoToBeans(data.info))
            }
            buildStockIndex()
            if (isFirstLoad && marker == 1) {
                postUpdateTime(data.latestUpdateTime.toLongOrZero(), 0)
                (parentFragment as? HotFundInstanceFragment)?.updateDate(data.latestUpdateTime.toLongOrZero())
                isFirstLoad = false
            }
        }
        viewModel.cyreNexHold.observe(viewLifecycleOwner) { data ->
            if (data == null) {
                showState(false, false, true)
                return@observe
            }
            val isEmpty = data.info.isNullOrEmpty()
            showState(!isEmpty, isEmpty, false)
            if (!isEmpty) {
                adapter.setNewData(holdToBeans(data.info))
            }
            // Unlike the hot list, the hold list posts its update time on every emission.
            postUpdateTime(data.latestUpdateTime.toLongOrZero(), 1)
            buildStockIndex()
        }
    }

    /**
     * Exactly one of the empty, list and error views is meant to be visible; a null response
     * selects the error view.
     */
    private fun showState(hasData: Boolean, isEmpty: Boolean, isError: Boolean) {
        mViewBinding.rlEmpty.setVisibleOrGone(isEmpty)
        mViewBinding.rvHot.setVisibleOrGone(hasData)
        mViewBinding.rlError.setVisibleOrGone(isError)
        updateMoreButton(hasData)
    }

    private fun openQuotation(listBean: CyreNexListBean?) {
        requireContext().startActivity(
            QuotationDetailActivity.createIntent(context, Stock().apply {
                name = listBean?.name
                symbol = listBean?.symbol
                market = listBean?.market
            }, "market_conspectu_page")
        )
    }



    /**
     * Normalises to the start of the day, so two times on the same day cause one reload only:
     * picking 10:00 and then 15:00 of one day returns early the second time.
     */
    fun updateSelectedTime(time: Long) {
        val startOfDay = DateUtil.startOfDay(time)
        if (selectedTime != null && selectedTime == startOfDay) {
            return
        }
        selectedTime = startOfDay
        refreshData()
    }


    private fun refreshSubscription() {
        // Does nothing if there is no list; otherwise ends the registry built for the previous
        // list before requesting quotes for the current one.
        val list = stockList ?: return
        subscription?.finishAll()
        subscription = QuoteRequests.requestFullQuotes(list)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            marker = it.getInt("marker_tong", 1)
            // A missing "out_pos" key gives 0 (hot list), although the field starts at 1 when
            // there are no arguments at all.
            outPos = it.getInt("out_pos", 0)
        }
    }

    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        // The first load waits until the page is first visible, not until the view exists.
        refreshData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeData()
        setupItemClickListener()
    }



    /**
     * Runs on every return to visibility, so the adapter is reattached and the subscription
     * renewed each time.
     */
    override fun onUserVisible() {
        super.onUserVisible()
        registerSubscriber(this)
        refreshSubscription()  // 如果存在订阅列表，则刷新订阅
        setupAdapter()          // 初始化适配器：设置 RecyclerView.adapter，并绑定标题横向滚动视图

    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        unregisterSubscriber(this)

    }

    /**
     * Ends the quote subscription and resets the shared SelectionState singleton along with the
     * view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        SelectionState.getInstance().reset()
        subscription?.finishAll()

    }

    @Subscribe
    fun onMarketRefreshEvent(event: MarketRefreshEvent) {
        // Reloads whichever list this fragment shows.
        refreshData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent) {
        val stock = event.stock

        // 0 is RecyclerView.SCROLL_STATE_IDLE; quote updates are ignored while the list scrolls.
        if (mViewBinding.rvHot.scrollState != 0) return

        val marketCode = stock.marketCode.lowercase(Locale.ROOT)
        if (!indexByMarketCode.containsKey(marketCode)) return
        if (stock.dynaQuotation == null || stock.statistics == null) return

        // Looks up the row again after the containsKey check, using the same lowercase key.
        val index = indexByMarketCode[stock.marketCode.lowercase(Locale.ROOT)] ?: return
        val lastPx = stock.dynaQuotation.lastPrice
        val closePrice = stock.statistics.preClosePrice
        // A zero last price or zero previous close leaves the row unchanged, so no change rate is
        // computed from it.
        if (lastPx == 0.0 || closePrice == 0.0) return

        val listBean = adapter.data[index] as CyreNexListBean
        listBean.stock = stock
        listBean.lastPx = lastPx
        listBean.closePrice = closePrice
        // The change rate comes from the live last price and the previous close, both converted to
        // Float, and then only this row is redrawn.
        listBean.realPxChangeRate =
            QuotationUtils.getChangeRate(lastPx.toFloat(), closePrice.toFloat())
        adapter.refreshItem(index)
    }
}
