/*
 * Shows one industry's member stocks in a paged list sorted by change rate, and keeps rows current
 * with live quotes. Requests go through PlateComponentModel. Its stateData drives the progress,
 * empty, error and content views, and its industryMemberData feeds updateList. updateList replaces
 * or appends rows, manages the end-of-list footer and rebuilds the code-to-position index. That
 * index backs the quote subscription renewed in refreshStockSubscription and also onStockEvent,
 * which patches a single row. The first load starts on first visibility, and events and quotes are
 * only active between onUserVisible and onUserInvisible.
 */
package com.belromex.list.platecomponent

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorneza.data.Stock
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.belromex.common.mvvm.LibBaseMVPViewBindingFragment
import com.belromex.common.widget.BallRefreshFooter
import com.belromex.common.widget.ProgressContent
import com.belromex.list.data.IndustryMemberInfoItem
import com.belromex.simplelist.R
import com.belromex.simplelist.databinding.BkFragmentPlateComponentBinding
import app.socket.QuoteRequests
import app.socket.SubscriptionRegistry
import util.NetworkUtils
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.news.router.SimpleListRouter
import app.sort2.SortIconHelper
import presenter.BasePresenter2
import com.lorneza.data.event.StockEvent
import quotation.util.QuotationUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale

@NBSInstrumented
class PlateComponentFragment : LibBaseMVPViewBindingFragment<BasePresenter2<*, *>, BkFragmentPlateComponentBinding>(),
    ProgressContent.ProgressItemClickListener, View.OnClickListener {

    private var layoutManager: LinearLayoutManager? = null

    // 加载更多的布局
    private var footerView: View? = null

    /**
     * Sort direction sent as sortType; togglePercentMode flips it between 0 and 1.
     */
    private var percentMode: Int = 0

    private var industryCode: String? = null

    private var stockSubscription: SubscriptionRegistry? = null

    private var viewModel: PlateComponentModel? = null

    /**
     * Stocks in adapter order that the quote subscription covers, rebuilt after each list change.
     */
    private var stockList: MutableList<Stock>? = mutableListOf()

    /**
     * Maps a lowercase market code to its row index in plateAdapter.data, so a quote event finds
     * its row without a search.
     */
    private var stockIndexMap = HashMap<String, Int>()

    private val plateAdapter by lazy {
        PlateComponentAdapter()
    }

    override fun createBinding(): BkFragmentPlateComponentBinding {
        return BkFragmentPlateComponentBinding.inflate(layoutInflater)
    }

    companion object {
        fun newInstance(industryCode: String): PlateComponentFragment {
            val fragment = PlateComponentFragment()
            val bundle = Bundle()
            bundle.putString("industryCode", industryCode)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (context == null) return
        // Load more stays off until updateList receives a full page of 30, and refresh is disabled
        // entirely.
        binding.smartLayout.setEnableAutoLoadMore(false)
        binding.smartLayout.setEnableLoadMore(false)
        binding.smartLayout.setEnableRefresh(false)
        binding.smartLayout.setRefreshFooter(BallRefreshFooter(requireContext()))
        // Passing false for isList keeps the model's pageNum, so this fetches the next page
        // instead of page one.
        binding.smartLayout.setOnLoadMoreListener {
            viewModel?.loadMembers(percentMode, false, false)
        }
        binding.recyclerView.adapter = plateAdapter
        binding.content.setProgressItemClickListener(this)
        setupItemClick()
        binding.tvPercent.setOnClickListener(this)
        //获取layoutManager
        layoutManager = binding.recyclerView.getLayoutManager() as LinearLayoutManager
        footerView = layoutInflater.inflate(R.layout.bk_hs_quote_news_footer_view, null, false)
        observeViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        industryCode = arguments?.getString("industryCode")
        // The industry code must be set here, before onFirstUserVisible triggers the first
        // request, because loadMembers sends it as plateCode.
        viewModel = ViewModelProvider(this)[PlateComponentModel::class.java]
        viewModel?.industryCode = industryCode.orEmpty()
    }

    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        loadData(percentMode, true)
    }

    override fun onUserVisible() {
        super.onUserVisible()
        // Quote events and the quote subscription run only while the page is visible and are
        // stopped again in onUserInvisible.
        registerSubscriber(this)
        refreshStockSubscription()
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        unregisterSubscriber(this)
        stockSubscription?.finishAll()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The subscription is ended with the view, because the rows it updates are gone.
        stockSubscription?.finishAll()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent) {
        val stock = event.stock
        // Updates are dropped during scrolling, and the row keeps its last values until a later
        // event arrives while the list is idle.
        if (binding.recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) return
        // Stocks not in the current list are ignored; the key is lowercased the same way
        // rebuildStockList stores it.
        val position = stockIndexMap[stock.marketCode.lowercase(Locale.ROOT)] ?: return
        if (stock.dynaQuotation == null || stock.statistics == null) return
        val lastPrice = stock.dynaQuotation.lastPrice
        val preClosePrice = stock.statistics.preClosePrice
        // A quote with a zero last price or zero previous close is skipped, leaving the row's
        // earlier values in place.
        if (lastPrice == 0.0 || preClosePrice == 0.0) return
        // The item is changed in place and only its row is redrawn, so the rest of the list and
        // the scroll position stay as they are.
        plateAdapter.data[position].apply {
            this.stock = stock
            this.lastPx = lastPrice
            this.preClosePx = preClosePrice
            this.pxChangeRate = QuotationUtils.getChangeRate(lastPrice.toFloat(), preClosePrice.toFloat())
        }
        plateAdapter.notifyItemChanged(position)
    }

    override fun onErrorViewClicked() {
        loadData(percentMode, true)
    }

    override fun onEmptyViewClicked() {
        //do nothing
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.tv_percent) {
            togglePercentMode()
        }
    }

    private fun addFooterIfNeeded() {
        if (plateAdapter.footerLayoutCount == 0) {
            plateAdapter.addFooterView(footerView)
        }
    }

    /**
     * Always calls loadMembers with isList true, so pageNum resets to 1 and the result replaces
     * the list; refresh only decides whether the model shows its loading state. Without a network
     * the error view shows instead, and tapping it retries through onErrorViewClicked.
     */
    private fun loadData(percentMode: Int, refresh: Boolean) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            viewModel?.loadMembers(percentMode, true, refresh)
            return
        }
        binding.content.showError()
    }


    private fun updateList(list: List<IndustryMemberInfoItem>?, refresh: Boolean?) {
        // Only an exactly full page of 30 can be followed by another page. For example, 45 members
        // arrive as 30 rows with load more turned on, then 15 rows that are appended, add the
        // footer and turn load more off.
        binding.smartLayout.setEnableLoadMore(list?.size == 30)
        if (refresh ==true) {
            // The footer is cleared first, so a refreshed list that is full again does not keep
            // the end-of-list footer from an earlier short list.
            removeFooter()
            when {
                list.isNullOrEmpty() -> {
                    binding.content.showEmpty()
                }
                list.size < 30 -> {
                    binding.content.showContent()
                    plateAdapter.setNewData(list)
                    addFooterIfNeeded()
                }
                else -> {
                    binding.content.showContent()
                    plateAdapter.setNewData(list)
                }
            }
            scrollToTopIfNeeded()
        } else {
            when {
                // A short or empty page means the end of the list, so the footer is added;
                // finishLoadMore runs in every case to stop the loading indicator.
                list.isNullOrEmpty() || list.size < 30 -> {
                    list?.let {
                        plateAdapter.addData(it)
                        addFooterIfNeeded()
                    }
                }
                else -> {
                    plateAdapter.addData(list)
                }
            }
            binding.smartLayout.finishLoadMore()
        }
        // Runs after every update, since appending or replacing rows changes the positions stored
        // in stockIndexMap.
        rebuildStockList()
    }

    private fun setupItemClick() {
        // Only name, symbol, market and exchange are copied into the Stock passed to the detail
        // page.
        plateAdapter.setOnItemClickListener { item ->
            val stock = Stock()
            stock.name = item.name
            stock.symbol = item.symbol
            stock.market = item.market
            stock.exchange = item.exchange

            val helper = SimpleListRouter.getProvider()
            val extraInfo = hashMapOf<String, String>("page_source" to "stock_detail_page", "tab_title" to "constituent_stocks", "position" to "")
            helper?.jumpQuotationDetailPage(context, stock, extraInfo)
        }
    }


    private fun removeFooter() {
        if( plateAdapter.footerLayoutCount != 0){
            plateAdapter.removeAllFooterView()
        }
    }


    private fun scrollToTopIfNeeded() {
        val data = plateAdapter.data
        if (data.isNotEmpty()) {
            val firstVisibleItem = layoutManager?.findFirstVisibleItemPosition()
            // A null first-visible position also counts as not at the top. The immediate jump puts
            // the list at position 0, and the posted smooth scroll runs after the new data is laid
            // out.
            if (firstVisibleItem != 0) {
                binding.recyclerView.post {
                    binding.recyclerView.smoothScrollToPosition(0)
                }
                layoutManager?.scrollToPositionWithOffset(0, 0)
            }
        }
    }

    /**
     * 切换升降序模式并重新请求
     */
    private fun togglePercentMode() {
        // Any value other than 0 or 1 is left unchanged, but percentMode is only ever assigned 0
        // or 1.
        when (percentMode) {
            0 -> {
                percentMode = 1
            }
            1 -> {
                percentMode = 0
            }
            else -> {
                //do nothing
            }
        }
        SortIconHelper.applySortIcon(context, binding.tvPercent, percentMode)
        // Passing refresh false reloads page one without switching the content area to the
        // progress view.
        loadData(percentMode, false)
    }

    private fun rebuildStockList() {
        stockList?.clear()
        stockIndexMap.clear()
        plateAdapter.data.forEachIndexed { index, item ->
            val stock = Stock()
            stock.name = item.name
            stock.symbol = item.symbol
            stock.market = item.market
            stock.exchange = item.exchange
            // Each item gets a fresh Stock, replacing any one that onStockEvent stored earlier.
            item.stock = stock
            val itemStock = item.stock
            if (itemStock != null) {
                stockList?.add(itemStock)
                stockIndexMap[itemStock.marketCode.lowercase(Locale.ROOT)] = index
            }
        }
        refreshStockSubscription()
    }

    /**
     * updateList treats a delivery as a refresh when pageNum is still 1. The model publishes
     * before incrementing pageNum, so page one arrives with 1 and later pages with 2 or more.
     */
    private fun observeViewModel() {
        viewModel?.stateData?.observe(viewLifecycleOwner) {
            when(it) {
                PlateComponentModel.loadingState() -> {
                    binding.content.showProgress()
                }
                PlateComponentModel.emptyState() -> {
                    binding.content.showEmpty()
                }
                PlateComponentModel.errorState() -> {
                    binding.content.showError()
                }
                PlateComponentModel.successState() -> {
                    binding.content.showContent()
                }

            }
        }
        viewModel?.industryMemberData?.observe(viewLifecycleOwner) { r ->
            updateList(r?.stocks,viewModel?.pageNum == 1)
        }
    }

    private fun refreshStockSubscription() {
        val stocks = stockList ?: return
        // The previous subscription is finished first, so only the current list's stocks stay
        // subscribed.
        stockSubscription?.finishAll()
        stockSubscription = QuoteRequests.requestFullQuotes(stocks)
    }
}
