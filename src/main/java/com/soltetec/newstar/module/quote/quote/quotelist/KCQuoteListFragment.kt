/*
 * Shows a lazily built quote page: a pull-to-refresh layout, an optional index chart, and two
 * QuoteKcBoardFragment sections bound to LinearLayouts. On first visibility it wires the refresh
 * layout and chart, then creates the delegates. After that, its own visibility callbacks and the
 * parent's onParentVisible/onParentInvisible set userVisible and lastVisibleHint and recompute
 * visibleToUser. That flag decides whether this fragment and both delegates are registered on
 * EventBus. Pulling to refresh posts DefaultBoolState, and this fragment's own subscriber then
 * ends the refresh animation.
 */
package com.soltetec.newstar.module.quote.quote.quotelist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.LinearLayout
import app.common.RemoteConfig
import app.navigation.Bundles
import app.quote.state.ConstBoolState
import app.quote.state.DefaultBoolState
import com.nortevio.arch.NBLazyFragment
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.soltetec.jupiter.R
import com.soltetec.newstar.module.quote.quote.quotelist.rank.HSQuoteRankActivity
import com.soltetec.newstar.module.quote.quote.quotelist.starmarket.KCPercentActivity
import com.soltetec.newstar.module.setctor.fragment.SectorChartFragment
import com.soltetec.views.freshlayout.NewSmartFreshLayout
import com.sina.ggt.httpprovidermeta.data.SectorDetail
import com.sina.ggt.httpprovider.data.quote.rank.NewRankSortConfig
import com.sina.ggt.httpprovider.data.quote.rank.StockRankListedSectorType
import com.sina.ggt.httpprovider.data.quote.rank.StockRankSortFieldType
import com.sina.ggt.httpprovider.data.quote.rank.StockRankSortTypeType
import com.sina.ggt.sensorsdata.SensorsDataNewHelper
import quote.kcboard.QuoteKcBoardFragment
import app.banner3.BasePresenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 科创版数据列表
 */
class KCQuoteListFragment: NBLazyFragment<BasePresenter<*, *>>() {

    /**
     * Assigned only in initDelegates, so pauseDelegates and resumeDelegates must not reach it
     * before firstVisibleDone is set.
     */
    private lateinit var kcConceptDelegate: QuoteKcBoardFragment
    private lateinit var kcPercentDelegate: QuoteKcBoardFragment

    override fun onUserVisible() {
        super.onUserVisible()
        userVisible = true
        // A null flag counts as not true. For example, with userVisible true and lastVisibleHint
        // still null, this yields false and resumeDelegates does nothing until the parent reports
        // visible.
        visibleToUser = userVisible == true && lastVisibleHint == true
        resumeDelegates()
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        userVisible = false
        // On the hiding path the flag is set only when both this page and its parent are hidden
        visibleToUser = userVisible == false && lastVisibleHint == false
        // With lastVisibleHint true, the flag above becomes false, so pauseDelegates goes on to
        // unregister everything.
        pauseDelegates()
    }

    override fun onFirstUserVisible() {
        // Set before setupContent and initDelegates. The delegates are created after this flag and
        // before super.onFirstUserVisible runs.
        firstVisibleDone = true
        setupContent()
        initDelegates()
        super.onFirstUserVisible()
    }


    @Subscribe
    fun onKcConceptEvent(event: ConstBoolState){
        // view is null once the view is destroyed; the safe calls then make the event do nothing.
        val llKcConcept = view?.findViewById<LinearLayout>(R.id.ll_star_market_concept)
        llKcConcept?.visibility = if (event.enabled) View.VISIBLE else View.GONE
    }

    @Subscribe
    fun onRefreshEvent(
        event: DefaultBoolState){
        // Ends the pull-to-refresh animation. Events arrive only while this fragment is
        // registered, which resumeDelegates allows only when visibleToUser is true.
        requireView().findViewById<NewSmartFreshLayout>(R.id.refresh_layout_kc).finishRefresh()
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // With a null root, layout params in the XML root are not resolved against the container.
        return inflater.inflate(R.layout.fragment_quote_kc_list,null,false)
    }

    /**
     * Null until the first onUserVisible or onUserInvisible; null equals neither true nor false.
     */
    var userVisible: Boolean? = null

    /**
     * Written only by onParentVisible and onParentInvisible.
     */
    private var lastVisibleHint: Boolean? = null

    private var visibleToUser: Boolean = false

    var firstVisibleDone = false

    fun pauseDelegates() {
       // Guards the lateinit delegates, which do not exist before the first visible pass.
       if (!firstVisibleDone) return
       if (visibleToUser) return

        // The isRegistered check keeps EventBus from throwing on a duplicate register, and from a
        // duplicate unregister.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        kcConceptDelegate.unregisterEventBus()
        kcPercentDelegate.unregisterEventBus()
    }

    fun onParentInvisible() {
        lastVisibleHint = false
        visibleToUser = userVisible == false && lastVisibleHint == false
        pauseDelegates()
    }

    fun onParentVisible() {
        lastVisibleHint = true
        visibleToUser = userVisible == true && lastVisibleHint == true
        resumeDelegates()
    }

    fun resumeDelegates() {
        if (!firstVisibleDone) return
        if (!visibleToUser) return

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        kcConceptDelegate.registerEventBus()
        kcPercentDelegate.registerEventBus()
    }

    private fun setupContent(){
        requireView().findViewById<NewSmartFreshLayout>(R.id.refresh_layout_kc).setEnableOverScroll(false)
        // A refresh depends on this fragment being registered: its post is answered by
        // onRefreshEvent here.
        requireView().findViewById<NewSmartFreshLayout>(R.id.refresh_layout_kc)
                .setOnRefreshListener { refreshLayout ->
                    trackRefreshMarket()
                    EventBus.getDefault().post(DefaultBoolState(true))
                }

        //上证科创图
        val kcIndex = SectorDetail()
        kcIndex.market = "SH"
        kcIndex.name = "科创50指数"
        kcIndex.code = "000688"
        // The index chart is added only when the remote config flag is true; otherwise the
        // container stays empty.
        val showQuoteKcIndex = RemoteConfig.isShowQuoteKcIndex(activity)
        if (showQuoteKcIndex) {
            showSectorChart(kcIndex)
        }

    }

    private fun initDelegates() {

        // The string passed here is also passed to KCPercentActivity when the header is clicked.
        kcConceptDelegate = QuoteKcBoardFragment("concept")
        kcConceptDelegate.bindFragment(this,requireView().findViewById<LinearLayout>(R.id.ll_star_market_concept))
        kcConceptDelegate.headerClickListener = {
            val intent = KCPercentActivity.createIntent(requireActivity(), "concept")
            startActivity(intent)

            trackConceptMore()

        }

        kcPercentDelegate = QuoteKcBoardFragment("percent")
        kcPercentDelegate.bindFragment(this,requireView().findViewById<LinearLayout>(R.id.ll_star_market_percent))
        kcPercentDelegate.headerClickListener = {
            startActivity(
                    Bundles.createIntent(
                            requireContext(),
                            HSQuoteRankActivity::class.java,
                            "sortConfig" to NewRankSortConfig(sortKey = StockRankSortFieldType.PXCHANGERATE, sortType = StockRankSortTypeType.DES),
                            "sectorType" to StockRankListedSectorType.KC_BOARD
                    )
            )

            trackComponentMore()
        }


    }

    private fun buildSectorChartInfo(sectorDetail: SectorDetail): CategoryInfo {
        val categoryInfo = CategoryInfo()
        // Market and code come from the SectorDetail, e.g. SH and 000688 for the chart built in
        // setupContent.
        categoryInfo.setMarketCode(sectorDetail.market, sectorDetail.code)
        categoryInfo.type = 0
        categoryInfo.isRemoveAvgLine = true
        categoryInfo.name = sectorDetail.name
        return categoryInfo
    }


    private fun showSectorChart(sectorDetail: SectorDetail) {
        fragmentManager?.let {
            // The tag lookup means a chart already present is kept, and a second one is not added.
            // A null fragmentManager shows no chart.
            it.findFragmentByTag(SectorChartFragment::class.java.simpleName)?: run {
                val sectorChartFragment = SectorChartFragment.newInstance(buildSectorChartInfo(sectorDetail))
                // commitAllowingStateLoss lets this commit run after state is saved, at the cost
                // of the change possibly being lost on restore.
                it.beginTransaction()
                        .replace(
                                R.id.fl_index_container,
                                sectorChartFragment,
                                SectorChartFragment::class.java.simpleName
                        )
                        .commitAllowingStateLoss()
            }
        }
    }

    private fun trackConceptMore(){
        // Sent when the concept section header is clicked.
        SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
            .withElementContent("click_kechuangban_concept_more")
            .track()
    }

    private fun trackRefreshMarket(){
        // Sent on each pull-down refresh, before the refresh event is posted.
        SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
            .withElementContent("refresh_market_homepage")
            .withParam("refresh_way","drop_down_refresh")
            .track()
    }


    private fun trackComponentMore(){
        // Sent when the percent section header is clicked.
        SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
            .withElementContent("click_kechuangban_component_more")
            .track()
    }



}
