/*
 * Builds a lazily set-up market screen from one finance delegate and three PlateFragment2
 * delegates, all bound into this fragment's view and reloaded together. Nothing is built until the
 * page is first visible; then the refresh layout and delegates are created and a first load runs.
 * A pull to refresh does not reload directly: it posts a DefaultBoolState on the default EventBus,
 * and onRefreshEvent reloads only while this fragment is registered. Registration follows two
 * visibility flags, one from the lazy-fragment callbacks and one pushed by the parent through
 * onParentVisible and onParentInvisible, and is skipped until first visibility has completed.
 */
package com.soltetec.newstar.module.quote.quote.quotelist

import app.navigation.Bundles
import app.quote.state.DefaultBoolState
import app.stock.adapter.PlateFragment2
import com.nortevio.arch.NBLazyFragment
import com.soltetec.jupiter.R
import com.soltetec.newstar.module.quote.optional.fundFlow.FundFlowActivity
import com.soltetec.newstar.module.quote.optional.fundFlow.FundFlowType
import com.soltetec.newstar.module.quote.quote.choicelist.stockcloud.StockCloudActivity
import com.soltetec.newstar.module.quote.quote.quotelist.rank.BKPlateRankActivity
import com.soltetec.views.freshlayout.NewSmartFreshLayout
import com.sina.ggt.httpprovider.data.BKCloudRequest
import com.sina.ggt.httpprovider.data.BKPlateRequest
import com.sina.ggt.sensorsdata.SensorsDataNewHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import presenter.BasePresenter2
import quote.plate.trackCloudAtlasEnter
import quote.plate.trackMainIndustryFundsTitle
import quote.plate.trackPlateListEnter

class BKQuoteListFragment : NBLazyFragment<BasePresenter2<*, *>>() {
    /**
     * Created in initPlateDelegates; these are lateinit, so touching any of the four before
     * onFirstUserVisible has run throws.
     */
    private lateinit var plateFinanceDelegate: BKQuoteListFinanceDelegate
    private lateinit var hyPlateDelegate: PlateFragment2
    private lateinit var gnPlateDelegate: PlateFragment2
    private lateinit var dqPlateDelegate: PlateFragment2

    /**
     * Recomputed on every visibility change just before registerEvents or unregisterEvents reads
     * it; registerEvents acts only when it is true, unregisterEvents only when it is false.
     */
    private var canRegisterEvents = false
    /**
     * Null means no callback has reported yet; null equals neither true nor false, so the ==
     * checks below treat it as neither visible nor hidden.
     */
    private var userVisible: Boolean? = null
    private var parentVisible: Boolean? = null

    override fun getLayoutResource(): Int {
        return R.layout.fragment_bk_quote_list
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onFirstUserVisible() {
        // Set first so the register and unregister guards stop returning early; views are wired
        // before refreshData because it uses every delegate and the refresh layout.
        firstVisibleDone = true
        initRefreshLayout()
        initPlateDelegates()
        super.onFirstUserVisible()
        refreshData()
    }

    private var firstVisibleDone = false

    /**
     * Starts a load on each delegate and ends the pull animation at once rather than after the
     * loads; the ?. on view skips the spinner when the fragment has no view.
     */
    private fun refreshData() {
        plateFinanceDelegate.loadFinanceData()
        hyPlateDelegate.loadData()
        gnPlateDelegate.loadData()
        dqPlateDelegate.loadData()
        view?.findViewById<NewSmartFreshLayout>(R.id.refresh_layout)?.finishRefresh()
    }

    /**
     * requireView throws without a view, so this is only called from onFirstUserVisible. The three
     * plate delegates all bind to ll_plate_container in hy, gn, dq order, with request type 1, 2,
     * 3, rank tab 0, 1, 2 and cloud position 0, 1, 2 respectively.
     */
    private fun initPlateDelegates() {
        plateFinanceDelegate = BKQuoteListFinanceDelegate().also {
            it.bindFragment(this, requireView().findViewById(R.id.ll_chart_container))
            // index is mapped to a FundFlowType with the optional group left out; only index 0
            // also records the main industry funds tracking event.
            it.headerClickListener = { _, index ->
                FundFlowActivity.start(requireActivity(), FundFlowType.findByNoContainOptionalGroupIndex(index), showOptional = false)
                if (index == 0) {
                    trackMainIndustryFundsTitle()
                }
            }
        }

        hyPlateDelegate = PlateFragment2(
            title = "行业板块",
            request = BKPlateRequest(1, Lmt = 6),
            cloudReques = BKCloudRequest(1),
            source = "market_bankuai"
        ).also {
            it.bindFragment(this, requireView().findViewById(R.id.ll_plate_container))
            it.headerClickListener = {
                BKPlateRankActivity.start(context, 0, true, "industry")
                trackPlateListEnter("industry")
            }
            it.mapClickListener = {
                startActivity(Bundles.createIntent(requireContext(), StockCloudActivity::class.java, arrayOf("position" to 0)))
                trackCloudAtlasEnter("industry")
            }
        }
        gnPlateDelegate = PlateFragment2(
            title = "概念板块",
            request = BKPlateRequest(2, Lmt = 6),
            cloudReques = BKCloudRequest(2),
            source = "market_bankuai"
        ).also {
            it.bindFragment(this, requireView().findViewById(R.id.ll_plate_container))
            it.headerClickListener = {
                BKPlateRankActivity.start(context, 1, true, "concept")
                trackPlateListEnter("concept")
            }
            it.mapClickListener = {
                startActivity(Bundles.createIntent(requireContext(), StockCloudActivity::class.java, arrayOf("position" to 1)))
                trackCloudAtlasEnter("concept")
            }
        }
        dqPlateDelegate = PlateFragment2(
            title = "地区板块",
            request = BKPlateRequest(3, Lmt = 6),
            cloudReques = BKCloudRequest(3),
            source = "market_bankuai"
        ).also {
            it.bindFragment(this, requireView().findViewById(R.id.ll_plate_container))
            it.headerClickListener = {
                BKPlateRankActivity.start(context, 2, true, "region")
                trackPlateListEnter("region")
            }
            it.mapClickListener = {
                startActivity(Bundles.createIntent(requireContext(), StockCloudActivity::class.java, arrayOf("position" to 2)))
                trackCloudAtlasEnter("region")
            }
        }
    }

    /**
     * Needs first visibility done and both flags allowing; the isRegistered check stops repeated
     * visible callbacks from registering twice, which EventBus would reject.
     */
    private fun registerEvents() {
        if (!firstVisibleDone) return
        if (!canRegisterEvents) return
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    /**
     * Returns before first visibility and whenever canRegisterEvents is true; the isRegistered
     * check makes repeated calls no-ops.
     */
    private fun unregisterEvents() {
        if (!firstVisibleDone) return
        if (canRegisterEvents) return
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    fun onParentVisible() {
        parentVisible = true
        // Both flags must be strictly true. Example: userVisible true, parent becomes visible,
        // flag becomes true and the fragment registers; with userVisible still null only the
        // parent state is recorded.
        canRegisterEvents = userVisible == true && parentVisible == true
        registerEvents()
    }

    fun onParentInvisible() {
        parentVisible = false
        // set only when both this page and its parent are hidden
        canRegisterEvents = userVisible == false && parentVisible == false
        unregisterEvents()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onUserVisible() {
        super.onUserVisible()
        userVisible = true
        canRegisterEvents = userVisible == true && parentVisible == true
        registerEvents()
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        userVisible = false
        // set only when both this page and its parent are hidden
        canRegisterEvents = userVisible == false && parentVisible == false
        unregisterEvents()
    }

    /**
     * Reached by this fragment's own pull-refresh post and any other DefaultBoolState on the
     * default bus while registered; the event's value is not read.
     */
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

    private fun onPullRefresh() {
        // Goes through the bus instead of calling refreshData, so the reload happens only if this
        // fragment is registered at that moment.
        trackRefreshClick()
        EventBus.getDefault().post(DefaultBoolState(true))
    }

    private fun trackRefreshClick() {
        // Reports the pull as a NativeAppClick event with an element content and a refresh way
        // parameter.
        SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
            .withElementContent("refresh_market_homepage")
            .withParam("refresh_way", "drop_down_refresh")
            .track()
    }
}
