/*
 * Shows news and announcement items for up to ten of the user's watchlist stocks, taken from the
 * "全部" group. LannoTroPresenter does the loading and reports back through the LannoTroListView
 * callbacks implemented here. The userVisible and resumed flags gate requestData and refreshList.
 * onUserVisible rebuilds the stock list, fetches when it changed and registers for EventBus
 * refresh events. onUserInvisible unregisters and unsubscribes the stocks. Pull-to-refresh and a
 * scroll listener near the list end drive reloads and paging. Item taps are matched against the
 * cached stocks to open a stock detail screen or a web page.
 */
package com.soltetec.newstar.module.quote.optional.news.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smartrefresh.layout.api.RefreshLayout
import app.support.numbers.setInvisible
import support.setInvisible
import app.support.numbers.setVisible
import support.setVisible
import app.optional.OptionalStockManager
import app.util3.StockUtils
import app.webbridge.WebViewActivityUtil
import app.lannotro.LannoTroPresenter
import app.lannotro.view.LannoTroListView
import app.event.NetworkConnectEvent
import app.quote.state.HeadlineRefreshEvent
import homeflow.HomeFlowRefreshEvent
import homeflow.HomeFlowToTopEvent
import homeflow.StopLoadingEvent

import com.nortevio.mvp.framework.model.BaseModel
import com.lorneza.data.Stock
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.jupiter.MainActivity
import com.soltetec.jupiter.R
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.optional.hotStock.BaseSubscribeFragment
import com.soltetec.newstar.module.quote.optional.news.LannoTroActivity
import com.soltetec.newstar.module.quote.optional.news.adapter.LannoTroAndNoticeAdapter
import com.sina.ggt.httpprovider.data.optional.lannoTro.LannoTroBean
import com.sina.ggt.httpprovider.data.optional.lannoTro.StockBean
import com.sina.ggt.httpprovider.data.webview.WebViewSensorData

import kotlinx.android.synthetic.main.fragment_optional_news_notice_list_layout.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@NBSInstrumented
class LannoTroAndNoticeFragment : BaseSubscribeFragment<LannoTroPresenter>(), LannoTroListView,
        LannoTroAndNoticeAdapter.LannoTroAndNoticeListener {
    /**
     * Created in initRecyclerView during onViewCreated; until then every adapter?. call here does
     * nothing.
     */
    private var adapter: LannoTroAndNoticeAdapter? = null
    /**
     * Read from the "type_news" argument, passed to the adapter constructor and returned by
     * hasMoreData.
     */
    private var newsType: Boolean = false
    /**
     * Read from "TYPE_FROM". It controls the placeholder rows, whether onUserVisible asks for a
     * stock-list update, and the analytics source and module in openNewsDetail.
     */
    private var typeFrom: String = ""
    /**
     * Holds at most ten stocks. updateStocks clears and refills it in place, so the list handed
     * out by fetchStocks keeps seeing the current contents.
     */
    private var optionalStocks: ArrayList<Stock> = ArrayList()
    /**
     * Set to true before super.onResume and to false after super.onPause, so requests are blocked
     * while the fragment is paused.
     */
    private var resumed: Boolean = false
    private var userVisible: Boolean = false
    /**
     * Set in onFirstUserVisible and cleared at the end of onUserVisible. A fetch from
     * onUserVisible in between passes isFirst = true.
     */
    private var firstVisible: Boolean = false
    /**
     * Latched by the scroll listener once it asks for more. It blocks further triggers until
     * stopLoading calls resetLoadingMore.
     */
    private var loadingMore: Boolean = false
    /**
     * When true, appendNews drops incoming pages, and the scroll listener stops paging once the
     * adapter holds 21 or more items.
     */
    private var fullyLoaded: Boolean = false

    companion object {
        /**
         * The bundle keys must match the ones readArguments reads.
         */
        fun newInstance(typeNews: Boolean, type: String): LannoTroAndNoticeFragment {
            val bundle = Bundle()
            bundle.putBoolean("type_news", typeNews)
            bundle.putString("TYPE_FROM", type)
            val fragment = LannoTroAndNoticeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Returns the live field rather than a copy.
     */
    override fun fetchStocks(): MutableList<Stock> {
        return optionalStocks
    }

    /**
     * Pushes the cached stocks into the adapter; onLoadSuccess calls it after renderStocks.
     */
    override fun refreshUi() {
        adapter?.cacheStocks(optionalStocks)
    }

    override fun hasMoreData(): Boolean {
        return newsType
    }
    /**
     * Runs in onCreateView, before onViewCreated builds the adapter, so newsType is already set
     * when it reaches the adapter. Missing arguments give false and "".
     */
    private fun readArguments() {
        newsType = arguments?.getBoolean("type_news") ?: false
        typeFrom = arguments?.getString("TYPE_FROM") ?: ""
    }

    override fun onLoadFinished() {
        adapter?.refresh()
    }

    /**
     * Ends every loading state: adapter flags, a StopLoadingEvent broadcast, the pull-refresh
     * animation, the loadingMore latch and the load-more footer. optional_news_refresh is used
     * without a null check, so the view must exist.
     */
    override fun stopLoading() {
        adapter?.setLoading(false)
        adapter?.stopLoading()
        EventBus.getDefault().post(StopLoadingEvent())
        optional_news_refresh.finishRefresh()
        resetLoadingMore()
        getLoadMoreLayout()?.setInvisible()

    }

    /**
     * Only true shows the progress view; false leaves it unchanged.
     */
    override fun setRefreshing(refreshing: Boolean) {
        if (refreshing) {
            optional_news_progress.showProgress()
        }
    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(this.javaClass.name, this)
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        // Setting resumed before super.onResume means anything triggered by the base resume
        // already passes the userVisible && resumed gate.
        NBSFragmentSession.fragmentSessionResumeBegin(this.javaClass.name, "com.soltetec.newstar.module.quote.optional.news.fragment.LannoTroAndNoticeFragment")
        resumed = true
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(this.javaClass.name, "com.soltetec.newstar.module.quote.optional.news.fragment.LannoTroAndNoticeFragment")
    }
    /**
     * Retry from the progress view; unlike pull-to-refresh it also asks the presenter to update
     * the stock list.
     */
    private fun onEmptyRetry() {

        requestData(true, true)
    }

    private fun onRefresh(it: RefreshLayout) {

        requestData(true, false)
    }

    /**
     * Does nothing unless the fragment is both visible and resumed. isRefresh true leads to
     * presenter.refresh(false, isUpdateStockList); false leads to loadFirstPage, as the scroll
     * listener's call (false, false) does.
     */
    private fun requestData(isRefresh: Boolean, isUpdateStockList: Boolean) {

        if (userVisible && resumed) {
            if (isRefresh) {
                fetchNews(false, isUpdateStockList)
            } else {
                //加载更多
                presenter.loadFirstPage()
            }
        }

    }

    private fun fetchNews(isFirst: Boolean, isUpdateStockList: Boolean) {

        presenter.refresh(isFirst, isUpdateStockList)

    }

    // 取“全部”分组中的前10只自选股
    private fun getLocalStocks(): ArrayList<Stock> {
        // Copies stocks in group order and stops at ten. A group of 25 gives its first 10, a group
        // of 3 gives all 3, and an empty group gives an empty list.
        val stocks = ArrayList<Stock>()
        val optionalStocks = OptionalStockManager.getStocksInGroup("全部")
        var i = 0
        val n = optionalStocks.size
        while (i < n) {
            stocks.add(optionalStocks[i])
            if (stocks.size == 10) {
                break
            }
            i++
        }
        return stocks
    }

    override fun onLoadSuccess(isRefresh: Boolean, news: List<LannoTroBean>) {
        adapter?.setLoading(false)
        // Skips the update when the view is gone. Otherwise it replaces the list, jumps to the
        // top, renders the stocks, then caches them in the adapter.
        if (recycler_view_optional_news != null) {
            adapter?.setNews(news)
            recycler_view_optional_news?.scrollToPosition(0)
            renderStocks(optionalStocks)
            refreshUi()
        }
    }

    /**
     * autoRefresh plays the refresh animation and fires the listener set in initRefreshLayout,
     * which ends in requestData(true, false).
     */
    fun refreshList() {
        if (userVisible && resumed) {
            recycler_view_optional_news?.scrollTo(0, 0)
            optional_news_refresh?.autoRefresh()
        }
    }

    @Subscribe(sticky = true)
    fun homeFlowToTopEvent(event: HomeFlowToTopEvent?) {
    }

    override fun showEmpty() {
        optional_news_progress.showContent()
    }

    /**
     * The footer only exists while its row is attached; without it there is nothing to show.
     */
    override fun showError() {
        adapter?.setLoading(false)
        adapter?.stopLoading()
        if (getNoMoreLayout() == null)
            return
        getNoMoreLayout()?.visibility = View.VISIBLE
    }

    /**
     * Clears the adapter's loading state and hides the no-more footer if it is attached.
     */
    override fun onLoadMoreComplete() {
        adapter?.setLoading(false)
        adapter?.stopLoading()
        if (getNoMoreLayout() == null)
            return
        getNoMoreLayout()!!.visibility = View.INVISIBLE
    }

    override fun onRefreshComplete() {
        getLoadMoreLayout()?.setVisible()
    }

    /**
     * The presenter reports back to this fragment through the LannoTroListView methods.
     */
    override fun createPresenter(): LannoTroPresenter {
        return LannoTroPresenter(BaseModel(), this)
    }


    override fun showLoading() {
        adapter?.setLoading(false)
        adapter?.stopLoading()
        optional_news_progress.showError()
    }

    override fun hideLoading() {
        adapter?.setLoading(false)
        adapter?.stopLoading()
        optional_news_progress.showEmpty()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The NBS calls bracket each lifecycle callback for the instrumentation agent's session
        // tracking.
        NBSTraceEngine.startTracingInFragment(this.javaClass.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(this.javaClass.name)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(this.javaClass.name, "com.soltetec.newstar.module.quote.optional.news.fragment.LannoTroAndNoticeFragment",container)
        readArguments()
        var view: View? = inflater.inflate(R.layout.fragment_optional_news_notice_list_layout, container, false)
        NBSFragmentSession.fragmentOnCreateViewEnd(this.javaClass.name, "com.soltetec.newstar.module.quote.optional.news.fragment.LannoTroAndNoticeFragment")
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initRecyclerView runs first so the adapter exists before refresh or retry can deliver
        // data.
        initRecyclerView()
        initRefreshLayout()
        initProgressView()
    }

    private fun initProgressView() {
        optional_news_progress.setEmptyText("您尚未添加自选股或暂无相关新闻")
        optional_news_progress.setProgressItemClickListener {
            onEmptyRetry()
        }

    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.javaClass.name, "com.soltetec.newstar.module.quote.optional.news.fragment.LannoTroAndNoticeFragment", this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this.javaClass.name, "com.soltetec.newstar.module.quote.optional.news.fragment.LannoTroAndNoticeFragment")
    }

    /**
     * Clears the adapter's loading state even when fullyLoaded makes it skip the append.
     */
    override fun appendNews(news: List<LannoTroBean>) {
        adapter?.setLoading(false)
        if (!fullyLoaded)
            adapter?.appendNews(news)
    }

    override fun onItemClick(newsBean: LannoTroBean, type: JumpType) {
        // Items without a stock are ignored.
        if (newsBean.stock == null) return
        // Builds a trimmed market+symbol key and compares it case-insensitively with each cached
        // stock. For example, " AB"+"123 " matches market "ab" and symbol "123". If no stock
        // matches, nothing opens.
        val nowStockId = (newsBean.stock?.market ?: "").trim() + (newsBean.stock?.symbol ?: "").trim()
        var nowStock: Stock? = null
        for (stockId in optionalStocks.indices) {
            val savedStockId = (optionalStocks[stockId].market).trim() + (optionalStocks[stockId].symbol).trim()
            if (savedStockId.lowercase() == nowStockId.lowercase()) {
                nowStock = optionalStocks[stockId]
                break
            }
        }
        nowStock ?: return
        when (type) {
            JumpType.STOCK_DETAIL_ACTIVITY -> openStockDetail(nowStock)
            JumpType.NEW_OR_NOTICE_DETAIL -> openNewsDetail(newsBean, nowStock)
        }
    }

    private fun openStockDetail(stock: Stock) {
        if (activity == null)
            return
        // Only LannoTroActivity gets "optional_other"; MainActivity and every other host
        // report "headline_optional".
        val Source = when (activity) {
            is MainActivity -> "headline_optional"
            is LannoTroActivity -> "optional_other"
            else -> "headline_optional"
        }
        // The first matching branch wins: option codes go through toUsIndex, OTC codes through
        // toHkIndex, and any other stock is passed as is.
        val finalSTock: Parcelable = when {
            StockUtils.isOptionCode(stock.marketCode) -> {
                StockUtils.toUsIndex(stock)
            }
            StockUtils.isOtcCode(stock.marketCode) -> {
                StockUtils.toHkIndex(stock)
            }
            else -> stock
        }

        activity?.startActivity(QuotationDetailActivity.createIntent(activity, finalSTock, Source))
    }

    private fun openNewsDetail(newsBean: LannoTroBean, stock: Stock) {
        if (activity == null)
            return
        // Maps typeFrom to the analytics source; unknown values become "other".
        val source = when (typeFrom) {
            "zixuan" -> "optional_opinion_page"
            "type_from_headline" -> "news_page"
            "type_from_home" -> "main_page"
            else -> "other"
        }
        // Only "zixuan" gives the module "dynamic"; every other typeFrom gives "zixuan".
        val module = when (typeFrom) {
            "zixuan" -> "dynamic"
            else -> "zixuan"
        }
        //埋点数据
        val webViewSensorData = WebViewSensorData(
            newsBean.news_id, "", "",
            source, "", module
        )
        // isNewsType chooses between the dynamic-news page and the announcement page. Both intents
        // get the same sensor data under "web_source_data".
        if (newsBean.isNewsType()) {
            activity?.startActivity(WebViewActivityUtil.openStockDynamicNews(requireContext(), newsBean, stock, source, module).also { it.putExtra("web_source_data", webViewSensorData) })
        } else {
            activity?.startActivity(WebViewActivityUtil.openStockAnnouncement(requireContext(), newsBean, stock, source, module).also { it.putExtra("web_source_data", webViewSensorData) })
        }
    }

    private fun initRefreshLayout() {
        // Built-in load-more is turned off; paging comes from the scroll listener in
        // initRecyclerView.
        optional_news_refresh.setEnableLoadMore(false)
        optional_news_refresh.setOnRefreshListener {
            onRefresh(it)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * The lookup searches inside the RecyclerView, so it returns null while the footer row is not
     * attached.
     */
    private fun getLoadMoreLayout(): LinearLayout? {
        return recycler_view_optional_news?.findViewById(com.soltetec.common.data.R.id.load_more_with_loading)
    }

    private fun getNoMoreLayout(): LinearLayout? {
        return recycler_view_optional_news?.findViewById(com.soltetec.common.data.R.id.ll_no_more_container)
    }

    private fun initRecyclerView() {
        recycler_view_optional_news?.layoutManager = LinearLayoutManager(requireActivity())
        adapter = LannoTroAndNoticeAdapter(newsType)
        recycler_view_optional_news?.adapter = adapter
        adapter?.setListener(this)
        // Pages when scrolling stops within two items of the end. For example, itemCount 20 with
        // last visible position 18 gives 20 − 18 = 2 ≤ 2, so it triggers. It skips while
        // loadingMore is set or the list is empty.
        recycler_view_optional_news.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if(recycler_view_optional_news == null) return
                val bizAdapter = (recycler_view_optional_news?.adapter)?: return
                if (loadingMore || bizAdapter.itemCount <= 0) return
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !(fullyLoaded && bizAdapter.itemCount >= 21)) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                    if (bizAdapter.itemCount - lastVisibleItemPosition <= 2) {
                        if (adapter?.isLoading() != true) {
                            requestData(false, false)
                        }
                        // The latch is set even when the adapter was already loading, so only
                        // stopLoading re-arms paging.
                        loadingMore = true
                    }
                }
            }

        })
    }

    private fun resetLoadingMore() {
        loadingMore = false
    }

    override fun onUserVisible() {
        super.onUserVisible()
        userVisible = true
        // The check keeps repeated visibility changes from registering twice.
        if (EventBus.getDefault().isRegistered(this).not()) {
            EventBus.getDefault().register(this)
        }
        // Fetches only when the top-ten list changed. The stock list is updated unless the host is
        // home. This fetch is not gated by resumed.
        if (updateStocks()) {
            fetchNews(firstVisible, typeFrom != "type_from_home")
        }
        setStockList(optionalStocks)

        firstVisible = false
    }
    /**
     * Each subscriber runs on the main thread, since each one touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkConnectEvent(event: NetworkConnectEvent) {
        refreshList()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeFlowRefreshEvent(event: HomeFlowRefreshEvent?) {
        if (userVisible && resumed) {
            recycler_view_optional_news?.scrollTo(0, 0)
            // Unlike refreshList, this requests directly, without the pull-refresh animation.
            requestData(true, false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHeadlineRefreshEvent(event: HeadlineRefreshEvent) {
        refreshList()
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        userVisible = false
        // Unregistering here means the refresh events above only reach a visible fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        unsubscribeStocks()
    }
    // 用本地前10只自选股替换当前列表，返回列表是否发生变化
    private fun updateStocks(): Boolean {
        // Indexes the current list by lowercased marketCode for the comparison below.
        val localStockIds: MutableMap<String, Stock> = HashMap()
        var i = 0
        val n = optionalStocks.size
        while (i < n) {
            val stockId = optionalStocks[i].marketCode
            localStockIds[stockId.lowercase()] = optionalStocks[i]
            i++
        }
        val nowStocks = getLocalStocks()
        var hasChanged = false
        // An empty list on either side, or a size change, counts as changed. Otherwise any new id
        // missing from the old list counts. Old [a,b] and new [b,a] are unchanged; old [a,b] and
        // new [a,c] are changed.
        if (nowStocks.size != 0 && optionalStocks.size != 0 && nowStocks.size == optionalStocks.size) {
            for (pos in nowStocks.indices) {
                val id = nowStocks[pos].marketCode.lowercase()
                if (localStockIds[id] == null) {
                    hasChanged = true
                    break
                }
            }
        } else {
            hasChanged = true
        }
        // Refilled in place so the reference from fetchStocks stays valid.
        optionalStocks.clear()
        optionalStocks.addAll(nowStocks)
        return hasChanged
    }

    override fun onFirstUserVisible() {
        // Set before the super call, so any visibility callback it leads to already sees the
        // first-visible state.
        firstVisible = true
        super.onFirstUserVisible()
        if (typeFrom == "type_from_home") {
            showPlaceholder()
        }
    }
    /**
     * Shows ten rows that all share one bean with an empty StockBean. The adapter stays loading
     * until a load callback calls setLoading(false).
     */
    private fun showPlaceholder() {
        if (typeFrom != "type_from_home") return
        val stock = StockBean()
        val placeholder = LannoTroBean()
        placeholder.stock = stock
        adapter?.setLoading(true)
        adapter?.setNews(listOf(placeholder, placeholder, placeholder, placeholder, placeholder, placeholder, placeholder, placeholder, placeholder, placeholder))
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.javaClass.name)
        super.setUserVisibleHint(isVisibleToUser)
    }


}
