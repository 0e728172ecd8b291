/*
 * Shows a paged list of TorteTiaIntroduceData that loads more pages as the user scrolls and opens
 * a detail screen on tap. pageIndex is the page the next request asks for: loadPage sends it to
 * the view model, and the success callback passes the result to showData, which replaces or
 * appends adapter data and then advances the index. lastPageIndex keeps the index from before a
 * retry, so a failed retry can restore it.
 */
package com.soltetec.newstar.module.quote.dragonnew

import app.base.onCallback
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.soltetec.jupiter.databinding.FragmentTorteTiaIntroduceBinding
import com.soltetec.newstar.module.quote.dragon.home.viewmodel.DtRankingViewModel
import com.soltetec.newstar.module.quote.dragonnew.hotmoneytrend.TorteTiaDetailActivity
import com.soltetec.newstar.module.quote.dragonnew.hotmoneytrend.TorteTiaIntroduceAdapter
import com.sina.ggt.httpprovider.data.quote.TorteTiaIntroduceData
import loadmore.CommonLoadMoreView

/**
 * @description 龙虎榜--游资介绍
 **/
class TorteTiaIntroduceFragment : BaseMVVMFragment<DtRankingViewModel, FragmentTorteTiaIntroduceBinding>(), BaseQuickAdapter.RequestLoadMoreListener {

    companion object {
        fun create() = TorteTiaIntroduceFragment()
    }

    /**
     * The page the next fetch requests, starting at 1; it advances only after that page's items
     * reach the adapter.
     */
    private var pageIndex = 1

    // page restored when a request fails
    private var lastPageIndex = 1

    val adapter: TorteTiaIntroduceAdapter by lazy {
        TorteTiaIntroduceAdapter().apply {
            setEnableLoadMore(true)
            setLoadMoreView(CommonLoadMoreView())
            // Each tap casts the tapped item and opens TorteTiaDetailActivity with its code and
            // category plus two fixed source labels.
            onItemClickListener =
                BaseQuickAdapter.OnItemClickListener { adapter, _, position ->
                    (adapter.data[position] as TorteTiaIntroduceData).run {
                        TorteTiaDetailActivity.start(
                            requireContext(),
                            code,
                            category,
                            "hot_money_Introduction",
                            "winner_market_page"
                        )
                    }
                }
        }
    }

    override fun initViews() {
        binding.recyclerView.adapter = adapter
        // Scrolling near the end of the list calls onLoadMoreRequested, which fetches the current
        // pageIndex that showData has already advanced.
        adapter.setOnLoadMoreListener(this@TorteTiaIntroduceFragment, binding.recyclerView)
        // A retry resets to page 1 but first saves the old index in lastPageIndex, so a failed
        // retry can go back to it.
        binding.progressContent.setProgressItemClickListener {
            lastPageIndex = pageIndex
            pageIndex = 1
            loadPage()
            binding.progressContent.showProgress()
        }
        // pageIndex is still 1 here, so the first result goes through the first-page branches of
        // the callbacks and showData.
        binding.progressContent.showProgress()
        loadPage()
    }

    override fun initViewModel() {
        bindViewModel {
            torteTiaIntroduceLiveData.observe(viewLifecycleOwner) {
                it.apply {
                    onCallback {
                        setSuccessCallback {
                            // A null data field shows the empty screen only on the first page; on
                            // later pages nothing changes.
                            data?.run {
                                showData(this)
                            } ?: run {
                                if (pageIndex == 1) {
                                    binding.progressContent.showEmpty()
                                }
                            }
                        }
                        setErrorCallback {
                            // A failed first-page request rolls the page index back, and the error
                            // screen appears only when that index is the first page. A failed later
                            // page marks load-more as failed.
                            if (pageIndex == 1) {
                                pageIndex = lastPageIndex
                                if(pageIndex == 1){
                                    binding.progressContent.showError()
                                }
                            } else {
                                adapter.loadMoreFail()
                            }
                        }
                    }
                }
            }

        }
    }

    override fun initBeforeView() {
        arguments?.apply {

        }
    }

    fun loadPage() {
        viewModel.fetchTorteTiaIntroduceList(pageIndex)
    }

    private fun showData(items: List<TorteTiaIntroduceData>?) {
        // A first page with no items shows the empty screen and leaves pageIndex at 1; on later
        // pages an empty list is appended as nothing, still advances the index and ends load-more
        // below.
        if (items.isNullOrEmpty() and (pageIndex == 1)) {
            binding.progressContent.showEmpty()
            return
        }
        binding.progressContent.showContent()
        // Example: page 1 returns 20 items, so they replace the list, pageIndex becomes 2 and
        // load-more stays open; page 2 returns 7, which are appended, pageIndex becomes 3 and
        // load-more ends.
        if (pageIndex == 1) {
            adapter.setNewData(items)
            pageIndex += 1
        } else if (items != null) {
            adapter.addData(items)
            pageIndex += 1
        }

        if (items != null) {
            // A page with fewer than 20 items is treated as the last one, so no further load-more
            // is triggered.
            if (items.size < 20) {
                adapter.loadMoreEnd()
            } else {
                adapter.loadMoreComplete()
            }
        }
    }

    override fun onLoadMoreRequested() {
        loadPage()
    }
}
