/*
 * Shows search results in tabbed ViewPager pages. It sends the keyword to SearchPresenter with
 * limits and market filters chosen by the hosting SearchActivity's usage mode, then routes the
 * presenter's result, empty and error callbacks to the fragment on the current page. onViewCreated
 * must call bindSearchManager, then initViewPager, then register with EventBus; later methods
 * dereference view and adapter with !!. Page changes are tracked and posted as IntHolder events,
 * and incoming IntWrapper events switch pages until onDestroyView unregisters.
 */
package com.soltetec.newstar.module.search.result.main

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.common.ToastUtil
import app.search3.SearchPresenter
import app.search3.SearchView
import app.support.numbers.setGone
import app.viewpager.setOnPageSelectedListener
import app.wrapper.IntHolder
import app.wrapper.IntWrapper
import com.nortevio.arch.NBLazyFragment
import com.flyco.tablayout.SlidingTabLayout
import com.soltetec.jupiter.R
import com.soltetec.newstar.module.search.SearchActivity
import com.soltetec.newstar.module.search.SearchResultType
import com.soltetec.newstar.module.search.SearchUsage
import com.soltetec.newstar.module.search.result.list.BaseSearchResultListFragment
import com.soltetec.newstar.module.search.result.list.SearchResultChatFragment
import com.soltetec.newstar.module.search.result.list.SearchResultStockFragment
import com.soltetec.newstar.module.search.result.list.SearchResultSummaryFragment
import com.sina.ggt.httpprovider.data.search.IndustrySearchBean
import com.sina.ggt.httpprovider.data.search.NewSearchResult
import com.sina.ggt.sensorsdata.SensorsDataNewHelper
import com.sina.ggt.sensorsdata.track
import search.tab.SearchTabConfig
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchResultMainFragment : NBLazyFragment<SearchPresenter>(), SearchView {
    private var adapter: SearchResultMainAdapter? = null
    /**
     * These defaults are replaced by the activity's tab names in bindSearchManager before the
     * pager is built.
     */
    private var tabTitles = arrayOf("股票", "板块")
    var searchingWord = ""
        private set
    /**
     * Tracking labels are indexed by pager position, in trackTabSwitch and switchToTab.
     */
    private val tabTrackTitles = arrayOf("stock", "plate", "article")
    /**
     * Used instead of tabTrackTitles when the activity is in INDUSTRY_CHAIN mode.
     */
    private val industryTrackTitles =
            arrayOf("stock", "cyl")

    override fun getLayoutResource(): Int {
        return R.layout.fragment_search
    }

    override fun createPresenter(): SearchPresenter {
        return SearchPresenter(this)
    }

    /**
     * Used for RESEARCH_SEARCH. It requests items 0 to 200 across the listed markets, and a null
     * word becomes an empty string.
     */
    private fun searchStock(searchType: SearchResultType, word: String?) {
        presenter.searchStocks(searchType, word ?: "", 0,
                200,
                "sh,sz,NASDAQ,HKSE,NYSE,AMEX,COMEX,FHSI,HKIDX"
                , null)
    }

    private fun bindSearchManager() {
        // Throws ClassCastException if the host activity does not implement SearchTabConfig.
        val manager = activity as SearchTabConfig
        tabTitles = manager.getTabNames()
    }

    override fun showIndustryPage(bean: IndustrySearchBean) {
        // The result may arrive after the view is gone or before the adapter exists; it is then
        // dropped silently.
        if (view?.findViewById<ViewPager>(R.id.view_pager) == null ||
                adapter == null
        ) return
        // The chains list goes to page 1 only if that page is a list fragment; otherwise the as?
        // cast discards it.
        val list = bean.chains
        (adapter?.getFragmentByPos(1) as? BaseSearchResultListFragment<*>)?.showSearchResult(list)
    }

    private fun trackTabSwitch(position: Int) {
        val activity = activity as SearchActivity
        val type = activity.getSearchType()
        // INDUSTRY_CHAIN mode logs a different event name and labels for the same tab positions.
        if (type == SearchUsage.INDUSTRY_CHAIN) {
            track("switch_Course_Cyl_SearchPage_Tab", "title" to industryTrackTitles[position])
        } else {
            track("switch_search_tab", "title" to tabTrackTitles[position])
        }
    }

    fun search(type: SearchResultType, keyword: String) {
        // Ignores calls made before the view exists or after it is destroyed.
        if (view?.findViewById<ViewPager>(R.id.view_pager) == null){
            return
        }
        searchingWord = keyword
        // For example, a STOCK type gives 30 and SUMMARY gives summaryItemLimit. Only CHAT,
        // STOCK_PORTRAIT, META_ASSISTANT and the default branch use count; the others ask for a
        // fixed 200.
        val count =
                if (type != SearchResultType.SUMMARY) 30
                else SearchResultSummaryFragment.summaryItemLimit
        // With a host that is not a SearchActivity, no request is sent, but searchingWord has
        // already been updated.
        val activity = activity as? SearchActivity
        activity?.run {
            when (getSearchType()) {
                SearchUsage.RESEARCH_SEARCH -> {
                    searchStock(type, keyword)
                }

                SearchUsage.AI_EXAMINE -> {
                    this@SearchResultMainFragment.presenter.searchStocks(type, keyword, 0,
                            200,
                            "sh,sz", "1")
                }
                SearchUsage.INDUSTRY_CHAIN -> {
                    // The current page index is passed along with the keyword.
                    this@SearchResultMainFragment.presenter.searchIndustry(keyword, 0,
                            200,
                            view!!.findViewById<ViewPager>(R.id.view_pager).currentItem)
                }
                SearchUsage.CHIP_DISTRIBUTE -> {
                    this@SearchResultMainFragment.presenter.searchStocks(type, keyword, 0,
                            200,
                            "sh,sz"
                            , "1")
                }
                SearchUsage.CHAT -> {
                    this@SearchResultMainFragment.presenter.searchStocks(type, keyword, 0,
                            count,
                            "sh,sz"
                            , null)

                }
                SearchUsage.STOCK_PORTRAIT -> {
                    this@SearchResultMainFragment.presenter.searchAShares(type, keyword, 0, count, "1,41")

                }
                SearchUsage.META_ASSISTANT -> {
                    this@SearchResultMainFragment.presenter.searchAShares(type, keyword, 0, count, "1,41")

                }
                SearchUsage.OVERLAYING -> {
                    this@SearchResultMainFragment.presenter.searchAShares(type, keyword, 0, count, "1,4,41", "1,3")
                }

                else -> {
                    this@SearchResultMainFragment.presenter.searchAShares(type, keyword, 0, count)
                }
            }
        }

    }

    /**
     * @param keyword 为了保存当前正搜索的词
     */
    fun searchCurrentTab(keyword: String) {
        // The search type comes from whichever page is showing, so the same keyword is searched
        // with that tab's type.
        search(adapter!!.getSearchType(view!!.findViewById<ViewPager>(R.id.view_pager).currentItem), keyword)
    }

    private fun initViewPager() {
        val childFragmentManager = childFragmentManager
        val manager = activity as SearchTabConfig
        adapter = SearchResultMainAdapter(childFragmentManager, manager)
        view!!.findViewById<ViewPager>(R.id.view_pager).adapter = adapter
        // The limit equals the tab count, so every page stays alive and cached fragments remain
        // attached across tab switches.
        view!!.findViewById<ViewPager>(R.id.view_pager).offscreenPageLimit = tabTitles.size
        view!!.findViewById<SlidingTabLayout>(R.id.tab_layout).setViewPager(view!!.findViewById<ViewPager>(R.id.view_pager), tabTitles)

        // Every page change, whether from a swipe, a tab tap or switchToTab, is tracked and
        // broadcast as an IntHolder.
        view!!.findViewById<ViewPager>(R.id.view_pager).setOnPageSelectedListener { position ->
            // 改变tab的时候记录标记
            trackTabSwitch(position)
            EventBus.getDefault().post(IntHolder(position))
        }

        val activity = activity as SearchActivity
        // Overlay mode hides the tab strip, but the pager and its pages stay as built.
        if (activity.getSearchType() == SearchUsage.OVERLAYING) {
            val tabLayout = view!!.findViewById<SlidingTabLayout>(R.id.tab_layout)
            // 大盘叠加，不需要展示tab
            tabLayout.setGone()
        }
    }

    override fun showSearchResult2(searchResult: NewSearchResult) {
        showSearchResult3(searchResult)
    }

    private fun showSearchResult3(result: NewSearchResult) {
        // Results are routed by the page showing when they arrive, not by the type requested. A
        // response that lands after a tab switch goes to the new page.
        when (view!!.findViewById<ViewPager>(R.id.view_pager).currentItem) {
            0 -> {
                //判断fragment是否是搜索结果汇总fragment
                val resultFragment = adapter!!.getFragmentByPos(view!!.findViewById<ViewPager>(R.id.view_pager).currentItem)
                if (resultFragment is SearchResultSummaryFragment) {
                    resultFragment.dispatchSearchResult(result)
                } else if (resultFragment is BaseSearchResultListFragment<*>) {
                    val list = result.stock
                    // The empty state is shown, and then showSearchResult is still called with the
                    // same null or empty list.
                    if (list.isNullOrEmpty()) {
                        showSearchEmpty()
                    }
                    resultFragment.setSource("search_jieguo")
                    resultFragment.showSearchResult(list)
                    val activity = activity as SearchActivity
                    if (activity.getSearchType() == SearchUsage.OVERLAYING) {
                        // 做大盘叠加去设置一个默认股票，不去知道是否应该选中
                        if (resultFragment is SearchResultStockFragment) {
                            // In overlay mode the stock list receives the activity's current stock
                            // as its default.
                            resultFragment.currentStock = activity.currentStock
                        }
                    }
                }
            }
            1 -> {
                val list = result.stock
                if (list.isNullOrEmpty()) {
                    showSearchEmpty()
                }
                val stockFragment = adapter!!.getFragmentByPos(view!!.findViewById<ViewPager>(R.id.view_pager).currentItem) as BaseSearchResultListFragment<*>
                stockFragment.setSource("search_jieguo")
                stockFragment.showSearchResult(list)
            }
            // Page 2 receives the plate list rather than the stock list. Indexes above 2 are
            // ignored.
            2 -> {
                //板块实体
                val plateFragment =
                        adapter!!.getFragmentByPos(view!!.findViewById<ViewPager>(R.id.view_pager).currentItem) as BaseSearchResultListFragment<*>
                plateFragment.showSearchResult(result.plate)
            }
        }
    }

    override fun showError(msg: String?) {
        // A null or empty message produces no toast.
        if (!msg.isNullOrEmpty()) {
            ToastUtil.showToast(msg)
        }
    }

    override fun showNetError() {
        showSearchError()
    }

    override fun showEmpty() {
        showSearchEmpty()
    }

    override fun showIndustryList(bean: IndustrySearchBean) {
        if (view?.findViewById<ViewPager>(R.id.view_pager) == null ||
                adapter == null
        ) return
        // FDStocks must be non-null, or the !! throws. The empty state is shown for the current
        // page, while the list still goes to page 0.
        val list = bean.FDStocks!!
        if (list.size == 0) {
            showSearchEmpty()
        }
        // Always targets page 0, whatever page is showing, and clears the source tag.
        val stockFragment = adapter!!.getFragmentByPos(0) as? BaseSearchResultListFragment<*>
        stockFragment?.setSource("")
        stockFragment?.showSearchResult(list)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with the register call in onViewCreated, so events stop reaching a fragment
        // without a view.
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tab titles must be loaded before initViewPager uses their count and passes them to the
        // tab layout.
        bindSearchManager()
        initViewPager()
        // Registers only after the pager exists, because switchToTab dereferences it.
        EventBus.getDefault().register(this)
    }

    private fun showSearchEmpty() {
        val frag = adapter!!.getFragmentByPos(view!!.findViewById<ViewPager>(R.id.view_pager).currentItem)
        when {
            frag is SearchResultSummaryFragment -> {
                // On the summary page, the empty state is expressed by dispatching a blank
                // NewSearchResult.
                frag.dispatchSearchResult(NewSearchResult())
            }
            frag is SearchResultChatFragment -> {
                frag.showSearchChartEmpty()
            }
            else -> {
                // Other pages must be list fragments, or the cast throws. Overlay mode uses a
                // separate empty view.
                val manager = activity as SearchTabConfig
                if (manager.getSearchType() == SearchUsage.OVERLAYING) {
                    (frag as BaseSearchResultListFragment<*>).showSearchOverlyEmpty()
                } else {
                    (frag as BaseSearchResultListFragment<*>).showSearchEmpty()
                }
            }
        }
    }

    private fun showSearchError() {
        var frag = adapter!!.getFragmentByPos(view!!.findViewById<ViewPager>(R.id.view_pager).currentItem)
        if (frag is SearchResultSummaryFragment) {
            // The error goes to the current page, which must be a summary or list fragment.
            frag.showSearchError()
        } else {
            (frag as BaseSearchResultListFragment<*>).showSearchError()
        }
    }


    /**
     * event.value is both the tracking-label index and the target page. If the page changes, the
     * page-selected listener then tracks it again and posts an IntHolder.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun switchToTab(event: IntWrapper) {
        SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("switch_search_tab")
                .withParam("title", tabTrackTitles[event.value])
                .track()
        view!!.findViewById<ViewPager>(R.id.view_pager).setCurrentItem(event.value, true)
    }

}
