/*
 * Builds the mixed search result page by hosting three child list fragments, for stocks, plates
 * and news, each in its own section. onViewCreated creates the children and places them with child
 * fragment transactions. The parent then passes a NewSearchResult to dispatchSearchResult, which
 * shows or hides each section and switches the ProgressContent between content and empty states.
 * Network reconnect events and the retry click on ProgressContent both call postSearchRefresh,
 * which posts IntHolder(0) on the default EventBus.
 */
package com.soltetec.newstar.module.search.result.list

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import presenter.FragmentPresenter
import app.event.NetworkConnectEvent
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.wrapper.IntHolder
import com.nortevio.appframework.widget.ProgressContent
import com.soltetec.jupiter.R
import search.tab.SearchTabConfig as ISearchManager
import com.soltetec.newstar.module.search.result.main.SearchResultMainFragment
import com.soltetec.newstar.provider.framework.NBBaseFragment
import com.sina.ggt.httpprovider.data.search.NewSearchResult
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Description: 搜索结果 混合 页面
 */
class SearchResultSummaryFragment :
    NBBaseFragment<FragmentPresenter<*, *>>() {

    /**
     * Read from the parent on each access; returns an empty string when the parent is not a
     * SearchResultMainFragment.
     */
    val searchingWord: String
        get() {
            if (parentFragment is SearchResultMainFragment) {
                return (parentFragment as SearchResultMainFragment).searchingWord
            }
            return ""
        }

    /**
     * The three children are created in onViewCreated and stay null until then, so any dispatch
     * made earlier skips their showSearchResult calls.
     */
    var stockFragment: BaseSearchResultListFragment<*>? = null
    var bkFragment: SearchResultBKFragment? = null
    var newsFragment: SearchResultNewsFragment? = null

    override fun getLayoutResource(): Int {
        return R.layout.fg_search_result_summary
    }

    /**
     * Each section is hidden when its list is null or empty, and otherwise shown with the list
     * forwarded to its child. For example, 3 stocks with no plates and no news show only ll_stock.
     * If the view does not exist, every lookup yields null and nothing changes.
     */
    fun dispatchSearchResult(searchResult: NewSearchResult) {
        if (searchResult.stock.isNullOrEmpty()) {
            view?.findViewById<LinearLayout>(R.id.ll_stock)?.visibility = View.GONE
        } else {
            view?.findViewById<LinearLayout>(R.id.ll_stock)?.visibility = View.VISIBLE
            stockFragment?.showSearchResult(searchResult.stock)
        }
        if (searchResult.plate.isNullOrEmpty()) {
            view?.findViewById<LinearLayout>(R.id.ll_bk)?.visibility = View.GONE
        } else {
            view?.findViewById<LinearLayout>(R.id.ll_bk)?.visibility = View.VISIBLE
            bkFragment?.showSearchResult(searchResult.plate)
        }
        if (searchResult.news.isNullOrEmpty()) {
            view?.findViewById<LinearLayout>(R.id.ll_news)?.visibility = View.GONE
        } else {
            view?.findViewById<LinearLayout>(R.id.ll_news)?.visibility = View.VISIBLE
            newsFragment?.showSearchResult(searchResult.news)
        }
        // The empty state is shown only when all three sections are gone; with one or more
        // visible, content is shown.
        if (view?.findViewById<LinearLayout>(R.id.ll_stock)?.visibility == View.GONE
            && view?.findViewById<LinearLayout>(R.id.ll_bk)?.visibility == View.GONE
            && view?.findViewById<LinearLayout>(R.id.ll_news)?.visibility == View.GONE
        ) {
            view?.findViewById<ProgressContent>(R.id.progress_content)?.showEmpty()
        } else {
            view?.findViewById<ProgressContent>(R.id.progress_content)?.showContent()
        }
    }

    fun showSearchError() {
        view?.findViewById<ProgressContent>(R.id.progress_content)?.showError()
    }

    fun postSearchRefresh() {
        // The refresh request is posted as an event, so whichever subscriber handles IntHolder
        // does the actual search.
        EventBus.getDefault().post(IntHolder(0))
    }

    override fun onDestroyView() {
        unregisterSubscriber(this)
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetWorkConnectEvent(event: NetworkConnectEvent?) {
        // Refreshes only while the fragment is attached.
        if (isAdded) {
            postSearchRefresh()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pairs with unregisterSubscriber in onDestroyView, so network events reach this fragment
        // only while its view exists.
        registerSubscriber(this)
        // The stock child comes from the activity through SearchTabConfig, which makes the
        // activity cast fail for other hosts; it is tagged with the SearchResultStockFragment
        // class name whatever type is returned.
        stockFragment = (activity as ISearchManager).createResultFragment()
        bkFragment = SearchResultBKFragment()
        newsFragment = SearchResultNewsFragment()

        // Each child goes in its own transaction; commit runs later rather than at once, so the
        // children are not yet attached when this method returns.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.fl_stock,
                stockFragment!!,
                SearchResultStockFragment::class.java.name
            ).commit()
        childFragmentManager.beginTransaction()
            .replace(
                R.id.fl_bk,
                bkFragment!!,
                SearchResultBKFragment::class.java.name
            ).commit()
        childFragmentManager.beginTransaction()
            .replace(
                R.id.fl_news,
                newsFragment!!,
                SearchResultNewsFragment::class.java.name
            ).commit()

        view.findViewById<ProgressContent>(R.id.progress_content)
            ?.setProgressItemClickListener {
                postSearchRefresh()
            }
    }

    companion object {
        @JvmField
        var summaryItemLimit = 5
    }
}
