/*
 * Shows a sortable, paged list of plate fund-flow rows, set up by bundle arguments that give the
 * plate type, style and source. onCreateView parses the arguments and picks the layout by style.
 * onViewCreated then wires the five sortable headers, the list, pull-to-refresh and the retry
 * click, and each of these asks the presenter to reload with the current sort header and plate
 * type. The presenter answers through the FinanceView overrides, which replace or append rows and
 * switch the progress, refresh and footer views. The isLoadingMore flag stops scrolling from
 * starting a second page request until stopLoading clears it.
 */
package com.soltetec.newstar.module.quote.optional.fundFlow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.appframework.widget.ProgressContent
import com.nortevio.arch.NBLazyFragment
import com.nortevio.mvp.framework.model.BaseModel
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.common.data.R
import com.soltetec.jupiter.R as JR
import com.soltetec.newstar.base.support.widget.MediumBoldTextView
import com.soltetec.newstar.module.quote.optional.fundFlow.adapter.FundFlowFragmentAdapter
import com.soltetec.newstar.module.quote.optional.fundFlow.model.FundFlowRanKTextView
import com.soltetec.newstar.module.quote.optional.fundFlow.model.PlateType
import com.soltetec.newstar.module.quote.optional.fundFlow.model.RankKind
import com.soltetec.newstar.module.quote.optional.fundFlow.model.RankType
import com.soltetec.newstar.module.quote.quote.quotelist.model.QuoteRankPage
import com.soltetec.newstar.module.quote.quote.quotelist.widget.NewHorizontalScrollView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sina.ggt.httpprovider.data.BKFinance
import fc.recycleview.LoadMoreRecycleView
import app.finance2.ConfigHolder
import app.finance2.FinanceView
import app.finance2.FundFlowRefreshEvent
import app.quote2.StockRankNavigator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.fundflow.FundFlowRankPresenter
import app.chart4.SelectionState

/**
 * @Description 概念和行业和地区
 */
@NBSInstrumented
class BaseFundFlowFragment : NBLazyFragment<FundFlowRankPresenter>(), FinanceView, View.OnClickListener,
    FundFlowFragmentAdapter.BaseFundFlowListener {

    /**
     * 当前排序的表头
     */
    private var currentRankTextView: FundFlowRanKTextView? = null

    /**
     * 是否对用户可见
     */
    private var isUserVisible = false

    /**
     * 是否是最后一页了
     */
    private var isNoMoreData: Boolean = false

    /**
     * 是否正在加载更多
     */
    private var isLoadingMore: Boolean = false

    /**
     * adapter
     */
    private var adapter: FundFlowFragmentAdapter? = null

    /**
     * 版块类型（行业：1，概念：2，地区：3）
     */
    private var plateType: Int? = null

    /**
     * 列表样式，决定布局与默认排序
     */
    private var style: Int = 0

    /**
     * 5种表头的点击状态
     */
    private val rankTextViews = HashMap<Int, FundFlowRanKTextView>()

    /**
     * 跳转时传递的板块类别
     */
    private var plateCategory = ""

    /**
     * Source tag read from the arguments and passed unchanged to the rank page that onItemClick
     * opens; it keeps its empty initial value when the bundle lacks the key.
     */
    private var bkSource = ""

    /**
     * Argument keys and factory. parseArguments calls requireArguments, which throws when no
     * bundle was set, so building the fragment through newInstance gives it the bundle it needs.
     */
    companion object {
        val PLATE_TYPE_KEY = "PLAT_TYPE"
        val STYLE_KEY = "STYLE"
        val BK_SOURCE_KEY = ""

        /**
         * Stores the plateType code of the plate type, the style and the source. Style 0 selects
         * the main layout and a main-inflow default sort; any other value selects the other layout
         * and a net-inflow default sort.
         */
        fun newInstance(plateType: PlateType, style: Int = 0, bkSource: String = ""): BaseFundFlowFragment {
            val arguments = Bundle()
            arguments.putInt(PLATE_TYPE_KEY, plateType.plateType)
            arguments.putInt(STYLE_KEY, style)
            arguments.putString(BK_SOURCE_KEY, bkSource)
            val fragment = BaseFundFlowFragment()
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * Passes this fragment, which implements FinanceView, to the presenter together with a new
     * BaseModel.
     */
    override fun createPresenter(): FundFlowRankPresenter {
        return FundFlowRankPresenter(BaseModel(), this)
    }

    /**
     * Runs from onCreateView, before any init method reads style or plateType. getInt returns 0
     * for a missing key, so a bundle without a type maps plateCategory to "", while type 2, for
     * example, maps it to "concept".
     */
    private fun parseArguments() {
        val bundle = requireArguments()
        plateType = bundle.getInt(PLATE_TYPE_KEY)
        style = bundle.getInt(STYLE_KEY)
        if (bundle.containsKey(BK_SOURCE_KEY)) {
            bkSource = bundle.getString(BK_SOURCE_KEY, "")
        }
        plateCategory = when (plateType) {
            1 -> "industry"
            2 -> "concept"
            3 -> "region"
            else -> ""
        }
    }

    /**
     * Finds the load-more footer inside the list. It returns null once the fragment's view is
     * gone, so callers guard the result.
     */
    private fun getLoadMoreLayout(): LinearLayout? = view
        ?.findViewById<LoadMoreRecycleView>(JR.id.recycler_view_optional_news)
        ?.findViewById(R.id.load_more_with_loading)

    private fun getNoMoreLayout(): LinearLayout? = view
        ?.findViewById<LoadMoreRecycleView>(JR.id.recycler_view_optional_news)
        ?.findViewById(R.id.ll_no_more_container)

    /**
     * Builds two kinds of header state. currentRankTextView is a separate object that carries the
     * initial descending sort for the first reload. rankTextViews is keyed by view id and is
     * changed by header clicks. Style 0 starts with main inflow descending, any other style starts
     * with net main inflow descending, and every other header starts at DEFAULT.
     */
    private fun initRankViews() {
        currentRankTextView = if (style == 0) {
            FundFlowRanKTextView(requireView().findViewById(JR.id.stock_main_inflow_tv), RankType.DES, RankKind.MainIn)
        } else {
            FundFlowRanKTextView(
                requireView().findViewById(JR.id.stock_main_net_inflow_tv),
                RankType.DES,
                RankKind.NetMainIn
            )
        }

        rankTextViews[JR.id.stock_main_inflow_tv] =
            FundFlowRanKTextView(
                requireView().findViewById(JR.id.stock_main_inflow_tv),
                if (style == 0) RankType.DES else RankType.DEFAULT,
                RankKind.MainIn
            )
        rankTextViews[JR.id.stock_main_outflow_tv] =
            FundFlowRanKTextView(
                requireView().findViewById(JR.id.stock_main_outflow_tv),
                RankType.DEFAULT,
                RankKind.MainOut
            )
        rankTextViews[JR.id.stock_main_net_inflow_tv] =
            FundFlowRanKTextView(
                requireView().findViewById(JR.id.stock_main_net_inflow_tv),
                if (style == 0) RankType.DEFAULT else RankType.DES,
                RankKind.NetMainIn
            )
        rankTextViews[JR.id.stock_large_single_net_tv] =
            FundFlowRanKTextView(
                requireView().findViewById(JR.id.stock_large_single_net_tv),
                RankType.DEFAULT,
                RankKind.NetMaxOrd
            )
        rankTextViews[JR.id.stock_up_down_percentage_tv] =
            FundFlowRanKTextView(
                requireView().findViewById(JR.id.stock_up_down_percentage_tv),
                RankType.DEFAULT,
                RankKind.PlateRate
            )

        // The five headers share this fragment's onClick, which passes their ids to
        // onRankViewClick.
        requireView().findViewById<MediumBoldTextView>(JR.id.stock_main_inflow_tv).setOnClickListener(this)
        requireView().findViewById<MediumBoldTextView>(JR.id.stock_main_outflow_tv).setOnClickListener(this)
        requireView().findViewById<MediumBoldTextView>(JR.id.stock_main_net_inflow_tv).setOnClickListener(this)
        requireView().findViewById<MediumBoldTextView>(JR.id.stock_large_single_net_tv).setOnClickListener(this)
        requireView().findViewById<MediumBoldTextView>(JR.id.stock_up_down_percentage_tv).setOnClickListener(this)

        // Paints each header's starting icon from the RankType of its map entry.
        rankTextViews.forEach { (_, v) ->
            updateSortIcon(v.textView, v.rankType)
        }

        // Column title chosen by plate code. Any other code, including 0 from a missing argument,
        // gets the last label.
        requireView().findViewById<MediumBoldTextView>(JR.id.stock_name_tv).text = when (plateType) {
            PlateType.INDUSTRY.plateType -> "行业名称"
            PlateType.CONCEPT.plateType -> "概念名称"
            PlateType.AREA.plateType -> "地区名称"
            else -> "沪深股票"
        }
    }

    /**
     * Retry on the progress view reloads with the current sort. Refresh and header clicks pass the
     * same false flag, and only onFirstUserVisible passes true.
     */
    private fun initProgressClick() {
        requireView().findViewById<ProgressContent>(JR.id.optional_news_progress).setProgressItemClickListener {
            presenter?.reloadWithLoading(currentRankTextView, plateType, false)
        }
    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(requireActivity())
        requireView().findViewById<RecyclerView>(JR.id.recycler_view_optional_news).layoutManager = layoutManager
        // The adapter gets the style so that its rows match the inflated layout. It is also handed
        // the horizontal scroll view.
        adapter = FundFlowFragmentAdapter(style)
        requireView().findViewById<LoadMoreRecycleView>(JR.id.recycler_view_optional_news).adapter = adapter
        adapter?.setBaseFundFlowListener(this)
        val scrollView = requireView().findViewById<NewHorizontalScrollView>(JR.id.scroll_view)
        adapter?.bindScrollView(scrollView)

        requireView().findViewById<LoadMoreRecycleView>(JR.id.recycler_view_optional_news).addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val loadMoreRecycleView =
                        view?.findViewById<LoadMoreRecycleView>(JR.id.recycler_view_optional_news) ?: return
                    val adapter = loadMoreRecycleView.adapter ?: return
                    // Requests a page only when no request is pending, the list has rows, and
                    // scrolling has stopped, and not when no-more-data is set with at least 21
                    // rows. Example: with itemCount 40 and last visible position 38, the gap 40 -
                    // 38 = 2 triggers a request; at position 37 the gap is 3 and nothing happens.
                    if (!isLoadingMore &&
                        adapter.itemCount > 0 &&
                        newState == RecyclerView.SCROLL_STATE_IDLE &&
                        !(isNoMoreData && adapter.itemCount >= 21)
                    ) {
                        val lastVisiblePosition =
                            (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                        val visibleItemCount = adapter.itemCount - lastVisiblePosition
                        if (visibleItemCount <= 2) {
                            presenter.refresh(currentRankTextView, plateType)
                            // Set after the request so that later idle events skip until
                            // stopLoading calls resetLoadingMore.
                            isLoadingMore = true
                        }
                    }
                }
            }
        )
    }

    private fun initRefresh() {
        requireView().findViewById<SmartRefreshLayout>(JR.id.optional_news_refresh).apply {
            // Only pull-to-refresh is enabled here; paging comes from the scroll listener instead.
            setEnableLoadMore(false)
            setOnRefreshListener {
                presenter.reloadWithLoading(currentRankTextView, plateType, false)
            }
        }
    }

    private fun resetLoadingMore() {
        isLoadingMore = false
    }

    private fun updateSortIcon(view: TextView, type: RankType) {
        val drawable = when (type) {
            RankType.DEFAULT -> resources.getDrawable(R.mipmap.ic_sort_default)
            RankType.DES -> resources.getDrawable(R.mipmap.ic_sort_descending)
            RankType.ASC -> resources.getDrawable(R.mipmap.ic_sort_ascending)
        }
        // setCompoundDrawables draws with the bounds already on the drawable, so they are set to
        // its minimum size first. The icon goes in the right-hand slot.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        view.setCompoundDrawables(null, null, drawable, null)
    }

    /**
     * Moves the clicked header to its next state, resets every other header, redraws all five
     * icons, then makes the clicked entry the current sort and reloads. The !! depends on viewId
     * being one of the five ids registered in initRankViews, and onClick only passes those.
     */
    private fun onRankViewClick(viewId: Int) {
        val categorySortBean = rankTextViews[viewId]
        categorySortBean!!.nextRanKTextView()
        rankTextViews.forEach { (k, v) ->
            if (k != viewId) {
                v.resetRanKTextView()
            }
            updateSortIcon(v.textView, v.rankType)
        }
        // From the first click on, currentRankTextView is the map entry itself, so later clicks
        // change the same object that is handed to the presenter.
        currentRankTextView = rankTextViews[viewId]
        presenter.reloadWithLoading(currentRankTextView, plateType, false)
    }

    override fun showLoading() {
        requireView().findViewById<ProgressContent>(JR.id.optional_news_progress).showError()
    }

    override fun showEmpty() {
        requireView().findViewById<ProgressContent>(JR.id.optional_news_progress).showEmpty()
    }

    override fun showError() {
        requireView().findViewById<ProgressContent>(JR.id.optional_news_progress).showContent()
    }

    override fun showNetworkError() {
        getLoadMoreLayout()?.visibility = View.VISIBLE
    }

    override fun hideContent() {
        getNoMoreLayout() ?: return
        getNoMoreLayout()!!.visibility = View.INVISIBLE
    }

    /**
     * Shows the progress view only when enabled, but always posts ConfigHolder(true). stopLoading
     * posts ConfigHolder(false), so the two posts bracket a load for EventBus subscribers.
     */
    override fun setRefreshEnabled(enabled: Boolean) {
        if (enabled) {
            requireView().findViewById<ProgressContent>(JR.id.optional_news_progress).showProgress()
        }
        EventBus.getDefault().post(ConfigHolder(true))
    }

    override fun appendFinanceList(list: List<BKFinance>) {
        if (!isNoMoreData) {
            adapter?.appendData(list)
        }
    }

    /**
     * Reveals the no-more footer when it exists.
     */
    override fun onRefreshComplete() {
        getNoMoreLayout() ?: return
        getNoMoreLayout()?.visibility = View.VISIBLE
    }

    /**
     * Leaves redrawing after a page to the adapter's refresh.
     */
    override fun onLoadMoreComplete() {
        adapter?.refresh()
    }

    /**
     * Instrumentation enter and exit calls bracket the dispatch, and the click is tracked
     * afterwards. Only the five header ids lead to any action.
     */
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        NBSActionInstrumentation.onClickEventEnter(v)
        when (v?.id) {
            JR.id.stock_main_inflow_tv, JR.id.stock_main_outflow_tv, JR.id.stock_main_net_inflow_tv,
            JR.id.stock_large_single_net_tv, JR.id.stock_up_down_percentage_tv -> {
                onRankViewClick(v!!.id)
            }
        }
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(
            BaseFundFlowFragment::class.java.name,
            "com.soltetec.newstar.module.quote.optional.fundFlow.BaseFundFlowFragment",
            container
        )
        // Must run here because style chooses the layout below, and onViewCreated later reads
        // style and plateType.
        parseArguments()
        // 两种样式对应不同的布局
        val layoutId = if (style == 0) {
            R.layout.fragment_fund_flow
        } else {
            R.layout.fragment_fund_flow_other
        }
        val inflate = inflater.inflate(layoutId, container, false)
        NBSFragmentSession.fragmentOnCreateViewEnd(
            BaseFundFlowFragment::class.java.name,
            "com.soltetec.newstar.module.quote.optional.fundFlow.BaseFundFlowFragment"
        )
        return inflate
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the shared SelectionState instance when this fragment is destroyed.
        SelectionState.getInstance().reset()
    }

    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        // The first time the fragment becomes visible, it loads the list with the flag set to
        // true.
        presenter.reloadWithLoading(currentRankTextView, plateType, true)
    }

    /**
     * EventBus delivers this only between onResume and onPause, and it reloads only while the
     * fragment is marked visible.
     */
    @Subscribe
    fun onFundFlowRefreshEvent(fundFlowRefreshEvent: FundFlowRefreshEvent) {
        if (isUserVisible) {
            presenter?.reloadWithLoading(currentRankTextView, plateType, false)
        }
    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(BaseFundFlowFragment::class.java.name, this)
        super.onPause()
        // Unregistering here pairs with registering in onResume. EventBus throws if an object
        // registers a second time while it is still registered.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(
            BaseFundFlowFragment::class.java.name,
            "com.soltetec.newstar.module.quote.optional.fundFlow.BaseFundFlowFragment"
        )
        super.onResume()
        EventBus.getDefault().register(this)
        NBSFragmentSession.fragmentSessionResumeEnd(
            BaseFundFlowFragment::class.java.name,
            "com.soltetec.newstar.module.quote.optional.fundFlow.BaseFundFlowFragment"
        )
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        isUserVisible = false
    }

    /**
     * Saves the adapter's scroll offset, then marks the fragment visible so refresh events are
     * acted on.
     */
    override fun onUserVisible() {
        super.onUserVisible()
        adapter?.saveScrollOffset()
        isUserVisible = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initRankViews runs first because every reload reads currentRankTextView.
        // initRecyclerView creates the adapter that the presenter callbacks fill.
        initRankViews()
        initRecyclerView()
        initRefresh()
        initProgressClick()
    }

    /**
     * Replaces the rows and scrolls to the top only while the list view still exists.
     */
    override fun showFinanceList(list: List<BKFinance>) {
        if (view?.findViewById<LoadMoreRecycleView>(JR.id.recycler_view_optional_news) != null) {
            adapter?.apply {
                replaceData(list)
            }
            view?.findViewById<RecyclerView>(JR.id.recycler_view_optional_news)?.scrollToPosition(0)
        }
    }

    /**
     * Ends the pull-refresh animation, posts ConfigHolder(false), clears isLoadingMore so
     * scrolling can request again, and hides the load-more footer when it exists.
     */
    override fun stopLoading() {
        requireView().findViewById<SmartRefreshLayout>(JR.id.optional_news_refresh).finishRefresh()
        EventBus.getDefault().post(ConfigHolder(false))
        resetLoadingMore()
        getLoadMoreLayout() ?: return
        getLoadMoreLayout()?.visibility = View.INVISIBLE
    }

    override fun onItemClick(position: Int) {
        val items = adapter?.items
        // Elvis binds tighter than <=, so this reads (size or 0) <= position. With 5 rows,
        // position 5 returns; a null adapter gives 0, so every position returns.
        if (items?.size ?: 0 <= position) {
            return
        }
        val fundFlowItem = items?.get(position) ?: return

        // Opens the component rank page for the clicked plate using its market, name and code, and
        // passes along bkSource and plateCategory from the arguments.
        StockRankNavigator.openRankPage(
            market = fundFlowItem.market,
            context = context,
            title = fundFlowItem.SecurityName,
            rankPage = QuoteRankPage.BK_PLATE_COMPONENT,
            extra = fundFlowItem.SecurityCode,
            bkSource = bkSource,
            bkType = plateCategory
        )
    }

    /**
     * Instrumentation trace hooks wrap the super call; the same pattern repeats in onStart and
     * setUserVisibleHint.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(BaseFundFlowFragment::class.java.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(BaseFundFlowFragment::class.java.name)
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(
            BaseFundFlowFragment::class.java.name,
            "com.soltetec.newstar.module.quote.optional.fundFlow.BaseFundFlowFragment",
            this
        )
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(
            BaseFundFlowFragment::class.java.name,
            "com.soltetec.newstar.module.quote.optional.fundFlow.BaseFundFlowFragment"
        )
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, BaseFundFlowFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
