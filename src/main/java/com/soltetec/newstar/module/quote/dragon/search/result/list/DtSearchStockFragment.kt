/*
 * Shows the stock tab of a search as a paged list, fed by a DtSearchViewModel obtained from the
 * context. initViews builds the adapter with load-more on the recycler view. initViewModel
 * observes two LiveData: netState switches the progress container between content, error and
 * empty, and searchResult replaces or appends rows. onLoadMoreRequested bumps the page and asks
 * the view model for that offset with the keyword taken from the last result. Both observers act
 * only on events whose searchTab includes the STOCK type.
 */
package com.soltetec.newstar.module.quote.dragon.search.result.list

import androidx.recyclerview.widget.RecyclerView
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.soltetec.jupiter.databinding.FragmentDragonTigerSearchStockBinding
import com.soltetec.newstar.module.quote.dragon.search.DtSearchViewModel
import com.soltetec.newstar.module.search.SearchResultType
import com.belromex.common.data.NetState
import loadmore.CommonLoadMoreView
import app.viewmodel.ViewModelUtil

/**
 * 股票
 */
class DtSearchStockFragment : BaseMVVMFragment<LifecycleViewModel, FragmentDragonTigerSearchStockBinding>(),
    BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Set in initViewModel; while null (no context), every call on it is skipped.
     */
    private var searchViewModel: DtSearchViewModel? = null

    private var adapter: DtSearchStockAdapter? = null

    /**
     * Sent as the offset; reset to 0 on an empty or first page and incremented before each
     * load-more, so the first load-more asks for offset 1.
     */
    private var page = 0
    /**
     * Taken from the latest STOCK result, so load-more repeats the same search.
     */
    private var keyWord: String? = null
    /**
     * A page shorter than this ends paging: 12 rows call loadMoreEnd, 30 rows call
     * loadMoreComplete and allow another request.
     */
    private val pageSize = 30

    override fun initViews() {
        super.initViews()
        val binding = binding
        adapter = DtSearchStockAdapter()
        adapter?.setLoadMoreView(CommonLoadMoreView())
        adapter?.setEnableLoadMore(true)
        // The adapter calls onLoadMoreRequested when the list reaches its end.
        adapter?.setOnLoadMoreListener(this, binding.recyclerView)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only idle and dragging set the flag; settling does not.
                if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    searchViewModel?.loadingState?.value = true
                }
            }
        })
    }

    override fun initViewModel() {
        searchViewModel = context?.let { ViewModelUtil.obtainViewModel(it, DtSearchViewModel::class.java) }
        // Any state besides SUCCESS and REFRESH_ERROR, EMPTY included, shows the empty view.
        searchViewModel?.netState?.observe(viewLifecycleOwner) { netStateBean ->
            val changeSearchTab = netStateBean.searchTab?.contains(SearchResultType.STOCK.type) == true
            if (changeSearchTab) {
                when (netStateBean.netState) {
                    NetState.SUCCESS -> binding.progressContent.showContent()
                    NetState.REFRESH_ERROR -> binding.progressContent.showError()
                    NetState.EMPTY -> {
                        binding.progressContent.showEmpty()
                    }
                    else -> {
                        binding.progressContent.showEmpty()
                    }
                }
            }
        }
        searchViewModel?.searchResult?.observe(viewLifecycleOwner) {
            val changeSearchTab = it.searchTab?.contains(SearchResultType.STOCK.type) == true
            // True only for a present result with an empty stock list; a null list gives false and
            // reaches the !! below.
            val isEmpty = it.result?.stock?.isEmpty() == true && it.result != null
            if (changeSearchTab) {
                keyWord = it.currentKeyWord
                if (it.result != null) {
                    if (isEmpty) {
                        page = 0
                        adapter?.setNewData(ArrayList())
                        binding.progressContent.showEmpty()
                    } else if (it.pageNo == 0) {
                        page = 0
                        adapter?.setNewData(it.result?.stock)
                        if (it.result?.stock?.size!! < pageSize) {
                            adapter?.loadMoreEnd()
                        } else {
                            adapter?.loadMoreComplete()
                        }
                    } else {
                        // Any later page is appended to the rows already shown.
                        adapter?.addData(it.result?.stock!!)
                        if (it.result?.stock?.size!! < pageSize) {
                            adapter?.loadMoreEnd()
                        } else {
                            adapter?.loadMoreComplete()
                        }
                    }
                } else {
                    // A null result clears the rows and page but leaves the progress view as it
                    // was.
                    page = 0
                    adapter?.setNewData(ArrayList())
                }
            }
        }
    }

    override fun onLoadMoreRequested() {
        // The page is raised even when no search follows.
        page++
        if (keyWord.isNullOrEmpty().not()) {
            searchViewModel?.search(
                key = keyWord!!,
                searchType = SearchResultType.STOCK,
                offset = page
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
