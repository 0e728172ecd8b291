/*
 * Shows a sortable fund-flow list for the stocks in one watchlist group, with pull-to-refresh,
 * loading, empty and error states. loadData shows the loading state and calls requestFundFlow,
 * which cancels any pending request, builds the stock list with buildStockBeans and sends the
 * request. The reply, handled on AppServiceHolder's handler, either fills the adapter or clears it
 * and shows the empty state. The sort headers are kept in sortViews, and currentSortView picks the
 * sort key and direction for each request. EventBus events mark the data stale or trigger a
 * reload, and ConfigHolder events report whether a load is running.
 */
package com.soltetec.newstar.module.quote.optional.fundFlow.optional

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import resource.ui.ApiException
import app.base.ResultSubscriber
import app.chart4.SelectionState
import app.finance2.ConfigHolder
import app.finance2.FundFlowRefreshEvent
import app.holder2.AppServiceHolder
import app.model.status.StatusInfo
import app.optional.OptionalStockManager
import app.quote2.StockRankNavigator
import com.nortevio.appframework.widget.ProgressContent
import com.nortevio.arch.NBLazyFragment
import com.lorneza.data.Stock
import com.soltetec.jupiter.R
import com.soltetec.newstar.base.support.widget.MediumBoldTextView
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.optional.fundFlow.model.OptionalFundFlowRanKTextView
import com.soltetec.newstar.module.quote.optional.fundFlow.model.OptionalFundFlowSortKey
import com.soltetec.newstar.module.quote.optional.fundFlow.model.RankType
import com.soltetec.newstar.module.quote.quote.quotelist.widget.NewHorizontalScrollView
import com.soltetec.newstar.module.search.SearchActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.optional.fundFlow.OptionalFundFlowRequestBean
import com.sina.ggt.httpprovider.data.optional.fundFlow.OptionalFundFlowResponseBean
import com.sina.ggt.httpprovider.data.optional.lannoTro.LannoTroStockBean
import rx.Subscription
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.banner3.BasePresenter
import fc.recycleview.LoadMoreRecycleView
import java.util.Locale

class BaseOptionalFundFlowFragment : NBLazyFragment<BasePresenter<*, *>>(), View.OnClickListener, BaseOptionalFundFragmentAdapter.OptionalFundFlowListener {
    /**
     * Sort header whose key and direction are used for the next request; it starts as its own
     * instance rather than the map entry and is replaced by the map entry on the first sort click.
     */
    private var currentSortView: OptionalFundFlowRanKTextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.basefund_fund_flow_layout, container, false)
    }

    /**
     * Sort headers keyed by their view id; onSortClick uses the clicked id to find the header to
     * advance and to reset the others.
     */
    private val sortViews: HashMap<Int, OptionalFundFlowRanKTextView> = hashMapOf()
    private var adapter: BaseOptionalFundFragmentAdapter? = null
    private var requestSubscription: Subscription? = null
    private var isUserVisible: Boolean = false
    private var needsRefresh: Boolean = false
    /**
     * Set after the first non-empty reply and never cleared, so a later failure keeps the existing
     * list visible instead of the error view.
     */
    private var hasLoadedData: Boolean = false

    /**
     * Watchlist stocks keyed by lowercased market code, filled by buildStockBeans and read by
     * onItemClick; entries are added or overwritten but never removed.
     */
    private var stockMap: HashMap<String, Stock> = hashMapOf()
    /**
     * Reads the stocks of one watchlist group and turns each into a request bean holding only
     * market and symbol, in the same order. As a side effect it records each stock in stockMap so
     * a tapped row can be matched back to its Stock.
     */
    fun buildStockBeans(): Array<LannoTroStockBean> {
        val stocks = OptionalStockManager.getStocksInGroup("沪深")
        val result = Array(stocks.size) {
            LannoTroStockBean()
        }
        for (i in 0 until stocks.size) {
            // Locale.ROOT keeps the key free of locale-specific case rules, so it matches the
            // SecurityCode lowercasing in onItemClick.
            stockMap[stocks[i].marketCode.lowercase(Locale.ROOT)] = stocks[i]
            result[i].apply {
                market = stocks[i].market
                symbol = stocks[i].symbol
            }
        }
        return result
    }

    /**
     * EventBus registration here is paired with unregister in onDestroyView, so events are
     * received only while the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSortViews()
        initRecyclerView()
        initRefreshLayout()
        initProgressView()
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared SelectionState singleton when the fragment is destroyed.
        SelectionState.getInstance().reset()
    }


    /**
     * Main inflow starts in descending order and the other headers start in the default state; the
     * loop draws the matching icon on each header.
     */
    fun initSortViews() {
        currentSortView = OptionalFundFlowRanKTextView(view!!.findViewById(R.id.stock_main_inflow_tv), RankType.DES, OptionalFundFlowSortKey.MainIn)
        sortViews[R.id.stock_main_inflow_tv] = OptionalFundFlowRanKTextView(view!!.findViewById(R.id.stock_main_inflow_tv), RankType.DES, OptionalFundFlowSortKey.MainIn)
        sortViews[R.id.stock_main_outflow_tv] = OptionalFundFlowRanKTextView(view!!.findViewById(R.id.stock_main_outflow_tv), RankType.DEFAULT, OptionalFundFlowSortKey.MainOut)
        sortViews[R.id.stock_main_net_inflow_tv] = OptionalFundFlowRanKTextView(view!!.findViewById(R.id.stock_main_net_inflow_tv), RankType.DEFAULT, OptionalFundFlowSortKey.NetMainIn)
        sortViews[R.id.stock_large_single_net_tv] = OptionalFundFlowRanKTextView(view!!.findViewById(R.id.stock_large_single_net_tv), RankType.DEFAULT, OptionalFundFlowSortKey.NetMaxOrd)
        sortViews[R.id.stock_up_down_percentage_tv] = OptionalFundFlowRanKTextView(view!!.findViewById(R.id.stock_up_down_percentage_tv), RankType.DEFAULT, OptionalFundFlowSortKey.PlateRate)

        view!!.findViewById<MediumBoldTextView>(R.id.stock_main_inflow_tv).setOnClickListener(this)
        view!!.findViewById<MediumBoldTextView>(R.id.stock_main_outflow_tv).setOnClickListener(this)
        view!!.findViewById<MediumBoldTextView>(R.id.stock_main_net_inflow_tv).setOnClickListener(this)
        view!!.findViewById<MediumBoldTextView>(R.id.stock_large_single_net_tv).setOnClickListener(this)
        view!!.findViewById<MediumBoldTextView>(R.id.stock_up_down_percentage_tv).setOnClickListener(this)

        sortViews.forEach { (_, value) ->
            updateSortIcon(value.textView, value.rankType)
        }

    }

    /**
     * Retry on the error view reloads with the current sort and the full progress view; tapping
     * the empty view opens search so the user can add stocks.
     */
    fun initProgressView() {
        view!!.findViewById<ProgressContent>(R.id.optional_news_progress).apply {
            setEmptyText("自选中还没有沪深A股，现在去添加 ")
            setProgressItemClickListener { loadData(currentSortView, false) }
            setProgressEmptyClickListener {
                startActivity(SearchActivity.createIntent(activity!!))
            }
        }

    }

    fun initRecyclerView() {
        view!!.findViewById<LoadMoreRecycleView>(R.id.recycler_view_optional_news)?.apply {
            layoutManager = LinearLayoutManager(requireContext())
        }
        adapter = BaseOptionalFundFragmentAdapter().apply {
            setOnItemClickListener(this@BaseOptionalFundFlowFragment)
        }
        view!!.findViewById<LoadMoreRecycleView>(R.id.recycler_view_optional_news)?.adapter = adapter
        // Links the adapter to the horizontal header scroll view, so the rows and the header
        // columns can scroll together.
        adapter!!.bindScrollView(view!!.findViewById<NewHorizontalScrollView>(R.id.scroll_view))
    }

    fun initRefreshLayout() {
        view!!.findViewById<SmartRefreshLayout>(R.id.optional_news_refresh).apply {
            // Only pull-to-refresh is used; the list is fetched in one request, so load-more is
            // disabled.
            setEnableLoadMore(false)
            setOnRefreshListener {
                loadData(currentSortView, false)
            }
        }
    }

    override fun onUserVisible() {
        super.onUserVisible()
        // Realigns rows with the header scroll offset, which may have changed while the fragment
        // was hidden.
        adapter?.syncScrollPosition()
        isUserVisible = true
        // needsRefresh is set by watchlist change events, so the list is refetched only when the
        // watchlist may have changed.
        if (needsRefresh) {
            loadData(currentSortView, true)
        }
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        isUserVisible = false
    }

    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        // The first load uses the full progress view because there is no content yet.
        loadData(currentSortView, true)
    }


    /**
     * Throws if view is null, since the sort key is read through view!!. Cancelling the previous
     * subscription first stops an older reply from overwriting the list for a newer sort.
     */
    fun requestFundFlow(view: OptionalFundFlowRanKTextView?) {
        cancelRequest(requestSubscription)
        val sortKey = view!!.optionalFundFlowSortKey.sortKey
        val rankType = view.rankType.rankType
        val stockBeans = buildStockBeans()
        val optionalFundFlowRequestBean = OptionalFundFlowRequestBean(sortKey, rankType, stockBeans)
        requestSubscription = HttpApiFactory.getQuoteListApi().getOptionalFundFlow(optionalFundFlowRequestBean)
                .observeOn(AppServiceHolder.getHandler())
                .subscribe(object : ResultSubscriber<Result<List<OptionalFundFlowResponseBean>>>() {
                    override fun onError(apiException: ApiException?) {
                        super.onError(apiException)
                        // Ends the pull-to-refresh animation and posts ConfigHolder(false) to say
                        // loading has stopped, on failure and on success alike.
                        this@BaseOptionalFundFlowFragment.view!!.findViewById<SmartRefreshLayout>(R.id.optional_news_refresh).finishRefresh()
                        EventBus.getDefault().post(ConfigHolder(false))
                        if (!hasLoadedData) {
                            showErrorState()
                        } else {
                            showContentState()
                        }
                    }

                    override fun onNext(t: Result<List<OptionalFundFlowResponseBean>>?) {
                        this@BaseOptionalFundFlowFragment.view!!.findViewById<SmartRefreshLayout>(R.id.optional_news_refresh).finishRefresh()
                        EventBus.getDefault().post(ConfigHolder(false))
                        showContentState()
                        // A null result or an empty list clears the adapter and shows the empty
                        // view; hasLoadedData keeps its previous value here.
                        if (t?.data.isNullOrEmpty()) {
                            clearAdapter()
                            showEmptyState()
                        } else {
                            hasLoadedData = true
                            updateList(t!!.data)
                        }
                    }
                })
    }

    /**
     * first selects the full progress view; every call clears needsRefresh and posts
     * ConfigHolder(true) before the request starts.
     */
    fun loadData(view: OptionalFundFlowRanKTextView?, first: Boolean) {
        needsRefresh = false
        showLoadingState(first)
        requestFundFlow(view)
    }

    fun cancelRequest(subscription: Subscription?) {
        if (subscription != null && !subscription.isUnsubscribed) {
            subscription.unsubscribe()
        }
    }


    /**
     * setCompoundDrawables draws only within the drawable's bounds, so the bounds are set to its
     * minimum size first; the icon is placed to the right of the header text.
     */
    fun updateSortIcon(view: TextView, type: RankType) {
        val drawable = when (type) {
            RankType.DEFAULT -> resources.getDrawable(R.mipmap.ic_sort_default)
            RankType.DES -> resources.getDrawable(R.mipmap.ic_sort_descending)
            RankType.ASC -> resources.getDrawable(R.mipmap.ic_sort_ascending)
        }
        drawable.apply {
            setBounds(0, 0, this.minimumWidth, this.minimumHeight)
        }
        view.setCompoundDrawables(null, null, drawable, null)
    }


    override fun onClick(v: View?) {
        // Only the five sort header ids lead to a sort change; any other view or a null view is
        // ignored.
        if (when (v?.id) {
                    R.id.stock_main_inflow_tv, R.id.stock_main_outflow_tv, R.id.stock_main_net_inflow_tv, R.id.stock_large_single_net_tv, R.id.stock_up_down_percentage_tv -> true
                    else -> false
                }) onSortClick(v!!.id)
    }

    /**
     * For example, tapping the outflow header while main inflow is descending advances outflow to
     * its next order, resets main inflow and the others, redraws all five icons, and reloads
     * without the full progress view.
     */
    fun onSortClick(id: Int) {
        val view = sortViews[id]!!
        view.nextRanKTextView()
        sortViews.forEach { (key, value) ->
            if (key != id) {
                value.resetRanKTextView()
            }
            updateSortIcon(value.textView, value.rankType)
        }
        currentSortView = sortViews[id]
        loadData(currentSortView, false)
    }

    fun showErrorState() {
        view!!.findViewById<ProgressContent>(R.id.optional_news_progress).showError()
    }

    fun showEmptyState() {
        view!!.findViewById<ProgressContent>(R.id.optional_news_progress).showEmpty()
    }

    fun showContentState() {
        view!!.findViewById<ProgressContent>(R.id.optional_news_progress).showContent()
    }

    /**
     * With first false, the current list stays on screen while the request runs.
     */
    fun showLoadingState(first: Boolean) {
        if (first) {
            view!!.findViewById<ProgressContent>(R.id.optional_news_progress).showProgress()
        }
        EventBus.getDefault().post(ConfigHolder(true))
    }

    fun clearAdapter() {
        adapter?.refresh()
    }

    fun updateList(t: List<OptionalFundFlowResponseBean>) {
        // Returns without changes if the view is gone, for example when a reply arrives after the
        // view was destroyed.
        val recyclerView = view?.findViewById<LoadMoreRecycleView>(R.id.recycler_view_optional_news) ?: return
        adapter?.setData(t)
        // A new sort or refresh shows the list from its top row.
        recyclerView.scrollToPosition(0)
    }

    @Subscribe
    fun optionalStockChangeEvent(statusInfo: StatusInfo) {
        needsRefresh = true
    }

    @Subscribe
    fun onFundFlowRefreshEvent(fundFlowRefreshEvent: FundFlowRefreshEvent) {
        // Refresh events are ignored while hidden; they do not set needsRefresh.
        if (isUserVisible) {
            loadData(currentSortView, false)
        }
    }

    override fun onItemClick(position: Int) {
        // The row's SecurityCode is trimmed and lowercased to find the Stock in stockMap; rows
        // with no match in the watchlist do not open a detail screen.
        val stockBean = adapter?.getItem(position) as OptionalFundFlowResponseBean
        val key = stockBean.SecurityCode.trim().lowercase(Locale.ROOT)
        val stock = stockMap[key] ?: return
        val items = adapter?.getItems() ?: return
        // Passes the local stocks that match the listed rows, so the detail screen receives the
        // list along with the tapped stock.
        val stocks = StockRankNavigator.matchLocalStocks(items, stockMap)
        activity?.startActivity(QuotationDetailActivity.createIntentWithList(activity, stock, stocks, "optional_other"))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops a pending request so its reply cannot reach the destroyed view, then unregisters
        // from EventBus.
        cancelRequest(requestSubscription)
        EventBus.getDefault().unregister(this)
    }

}
