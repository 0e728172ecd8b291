/*
 * Shows two quote rank lists, one for the HZ page and one for ETF, inside a pull-to-refresh layout
 * that is set up lazily the first time the fragment becomes visible to the user. At that point
 * both list delegates are created, bound to the same container and fetched. Later refreshes run
 * through EventBus: a pull-down posts a DefaultBoolState, and this fragment's subscriber refetches
 * both lists, but only while it is registered. Registration follows visibility, so the fragment
 * listens only after its first visible pass and while it counts as visible.
 */
package com.soltetec.newstar.module.quote.quote.quotelist

import com.nortevio.arch.NBLazyFragment
import com.soltetec.jupiter.R
import com.soltetec.newstar.module.quote.quote.quotelist.model.QuoteListRankPage
import com.soltetec.newstar.module.quote.quote.quotelist.model.QuoteRankPage
import com.soltetec.newstar.module.quote.quote.quotelist.rank.QuoteRankActivity
import com.sina.ggt.sensorsdata.SensorsBaseEventV2
import app.stock.adapter.QuoteListRankFragment
import app.quote.state.DefaultBoolState
import kotlinx.android.synthetic.main.fragment_guzhi_quote_list.*
import app.banner3.BasePresenter
import app.navigation.Bundles as IntentFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.scwang.smartrefresh.layout.api.RefreshLayout

class GZQuoteListFragment : NBLazyFragment<BasePresenter<*, *>>() {
    /**
     * Created in initRankDelegates on first visibility, so a refresh before then would throw
     * because the property is lateinit.
     */
    private lateinit var hzRankDelegate: QuoteListRankFragment
    private lateinit var etfRankDelegate: QuoteListRankFragment
    private var isVisibleToUser = false
    private var hasFirstUserVisible = false
    /**
     * Null until a visibility callback sets it; the checks compare against true or false
     * explicitly, so null matches neither.
     */
    private var visibleHint: Boolean? = null
    private var parentVisibleHint: Boolean? = null
    override fun getLayoutResource(): Int = R.layout.fragment_guzhi_quote_list

    override fun onUserInvisible() {
        super.onUserInvisible()
        visibleHint = false
        // With visibleHint now false and parentVisibleHint null, this yields false, which lets
        // unregisterEventBus go ahead.
        isVisibleToUser = visibleHint == false && parentVisibleHint == false
        unregisterEventBus()
    }

    override fun onUserVisible() {
        super.onUserVisible()
        visibleHint = true
        // Counts as visible when this fragment's hint is true and the parent's hint is not false; a null
        // parent hint counts as visible.
        isVisibleToUser = visibleHint == true && parentVisibleHint != false
        registerEventBus()
    }

    override fun onFirstUserVisible() {
        // Set before setup so registerEventBus and unregisterEventBus stop skipping from here on.
        hasFirstUserVisible = true
        initRefreshLayout()
        initRankDelegates()
        super.onFirstUserVisible()
        //第一次可见时刷新
        refreshRankDelegates()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initRefreshLayout() {
        refresh_layout.setEnableLoadMore(false)
        // A pull-down does not fetch directly; it goes through the companion's EventBus post and
        // reaches onRefreshEvent only while this fragment is registered.
        refresh_layout.setOnRefreshListener { onPullDownRefresh(it) }
    }

    private fun initRankDelegates() {
        hzRankDelegate = QuoteListRankFragment(QuoteListRankPage.HZ, true, "market_guzhi")
        hzRankDelegate.bindFragment(this, ll_rank_quote_container)
        // A header tap opens the full rank screen for the matching GZ page, then logs a view
        // event; the two handlers differ only in title, rank page and event name.
        hzRankDelegate.headerClickListener = { _, _ ->
            startActivity(
                IntentFactory.create(
                    requireContext(), QuoteRankActivity::class.java, arrayOf(
                        "title" to "恒指",
                        "rankPage" to QuoteRankPage.GZ_HZ,
                        "source" to "market_guzhi"
                    )
                )
            )
            SensorsBaseEventV2.onEvent("view_HangSengIndex_list_stockindex")
        }
        etfRankDelegate = QuoteListRankFragment(QuoteListRankPage.ETF, false, "market_guzhi")
        etfRankDelegate.bindFragment(this, ll_rank_quote_container)
        etfRankDelegate.headerClickListener = { _, _ ->
            startActivity(
                IntentFactory.create(
                    requireContext(), QuoteRankActivity::class.java, arrayOf(
                        "title" to "ETF",
                        "rankPage" to QuoteRankPage.GZ_ETF,
                        "source" to "market_guzhi"
                    )
                )
            )
            SensorsBaseEventV2.onEvent("view_ETF_list_stockindex")
        }
    }

    private fun refreshRankDelegates() {
        hzRankDelegate.fetchData()
        etfRankDelegate.fetchData()
        // The refresh indicator is closed as soon as both fetchData calls return.
        refresh_layout.finishRefresh()
    }

    private fun registerEventBus() {
        // Before the first visible pass the views and delegates do not exist yet, so no
        // subscription is made.
        if (!hasFirstUserVisible) {
            return
        }
        if (!isVisibleToUser) {
            return
        }

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun unregisterEventBus() {
        if (!hasFirstUserVisible) {
            return
        }
        // Stays registered while the fragment still counts as visible.
        if (isVisibleToUser) {
            return
        }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Any DefaultBoolState on the default bus triggers a refetch, whatever its value, including
     * the one posted on pull-down.
     */
    @Subscribe
    fun onRefreshEvent(event: DefaultBoolState) {
        refreshRankDelegates()
    }

    companion object {
        /**
         * Logs the pull-down before posting; the indicator is closed later by
         * refreshRankDelegates, not here.
         */
        private fun onPullDownRefresh(refreshLayout: RefreshLayout) {
            SensorsBaseEventV2.onEvent("refresh_market_homepage", "refresh_way", "drop_down_refresh")
            EventBus.getDefault().post(DefaultBoolState(true))
        }
    }
}
