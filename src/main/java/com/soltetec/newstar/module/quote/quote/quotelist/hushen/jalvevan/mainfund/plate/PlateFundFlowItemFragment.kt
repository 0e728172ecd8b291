/*
 * Shows a paged list of plate main-fund flow rows for one plate type, fetched through
 * MarketMainFundViewModel and delivered back through plateFundLiveData. Each request sends the
 * shared offset, a page size of 20 and sortType, and the observer treats offset 0 as a first page
 * and anything else as an appended page. Pull-to-refresh, retry and the sort header all reset
 * offset to 0 before reloading, while load-more reuses the current offset, which only advances
 * after a successful response.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.mainfund.plate

import android.widget.TextView
import app.base.onCallback
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.soltetec.common.data.R
import com.soltetec.jupiter.databinding.FragmentPlateFundFlowItemBinding
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.data.PlateFundItemBean
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.mainfund.MarketMainFundViewModel
import app.fund.board.FundBoardUtils
import loadmore.CommonLoadMoreView
import app.navigation.requiredArgument
import app.support.numbers.getDrawableCompat
import extensions.getDrawableCompat
import app.support.numbers.setClickListener
import support.setClickListener

class PlateFundFlowItemFragment : BaseMVVMFragment<MarketMainFundViewModel, FragmentPlateFundFlowItemBinding>(), BaseQuickAdapter.RequestLoadMoreListener {

    private val adapter by lazy {
        PlatePagerItemAdapter().apply {
            setEnableLoadMore(true)
            setLoadMoreView(CommonLoadMoreView())
            // Tapping a row opens that plate's main-fund page; the cast assumes every adapter item
            // is a PlateFundItemBean.
            setOnItemClickListener { adapter, _, position ->
                FundBoardUtils.openPlateMainFunds(requireContext(), adapter.data[position] as PlateFundItemBean)
            }
        }
    }
    // 板块类型
    private var mPlateType: Int by requiredArgument()

    // 偏移量
    private var offset = 0

    // 排序类型 0降序 1升序
    private var sortType = 0

    companion object {
        fun newInstance(type: String): PlateFundFlowItemFragment {
            return PlateFundFlowItemFragment().apply {
                // The type string is turned into an index by FundBoardUtils.typeToIndex before it
                // is stored as the plate type argument.
                mPlateType = FundBoardUtils.typeToIndex(type)
            }
        }
    }

    override fun initViews() {
        binding.apply {
            progressContent.showLoading()
            refreshLayout.setEnableOverScroll(false)
            refreshLayout.setOnRefreshListener { offset = 0; loadPlateFund() }
            progressContent.setProgressItemClickListener {
                offset = 0; progressContent.showLoading(); loadPlateFund()
            }
            listBinding.recyclerView.adapter = adapter
            // Binding load-more to the recycler view lets the adapter call onLoadMoreRequested
            // when the list end is reached.
            adapter.setOnLoadMoreListener(this@PlateFundFlowItemFragment, listBinding.recyclerView)
            // Tapping the header flips sortType between 0 and 1, swaps the end icon to match, and
            // reloads from the first page.
            listBinding.headerContainer.tvHeaderStockFlow.setClickListener {
                offset = 0
                val drawable = if (sortType == 0) {
                    sortType = 1
                    requireContext().getDrawableCompat(R.mipmap.ic_sort_ascending)
                } else {
                    sortType = 0
                    requireContext().getDrawableCompat(R.mipmap.ic_sort_descending)
                }
                (it as TextView).setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                loadPlateFund()
            }
        }
    }

    override fun initData() {
        loadPlateFund()
    }

    override fun initViewModel() {
        observeModelLiveData({ plateFundLiveData }) {
            it.onCallback {
                success {
                    binding.refreshLayout.finishRefresh()
                    // Industry, concept and region plates are merged in that order, with a null
                    // group counted as empty.
                    val list = arrayListOf<PlateFundItemBean>()
                    list.addAll(it.data.IndustryPlate ?: arrayListOf())
                    list.addAll(it.data.ConceptPlate ?: arrayListOf())
                    list.addAll(it.data.RegionPlate ?: arrayListOf())
                    // Only an empty first page shows the empty state; an empty later page falls
                    // through, adds nothing, leaves offset unchanged and ends load-more because 0
                    // < 20.
                    if (list.isEmpty() && offset == 0) {
                        binding.progressContent.showEmpty()
                    } else {
                        binding.progressContent.showContent()
                        if (offset == 0) {
                            binding.listBinding.recyclerView.scrollToPosition(0)
                            adapter.setNewData(list)
                        } else {
                            adapter.addData(list)
                        }
                        // Example: a first page of 20 rows sets offset to 20 and keeps load-more
                        // open; a following page of 7 makes offset 27 and ends it.
                        offset += list.size
                        if (list.size < 20) {
                            adapter.loadMoreEnd()
                        } else {
                            adapter.loadMoreComplete()
                        }
                    }
                }
                error {
                    binding.refreshLayout.finishRefresh()
                    // A failed first page shows the error view; a failed later page only stops
                    // load-more and keeps the rows already shown.
                    if (offset == 0) {
                        binding.progressContent.showError()
                    } else {
                        adapter.loadMoreEnd()
                    }
                }
            }
        }
    }


    private fun loadPlateFund() {
        runWithViewModel {
            // Offset and sortType are read when this runs, so callers set them first; 20 is the
            // page size the observer compares each result against.
            fetchPlateFundData(2, mPlateType, offset, 20, sortType)
        }
    }

    override fun onLoadMoreRequested() {
        loadPlateFund()
    }

}
