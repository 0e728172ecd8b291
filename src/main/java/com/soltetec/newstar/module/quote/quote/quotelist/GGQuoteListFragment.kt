/*
 * Builds a lazily set-up market screen from an index delegate, a hot plate list, a hot stock tab
 * and two rank lists, all bound into this fragment's view with the source tag market_ganggu. Setup
 * runs on the first visible callback, then refreshData starts loads on four of them; the index
 * delegate is not reloaded there but is registered and unregistered together with the fragment.
 * Pull to refresh posts a DefaultBoolState on the default EventBus, and onRefreshEvent reloads
 * only while this fragment is registered. Every register or unregister step is skipped until first
 * visibility has completed.
 */
package com.soltetec.newstar.module.quote.quote.quotelist

import app.navigation.Bundles
import app.quote.state.DefaultBoolState
import app.stock.adapter.HotPlateListFragment
import app.stock.adapter.HotStockTab
import app.stock.adapter.QuoteListRankFragment
import com.nortevio.arch.NBLazyFragment
import com.soltetec.jupiter.R
import com.soltetec.newstar.module.quote.quote.quotelist.model.PlateRankPage
import com.soltetec.newstar.module.quote.quote.quotelist.model.QuoteListRankPage
import com.soltetec.newstar.module.quote.quote.quotelist.model.QuoteRankPage
import com.soltetec.newstar.module.quote.quote.quotelist.rank.QuoteRankActivity
import com.soltetec.newstar.module.quote.quote.quotelist.rank.QuoteRankPlateActivity
import com.soltetec.views.freshlayout.NewSmartFreshLayout
import com.sina.ggt.sensorsdata.SensorsBaseEventV2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import presenter.BasePresenter2

class GGQuoteListFragment : NBLazyFragment<BasePresenter2<*, *>>() {
    /**
     * Created in initPlateDelegates; all five are lateinit and must not be touched before
     * onFirstUserVisible.
     */
    private lateinit var indexDelegate: QuoteListIndexDelegate
    private lateinit var hyPlateDelegate: HotPlateListFragment
    private lateinit var ggStockDelegate: HotStockTab
    private lateinit var zbbRankDelegate: QuoteListRankFragment
    private lateinit var cybRankDelegate: QuoteListRankFragment

    /**
     * Recomputed by each user visibility callback just before registerEvents or unregisterEvents
     * reads it.
     */
    private var canRegisterEvents = false
    private var userVisible: Boolean? = null
    private var parentVisible: Boolean? = null

    override fun getLayoutResource(): Int {
        return R.layout.fragment_gg_quote_list
    }

    override fun onFirstUserVisible() {
        // Set first so the register and unregister guards stop returning early; delegates and the
        // refresh listener must exist before refreshData uses them.
        firstVisibleDone = true
        initRefreshLayout()
        initPlateDelegates()
        super.onFirstUserVisible()
        refreshData()
    }

    private var firstVisibleDone = false

    /**
     * Starts loads on four delegates, leaving out indexDelegate, then ends the spinner at once;
     * requireView throws if the fragment has no view at that point.
     */
    private fun refreshData() {
        hyPlateDelegate.loadData()
        ggStockDelegate.loadData()
        zbbRankDelegate.fetchData()
        cybRankDelegate.fetchData()
        requireView().findViewById<NewSmartFreshLayout>(R.id.refresh_layout).finishRefresh()
    }


    /**
     * The first three delegates are built with apply, so bare bindFragment and headerClickListener
     * refer to the delegate and the fragment has to be named as this@GGQuoteListFragment; the two
     * rank delegates use also and plain this. The hot plate list and hot stock tab share
     * ll_hot_container, and both rank lists share ll_rank_quote_container.
     */
    private fun initPlateDelegates() {
        indexDelegate =
            QuoteListIndexDelegate(
                QuoteListIndexDelegate.getHkIndexQuotes(),
                "market_ganggu"
            ).apply {
                bindFragment(this@GGQuoteListFragment, requireView().findViewById(R.id.ll_top_quote_container))
            }

        hyPlateDelegate = HotPlateListFragment(
            title = "热门板块",
            plateType = 2,
            source = "market_ganggu"
        ).apply {
            bindFragment(this@GGQuoteListFragment, requireView().findViewById(R.id.ll_hot_container))
            // Opens the plate rank screen with a fixed title, PlateRankPage.GG_HOT and the source
            // tag, then records a view event.
            headerClickListener = {
                startActivity(
                    Bundles.createIntent(
                        requireContext(),
                        QuoteRankPlateActivity::class.java,
                        arrayOf(
                            "title" to "热门板块",
                            "rankPage" to PlateRankPage.GG_HOT,
                            "source" to "market_ganggu"
                        )
                    )
                )
                SensorsBaseEventV2.onEvent("view_topplate_list_HKtab")
            }
        }

        ggStockDelegate = HotStockTab(
            title = "热门港股",
            marketType = 2
        ).apply {
            bindFragment(this@GGQuoteListFragment, requireView().findViewById(R.id.ll_hot_container))
            // Same pattern as the plate header, but the target is QuoteRankActivity with
            // QuoteRankPage.GG_HOT.
            headerClickListener = {
                startActivity(
                    Bundles.createIntent(
                        requireContext(),
                        QuoteRankActivity::class.java,
                        arrayOf(
                            "title" to "热门港股",
                            "rankPage" to QuoteRankPage.GG_HOT,
                            "source" to "market_ganggu"
                        )
                    )
                )
                SensorsBaseEventV2.onEvent("view_top_HKstocks_list")
            }
        }

        // Both rank lists pass false as the second argument and differ only in page (MAIN or GEM),
        // target rank page (GG_ZB or GG_CY) and tracked event name.
        zbbRankDelegate = QuoteListRankFragment(
            QuoteListRankPage.MAIN,
            false,
            "market_ganggu"
        ).also {
            it.bindFragment(this, requireView().findViewById(R.id.ll_rank_quote_container))
            // Both lambda arguments are ignored; the screen title is taken from the page's value
            // rather than a literal.
            it.headerClickListener = { _, _ ->
                startActivity(
                    Bundles.createIntent(
                        requireContext(),
                        QuoteRankActivity::class.java,
                        arrayOf(
                            "title" to QuoteListRankPage.MAIN.value,
                            "rankPage" to QuoteRankPage.GG_ZB,
                            "source" to "market_ganggu"
                        )
                    )
                )
                SensorsBaseEventV2.onEvent("view_motherboard_list_list")
            }
        }
        cybRankDelegate = QuoteListRankFragment(
            QuoteListRankPage.GEM,
            false,
            "market_ganggu"
        ).also {
            it.bindFragment(this, requireView().findViewById(R.id.ll_rank_quote_container))
            it.headerClickListener = { _, _ ->
                startActivity(
                    Bundles.createIntent(
                        requireContext(),
                        QuoteRankActivity::class.java,
                        arrayOf(
                            "title" to QuoteListRankPage.GEM.value,
                            "rankPage" to QuoteRankPage.GG_CY,
                            "source" to "market_ganggu"
                        )
                    )
                )
                SensorsBaseEventV2.onEvent("view_HKgem_list_list")
            }
        }
    }

    /**
     * After the bus step the index delegate is registered too, even when the fragment was already
     * registered, so its registerEvents runs on every visible callback that passes both guards.
     */
    private fun registerEvents() {
        if (!firstVisibleDone) return
        if (!canRegisterEvents) return
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        indexDelegate.registerEvents()
    }

    /**
     * Returns before first visibility and whenever canRegisterEvents is true; otherwise it
     * unregisters the fragment if registered and always passes the call on to indexDelegate.
     */
    private fun unregisterEvents() {
        if (!firstVisibleDone) return
        if (canRegisterEvents) return
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        indexDelegate.unregisterEvents()
    }

    override fun onUserVisible() {
        super.onUserVisible()
        userVisible = true
        // userVisible must be true; only an explicitly false parentVisible blocks registration.
        canRegisterEvents = userVisible == true && parentVisible != false
        // Example: userVisible true with parentVisible still null gives null != false, which is
        // true, so the flag becomes true and registration goes ahead.
        registerEvents()
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        userVisible = false
        // set only when both this page and its parent are hidden
        canRegisterEvents = userVisible == false && parentVisible == false
        unregisterEvents()
    }

    @Subscribe
    fun onRefreshEvent(event: DefaultBoolState) {
        refreshData()
    }

    private fun initRefreshLayout() {
        requireView().findViewById<NewSmartFreshLayout>(R.id.refresh_layout).run {
            // Load-more is off, so the layout only serves pull to refresh.
            setEnableLoadMore(false)
            setOnRefreshListener { onPullRefresh() }
        }
    }

    companion object {
        /**
         * Kept in the companion, so it holds no fragment reference; the instance refresh listener
         * calls it by name, and the reload reaches this fragment only through the bus post.
         */
        private fun onPullRefresh() {
            // Records the refresh as an event name followed by one key and value.
            SensorsBaseEventV2.onEvent(
                "refresh_market_homepage", "refresh_way", "drop_down_refresh"
            )
            EventBus.getDefault().post(DefaultBoolState(true))
        }
    }
}
