/*
 * Shows the industry chain list in a fragment whose layout has a fixed scroll view holding a
 * fading title bar and a RecyclerView. ChainListPresenter fills the list through the ChainView
 * callbacks: showNewChain replaces it, showChainList appends an older page, and showChainInfo
 * prepends new items. While the fragment is visible it listens on EventBus. A DefaultBoolState
 * event asks for either a full or an incremental refresh. StockEvents for the Shanghai index, fed
 * by a live quote subscription, can pause that refreshing. Scroll offsets drive the title alpha
 * and status bar text colour, and are saved for restoring on resume.
 */
package com.soltetec.newstar.module.chain.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chain.ChainAdapter
import app.chain.ChainListPresenter
import app.chain.ChainView
import app.quote.state.DefaultBoolState
import app.socket.QuoteRequests
import app.socket.SubscriptionRegistry
import app.common2.MarketIndex
import app.support.numbers.dpToPx
import app.support.numbers.getLocationOnScreen
import com.sina.ggt.sensorsdata.track
import app.util3.DateUtil
import app.util3.StatusBarHelper
import app.util3.StockUtils
import com.nortevio.arch.NBLazyFragment
import com.nortevio.mvp.framework.model.IModel
import com.lorneza.data.event.StockEvent
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.newstar.support.widget.FixedNestedScrollView
import com.soltetec.jupiter.R
import com.soltetec.newstar.module.quote.quote.quotelist.model.SimpleQuote
import com.soltetec.newstar.module.search.SearchActivity
import com.soltetec.newstar.module.search.SearchUsage
import com.sina.ggt.httpprovider.data.chain.ChainListBean
import com.sina.ggt.httpprovider.data.chain.ChainMainBean
import kotlinx.android.synthetic.main.fragment_chain_main.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import util.NetworkUtils

class ChainMainFragment : NBLazyFragment<ChainListPresenter>(), ChainView {


    /**
     * Wall-clock millis of the last successful load. Only a non-null currentTime in showChainInfo
     * or a non-empty list in showNewChain sets it. onRefreshEvent compares it against five
     * minutes.
     */
    private var lastRefreshTime: Long = 0L
    /**
     * Inflated by addFooterView and handed to the adapter. It stays INVISIBLE until a page of
     * fewer than 30 items arrives.
     */
    private var footerView: View? = null
    /**
     * At most one toast is kept. showChainInfo replaces it, its click callback clears it, and
     * reaching the list top removes it.
     */
    private var toast: NewDataToast? = null
    /**
     * Fraction of secondTitleHeight scrolled, clamped to 0..1. It is used directly as the title
     * alpha, and a value of 0.5 or more turns the status bar text dark.
     */
    private var titleScrollRatio = 0f
    /**
     * Taken from the first scroll event after ctSecondTitle has been measured. While it is 0,
     * title alpha is never updated.
     */
    private var secondTitleHeight = 0
    /** 行情订阅 */
    private var stockSubscription: SubscriptionRegistry? = null
    /** 状态为 14、5、4 时暂停刷新 */
    private var stockHalted = false
    /** 保存的ScrollView滚动位置 */
    private var savedScrollY = -1

    /** 是否已经上报过roll事件 */
    private var scrollReported = false

    /**
     * The lambda records the fixed scroll view's offset whenever the adapter invokes it, falling
     * back to -1 without a scroll view, so onResume can restore that offset later.
     */
    private val adapter: ChainAdapter by lazy { ChainAdapter(context) { savedScrollY = fixedNestedScrollView?.scrollY ?: -1 } }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(ChainMainFragment::class.java.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(ChainMainFragment::class.java.name)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(ChainMainFragment::class.java.name, "com.soltetec.newstar.module.chain.main.ChainMainFragment", container)
        // Inflates with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        val layoutInflater = LayoutInflater.from(context)
        val inflate = layoutInflater.inflate(R.layout.fragment_chain_main, container, false)
        NBSFragmentSession.fragmentOnCreateViewEnd(ChainMainFragment::class.java.name, "com.soltetec.newstar.module.chain.main.ChainMainFragment")
        return inflate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posted so adjustContentHeight runs after layout. Before that, the scroll view and title
        // heights would still be 0.
        fixedNestedScrollView?.let { it.post { adjustContentHeight(it) } }
        recycleView?.let { it.adapter = adapter }
        // Must come before setFooterView, because footerView is null until addFooterView inflates
        // it.
        addFooterView()
        adapter.setFooterView(footerView)
        ivBack?.setOnClickListener {
            finishPage()
        }
        ivBack2?.setOnClickListener {
            finishPage()
        }
        ivSearch?.setOnClickListener {
            openSearch()
        }
        ivSearch2?.setOnClickListener {
            openSearch()
        }
        // 标题栏自行消费点击
        ctSecondTitle?.setOnClickListener {
        }
        refreshLayout?.let {
            // Pull-to-refresh is off, and only load-more is active. Load-more uses the oldest
            // item's currentTime as its cursor, and a null cursor means no request is sent.
            it.setEnableRefresh(false)?.setEnableLoadMore(true)?.setOnLoadMoreListener {
                getLastCurrentTime()?.let { currentTime ->
                    presenter?.loadChainNewer(currentTime)
                }
            }
        }

        progressContent?.let {
            it.setEmptyText("暂无记录")
            it.setProgressItemClickListener {
                presenter?.refreshChainList(true)
            }
        }
        // Initial load. The retry click on the error or empty state repeats this same call.
        presenter?.refreshChainList(true)
        initScrollListeners()
    }

    /**
     * Sizes progressContent to fill the scroll view minus the title and column header, then passes
     * that top band's screen range to the scroll view. The 74dp and 29dp fallbacks apply only when
     * a view is missing, not when its height is 0. Example: a scroll view of 1800px with a 222px
     * title and an 87px header gives 1800 - 309 = 1491px.
     */
    private fun adjustContentHeight(fixedScrollView: FixedNestedScrollView) {
        val ctSecondTitle = view?.findViewById<ConstraintLayout>(R.id.ctSecondTitle)
        val titleHeight = ctSecondTitle?.height ?: 74.dpToPx()
        // 获取列头标题的实际高度
        val vColumnTitle = view?.findViewById<View>(R.id.vColumnTitle)
        val columnTitleHeight = vColumnTitle?.height ?: 29.dpToPx()
        val totalOffset = titleHeight + columnTitleHeight
        val scrollViewHeight = fixedScrollView.height
        val calculatedHeight = scrollViewHeight - totalOffset
        progressContent?.let {
            val layoutParams = it.layoutParams
            layoutParams.height = calculatedHeight
            it.layoutParams = layoutParams
        }
        val location: IntArray = fixedScrollView.getLocationOnScreen()
        // Uses the y coordinate as the start, with the title and column header height added for
        // the end.
        fixedScrollView.setZoneYRange(location[1].toFloat(), (location[1] + totalOffset).toFloat())
        fixedScrollView.setZoneOffsetY(0)
    }

    /**
     * Prepends new items and ignores calls once the activity is gone. The first visible position
     * is read before insertion. If the user had scrolled away from the top (position > 0), a toast
     * offers the jump back; otherwise the list scrolls to 0 at once. The value of currentTime is
     * not used, only whether it is null.
     */
    override fun showChainInfo(chainInfo: ChainMainBean?, currentTime: Long?) {
        if (isActivityInvalid()) return
        showUpdateTime(chainInfo?.lastUpdateTime)
        currentTime?.let {
            lastRefreshTime = System.currentTimeMillis()
        }
        chainInfo?.list?.let {
            if (!it.isNullOrEmpty()) {
                val layoutManager = recycleView?.layoutManager
                if (layoutManager != null && layoutManager is LinearLayoutManager) {
                    val position = layoutManager.findFirstVisibleItemPosition()
                    adapter.addData(0, chainInfo.list!!)
                    // Posted so the insert is applied first. updateThemeIncrease then copies the
                    // fresh increase onto every item sharing a themeCode, including older rows.
                    recycleView?.post { updateThemeIncrease(chainInfo.list!!) }
                    if (position > 0) {
                        toast?.removeFromParent()
                        toast = NewDataToast(requireActivity())
                        toast?.show("热点更新啦", 237.dpToPx()) {
                            toast = null
                            layoutManager.scrollToPosition(0)
                        }
                    } else {
                        layoutManager.scrollToPosition(0)
                    }
                }

            }
        }

    }

    /**
     * Null and empty lists both clear the adapter but show different states: error for null, empty
     * for an empty list. Only a non-empty list updates lastRefreshTime and the time label.
     */
    override fun showNewChain(chainInfo: ChainMainBean?) {
        val list = chainInfo?.list
        if (list == null) {
            adapter.setNewData(null)
            progressContent?.showError()
        } else if (list.isEmpty()) {
            adapter.setNewData(null)
            progressContent?.showEmpty()
        } else {
            progressContent?.showContent()
            adapter.setNewData(list)
            lastRefreshTime = System.currentTimeMillis()
            showUpdateTime(chainInfo?.lastUpdateTime)
        }
    }
    override fun showLoading() {
        progressContent?.showLoading()
    }

    override fun hideLoading() {
        progressContent?.showContent()
    }

    override fun createPresenter(): ChainListPresenter {
        return ChainListPresenter(ChainMainModel(), this)
    }

    /**
     * Appends an older page. A page shorter than 30 items counts as the last one, so load-more is
     * disabled and the footer is shown after layout. An empty or null page only stops the spinner
     * and leaves load-more enabled. finishLoadMore(10) runs in every case.
     */
    override fun showChainList(chainList: List<ChainListBean>?) {
        if (!chainList.isNullOrEmpty()) {
            adapter.addData(chainList)
            if (chainList.size < 30) {
                refreshLayout?.setEnableLoadMore(false)
                view?.post { setFooterVisible(true) }
            }
            recycleView?.post { updateThemeIncrease(chainList) }
        }
        refreshLayout?.finishLoadMore(10)
    }

    private fun addFooterView() {
        val layoutInflater = LayoutInflater.from(activity)
        // Inflated with no parent, so the adapter decides where the footer is attached.
        footerView = layoutInflater.inflate(R.layout.item_no_more_value_new, null, false)
        footerView?.findViewById<TextView>(R.id.footerTextView)?.text = "没有更多了"
        setFooterVisible(false)
    }

    /**
     * Once the title is more than its own height out of view, the ratio is set to 1 once and later
     * scrolls skip the work. Example: a 200px title at scrollY 100 gives 0.5, and the text turns
     * dark. At scrollY 300 the ratio is clamped to 1. Scrolling back to 150 gives 0.75.
     */
    private fun initScrollListeners() {
        // 监听固定的ScrollView滚动
        fixedNestedScrollView?.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            if (!scrollReported) {
                scrollReported = true
                track("rool_Course_Cyl")
            }
            ctSecondTitle?.let { ctSecondTitle ->
                if (secondTitleHeight <= 0 && ctSecondTitle.height > 0) {
                    secondTitleHeight = ctSecondTitle.height
                }
                if (secondTitleHeight > 0) {
                    if (scrollY > secondTitleHeight) {
                        if (titleScrollRatio < 1f) {
                            titleScrollRatio = minOf(scrollY, secondTitleHeight) * 1f / secondTitleHeight
                            // 更新标题透明度
                            updateTitleAlpha()
                        }
                    } else {
                        titleScrollRatio = minOf(scrollY, secondTitleHeight) * 1f / secondTitleHeight
                        // 更新标题透明度
                        updateTitleAlpha()
                    }
                }
            }
        }

        recycleView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Uses the synthetic recycleView rather than the parameter. When the list can no
                // longer scroll up it is at the top, so the "new data" toast is redundant and is
                // removed.
                if (!recycleView.canScrollVertically(-1)) {
                    toast?.removeFromParent()
                }
            }
        })
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(ChainMainFragment::class.java.name, "com.soltetec.newstar.module.chain.main.ChainMainFragment")
        super.onResume()
        if (savedScrollY != -1) {
            // Delayed 100ms so the content has time to lay out before scrolling. Restoring too
            // early could be clamped to a shorter height.
            fixedNestedScrollView?.postDelayed({ restoreScrollPosition() }, 100)
        }
        NBSFragmentSession.fragmentSessionResumeEnd(ChainMainFragment::class.java.name, "com.soltetec.newstar.module.chain.main.ChainMainFragment")
    }

    /**
     * 恢复ScrollView的滚动位置
     */
    private fun restoreScrollPosition() {
        if (savedScrollY != -1) {
            fixedNestedScrollView?.scrollTo(0, savedScrollY)
        }
    }

    private fun showUpdateTime(lastUpdateTime: Long?) {
        lastUpdateTime?.let {
            // The value is treated as seconds, so it is multiplied by 1000 to get milliseconds
            // before formatting.
            tvTime?.text = "更新时间:" + DateUtil.formatMonthDayTime(it * 1000)
        }
    }

    private fun getLastCurrentTime(): Long? {
        // Returns the currentTime of the last (oldest) item as the load-more cursor. For an empty
        // list it calls refreshLayout.finishLoadMore() and returns null, so no request is made. A null list
        // also yields null.
        return adapter.data?.let {
            if (it.isNotEmpty()) {
                it.lastOrNull()?.currentTime
            } else {
                refreshLayout?.finishLoadMore()
                null
            }
        }
    }

    private fun setFooterVisible(isShow: Boolean) {
        // INVISIBLE rather than GONE keeps the footer's space reserved in the list.
        footerView?.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Nested loop over new items × adapter items. Every match gets the new increase and a
     * notifyItemChanged with payload 1.
     */
    private fun updateThemeIncrease(list: List<ChainListBean>) {
        list.forEach { newItem ->
            adapter.data.forEachIndexed { index, listBean ->
                if (listBean.themeCode == newItem.themeCode) {
                    listBean.increase = newItem.increase
                    adapter.notifyItemChanged(index, 1)
                }
            }
        }
    }

    private fun isActivityInvalid(): Boolean {
        // Context and activity are checked first so requireActivity cannot throw on a detached
        // fragment.
        return this.context == null || this.activity == null || requireActivity().isDestroyed || requireActivity().isFinishing
    }

    private fun finishPage() {
        activity?.finish()
        track("click_Course_Cyl_back")
    }

    /**
     * Event listening and the quote subscription are tied to user visibility. onUserInvisible
     * undoes both.
     */
    override fun onUserVisible() {
        super.onUserVisible()
        EventBus.getDefault().register(this)
        startStockSubscription()

    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        EventBus.getDefault().unregister(this)
        stopStockSubscription()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun openSearch() {
        context?.apply {
            startActivity(SearchActivity.createIntentWithEntrance(context, SearchUsage.INDUSTRY_CHAIN, false))
        }
        track("cick_Course_Cyl_Search")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: DefaultBoolState) {
        // Skips refreshing while halted or offline. Otherwise it does a full refresh if five
        // minutes (300000ms) have passed or the list is empty; if not, it calls loadChainOlder
        // with the first item's currentTime. Example: data refreshed 3 minutes ago leads to
        // loadChainOlder(first.currentTime).
        if (stockHalted) return
        if (!NetworkUtils.isNetworkAvailable(context)) return
        if (System.currentTimeMillis() - lastRefreshTime >= 5 * 60 * 1000) {
            presenter?.refreshChainList(false)
        } else {
            if (adapter.data.isNullOrEmpty()) {
                presenter?.refreshChainList(false)
            } else {
                adapter.data?.firstOrNull()?.currentTime?.let { currentTime ->
                    presenter?.loadChainOlder(currentTime)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent) {
        // Only Shanghai index events are considered. Any status other than 14, 5 or 4 clears the
        // halt.
        if (!MarketIndex.isShanghaiIndex(event.stock?.marketCode)) return
        stockHalted = when (event.stock.status) {
            14, 5, 4 -> true
            else -> false
        }
    }


    /** 在线请求数据 */
    private fun startStockSubscription() {
        // Stopping first keeps a repeated start from leaving the previous registry running.
        stopStockSubscription()
        // Subscribes to full quotes for the Shanghai index only. Those quotes are what produce the
        // StockEvents checked in onStockEvent.
        stockSubscription = QuoteRequests.requestFullQuotes(StockUtils.toStocks(listOf(SimpleQuote(MarketIndex.SH))))
    }

    /** 停止在线请求数据 */
    private fun stopStockSubscription() {
        stockSubscription?.finishAll()
    }

    /**
     * 更新标题透明度
     */
    private fun updateTitleAlpha() {
        ctSecondTitle?.let {
            it.alpha = titleScrollRatio
            StatusBarHelper.setStatusBarTextDark(titleScrollRatio >= 0.5, activity)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, ChainMainFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(ChainMainFragment::class.java.name, this)
        super.onPause()
    }


    /**
     * Empty model handed to ChainListPresenter by createPresenter. It declares no members.
     */
    class ChainMainModel : IModel


    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(ChainMainFragment::class.java.name, "com.soltetec.newstar.module.chain.main.ChainMainFragment", this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(ChainMainFragment::class.java.name, "com.soltetec.newstar.module.chain.main.ChainMainFragment")
    }

}
