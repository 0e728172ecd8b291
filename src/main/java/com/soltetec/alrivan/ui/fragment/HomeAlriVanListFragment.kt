/*
 * Shows a home tab that switches between a default list and a search-result list. Both are child
 * list fragments added in onCreate. Hot-stock chips and the search bar's callbacks set searchKey,
 * usually an upper-cased market code, and refresh the search list; an empty key or a cancel shows
 * the default list again. Typed queries go to the view model page by page using pageIndex, and the
 * observer passes the results back to the search bar. An event-bus subscription, held between
 * onViewCreated and onDestroyView, reloads hot stocks and refreshes the default list after a
 * reconnect.
 */
package com.soltetec.alrivan.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.base.onCallback
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.alrivan.ui.viewmodel.AlriVanViewModel
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.FragmentHomeAlriVanListBinding
import com.tencent.liteav.demo.play.transition.ViewAttr
import app.event.NetworkConnectEvent
import event.HomeSetSearchStrEvent
import fragments.addFragment
import app.common3.StockHistoryCache
import helper.runEnterAnimation
import listener.configureListener as addOnMicroSearchListenerDsl
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.quote.util.showNetworkErrorIfOffline
import app.support.numbers.setInvisible
import support.setInvisible
import app.support.numbers.setVisible
import support.setVisible
import java.util.Locale

class HomeAlriVanListFragment
    : BaseMVVMFragment<AlriVanViewModel, FragmentHomeAlriVanListBinding>() {

    companion object {
        fun createInstance() = HomeAlriVanListFragment()
    }

    // This is the page requested for typed queries. Submit and change reset it to 0, and the
    // observer advances it only when a page returns data.
    private var pageIndex: Int = 0
    // A null or empty value means the default list is showing; hasSearchKey and the reconnect
    // handler depend on this.
    private var searchKey: String? = null
    private var transitionView: View? = null
    // Both lists come from newInstance(true): this one goes into flList and the search one into
    // flSearchList.
    private val courseListFragment by lazy { AlriVanListFragment.newInstance(true) }
    private val searchListFragment by lazy { AlriVanListFragment.newInstance(true) }

    private val searchHelper by lazy { StockHistoryCache() }

    override fun initViews() {
        setSearchVisible(false)

        binding.hotQuoteFlowLayout.addPlaceholderViews()

        // A tap fills the bar with the stock name and records the stock in history. It then
        // searches by the upper-cased market code, so a code of "ab12" becomes "AB12".
        binding.hotQuoteFlowLayout.itemClickListener = { _, stock, _ ->
            setSearchVisible(true)
            binding.searchTitleBar.fillInput(stock.name.orEmpty())
            binding.searchTitleBar.updateCancelVisibility()
            searchHelper.addToHistory(requireContext(), stock)
            searchKey = (stock.marketCode.orEmpty()).uppercase(Locale.ROOT)
            searchListFragment.setKeywordAndRefresh(true, searchKey)
        }

        binding.searchTitleBar.addOnMicroSearchListenerDsl {
            // Submitted text goes to the view model at page 0. The search bar's results come back
            // through the searchStockList observer, not through searchListFragment.
            onSubmit {
                  pageIndex = 0
                  viewModel.triggerSearchStockList(it.orEmpty(), pageIndex)
            }

            onCancel {
                searchKey = ""
                setSearchVisible(false)
            }

            onItemClick { _, stock, _ ->
                searchKey = (stock.marketCode.orEmpty()).uppercase(Locale.ROOT)
                setSearchVisible(true)
                searchListFragment.setKeywordAndRefresh(true, searchKey)
            }

            onChange {
                // Like submit, a changed query starts over from page 0, so the first response
                // replaces earlier results.
                pageIndex = 0
                viewModel.triggerSearchStockList(it.orEmpty(), pageIndex)
            }

            onStockAction { stock, key ->
                if (TextUtils.isEmpty(key)) {
                    searchKey = ""
                    setSearchVisible(false)
                } else if (stock != null && !TextUtils.isEmpty(stock.marketCode)) {
                    searchKey = stock.marketCode.orEmpty().uppercase(Locale.ROOT)
                    setSearchVisible(true)
                    searchListFragment.setKeywordAndRefresh(true, searchKey)
                } else {
                    searchKey = key
                    setSearchVisible(true)
                    searchListFragment.setKeywordAndRefresh(true, searchKey)
                }
            }
        }
    }

    override fun initData() {
        viewModel.resetHotStockTrigger()
    }

    override fun onInvisibleLazy(firstHide: Boolean) {
        super.onInvisibleLazy(firstHide)
        // Leaving the tab cancels any open search in the bar.
        binding.searchTitleBar.cancelSearch()
    }

    override fun onVisibleLazy(firstShow: Boolean) {
        super.onVisibleLazy(firstShow)
        showNetworkErrorIfOffline(requireContext())
        binding.searchTitleBar.requestFocusIfActive()
    }

    override fun initViewModel() {
        bindViewModel {
            searchStockList.observe(this@HomeAlriVanListFragment) {
                it.onCallback {
                    successCallback {
                        val data = it.data
                        // The flag is true only for page 0, so a fresh query replaces earlier
                        // results and later pages append. It is read before pageIndex advances, so
                        // it refers to the page just loaded.
                        binding.searchTitleBar.updateSearchResults(pageIndex == 0, data)
                        // An empty or null page leaves pageIndex unchanged, so the next request
                        // asks for the same page again.
                        if (!data.isNullOrEmpty()) {
                            ++pageIndex
                        }
                    }
                    errorCallback {
                        // A failure passes null with the same replace-or-append flag.
                        binding.searchTitleBar.updateSearchResults(pageIndex == 0, null)
                    }
                }
            }

            hotStockList.observe(this@HomeAlriVanListFragment) {
                // Null emissions are ignored, and only success updates the chips.
                if (it != null) {
                    it.onCallback {
                        successCallback {
                            binding.hotQuoteFlowLayout.setData(it.data)
                        }
                    }
                }
            }
        }
    }

    fun hasSearchKey(): Boolean {
        return !TextUtils.isEmpty(searchKey)
    }

    private fun setSearchVisible(visible: Boolean) {
        if (visible) {
            binding.searchListContainer.setVisible()
            binding.listContainer.setInvisible()
        } else {
            binding.searchListContainer.setInvisible()
            binding.listContainer.setVisible()
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code 101 and the extra key must match the code that started the activity.
        if (requestCode == 101
                && resultCode == Activity.RESULT_OK
                && transitionView != null) {
            data?.getParcelableExtra<ViewAttr>("live_micro_view_attr")
                ?.let {
                    transitionView!!.runEnterAnimation(it)
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These children are added each time onCreate runs, which also forces both lazy list
        // fragments to be created here.
        childFragmentManager.addFragment(R.id.flList, courseListFragment)
        childFragmentManager.addFragment(R.id.flSearchList, searchListFragment)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This pairs with registerSubscriber in onViewCreated, so events stop reaching the binding
        // once the view is gone.
        unregisterSubscriber(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeSetSearchStr(event: HomeSetSearchStrEvent) {
        viewModel.resetHotStockTrigger()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkConnectEvent(event: NetworkConnectEvent) {
        // Only the default list is refreshed, and only while it is the visible one.
        if (!hasSearchKey()) {
            courseListFragment.refreshList()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerSubscriber(this)
    }
}
