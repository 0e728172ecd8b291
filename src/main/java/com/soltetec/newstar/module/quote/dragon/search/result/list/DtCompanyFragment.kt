/*
 * Lists department search results page by page, using a DtSearchViewModel obtained through
 * ViewModelUtil from the fragment's context. Its netState stream switches the progress container
 * between content, error and empty, and its searchResult stream replaces or extends the adapter's
 * rows. Both streams skip any emission whose searchTab lacks the DEPARTMENT type. Reaching the end
 * of the list calls onLoadMoreRequested, which asks the view model for the next page, and that
 * page arrives back through searchResult.
 */
package com.soltetec.newstar.module.quote.dragon.search.result.list

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.soltetec.jupiter.databinding.FragmentDragonTigerCompanyBinding
import com.soltetec.newstar.module.quote.dragon.search.DtSearchViewModel
import com.soltetec.newstar.module.search.SearchResultType
import com.belromex.common.data.NetState
import app.viewmodel.ViewModelUtil
import loadmore.CommonLoadMoreView

class DtCompanyFragment : BaseMVVMFragment<LifecycleViewModel, FragmentDragonTigerCompanyBinding>(),
    BaseQuickAdapter.RequestLoadMoreListener {

    private var searchViewModel: DtSearchViewModel? = null
    private var adapter: DtSearchCompanyAdapter? = null
    /**
     * Counts the pages requested after the first and is sent as the search offset. It resets to 0
     * whenever a first page, an empty list or a null result arrives.
     */
    private var pageNo = 0
    private var keyWord: String? = null

    /**
     * A page with fewer rows than this is treated as the last one, which ends load-more.
     */
    private val pageSize = 30
    override fun initViews() {
        val binding = viewBinding
        adapter = DtSearchCompanyAdapter().apply {
            setLoadMoreView(CommonLoadMoreView())
            setEnableLoadMore(true)
            // Attaching the listener to the RecyclerView lets the adapter call onLoadMoreRequested
            // when the user scrolls to its last row.
            setOnLoadMoreListener(this@DtCompanyFragment, binding.recyclerView)
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Both idle and dragging set the shared loadingState to true, while settling
                // leaves it unchanged.
                if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    searchViewModel?.let {
                        it.loadingState?.value = true
                    }
                }
            }
        })
    }

    override fun initViewModel() {
        searchViewModel = context?.let { ViewModelUtil.obtainViewModel(it, DtSearchViewModel::class.java) }
        searchViewModel?.apply {
            // Any state other than SUCCESS or REFRESH_ERROR shows the empty view, not only EMPTY.
            netState?.observe(viewLifecycleOwner, Observer { data ->
                if (data.searchTab?.contains(SearchResultType.DEPARTMENT.type) == true) {
                    when (data.netState) {
                        NetState.SUCCESS -> {
                            viewBinding.progressContent.showContent()
                        }
                        NetState.REFRESH_ERROR -> {
                            viewBinding.progressContent.showError()
                        }
                        NetState.EMPTY -> {
                            viewBinding.progressContent.showEmpty()
                        }
                        else -> viewBinding.progressContent.showEmpty()
                    }
                }
            })
            searchResult?.observe(viewLifecycleOwner, Observer { data ->
                if (data.searchTab?.contains(SearchResultType.DEPARTMENT.type) == true) {
                    // The keyword is kept so that later pages are requested with the keyword of
                    // the list now on screen.
                    keyWord = data.currentKeyWord
                    if (data.result != null) {
                        if (data.result?.department?.isEmpty() == true) {
                            pageNo = 0
                            adapter?.setNewData(mutableListOf())
                            viewBinding.progressContent.showEmpty()
                        } else {
                            // A first page of, for example, 30 rows replaces the list and leaves
                            // load-more open, since 30 is not below pageSize. A later page of 12
                            // rows is appended and ends it.
                            if (data.pageNo == 0) {
                                pageNo = 0
                                adapter?.setNewData(data.result?.department)
                                if (data.result?.department?.size!! < pageSize) {
                                    adapter?.loadMoreEnd()
                                } else {
                                    adapter?.loadMoreComplete()
                                }
                            } else {
                                adapter?.addData(data.result?.department!!)
                                if (data.result?.department?.size!! < pageSize) {
                                    adapter?.loadMoreEnd()
                                } else {
                                    adapter?.loadMoreComplete()
                                }
                            }
                        }
                    } else {
                        // A null result clears the rows but leaves the progress container as it
                        // is.
                        pageNo = 0
                        adapter?.setNewData(mutableListOf())
                    }
                }

            })
        }
    }

    override fun onLoadMoreRequested() {
        // After a full first page, the first call sends offset 1 and the next sends offset 2.
        pageNo++
        if (keyWord.isNullOrEmpty().not()) {
            // No request is sent until a matching result has supplied a keyword.
            searchViewModel?.search(
                key = keyWord!!,
                searchType = SearchResultType.DEPARTMENT,
                offset = pageNo
            )
        }
    }
}
