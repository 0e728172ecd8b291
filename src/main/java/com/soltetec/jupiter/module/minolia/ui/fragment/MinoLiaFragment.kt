/*
 * Shows a list of stocks loaded by the view model and lets the user check up to two of them for
 * comparison. Which request runs depends on the type argument: related-sector stocks for a given
 * stock, or stocks for a hot topic. Each result from the view model replaces the adapter data and
 * then ends loading more. Checked rows are kept in selectedStocks and mirrored in the bottom view.
 * Tapping a stock in the bottom view scrolls the list to its row.
 */
package com.soltetec.jupiter.module.minolia.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.base.onCallback
import app.common.ToastUtil
import app.market.MarketCodeRepository
import app.navigation.optionalArgument
import app.navigation.requiredArgument
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorneza.data.Stock
import com.soltetec.jupiter.databinding.FragmentMinoLiaBinding
import com.soltetec.jupiter.module.minolia.model.MinoLiaData
import com.soltetec.jupiter.module.minolia.ui.adapter.MinoLiaAdapter
import com.soltetec.jupiter.module.minolia.viewmodel.MinoLiaViewModel
import com.soltetec.jupiter.widget.AdjustLinearLayoutManager
import ui.loadmore.StaggeredLoadMoreView

class MinoLiaFragment : BaseMVVMFragment<MinoLiaViewModel, FragmentMinoLiaBinding>(),
    BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Holds the checked rows in the order they were picked and never goes above two; the bottom
     * view is redrawn from this list after each accepted change.
     */
    private val selectedStocks = mutableListOf<MinoLiaData>()

    private val adapter: MinoLiaAdapter by lazy {
        MinoLiaAdapter().apply {
            setOnItemChildClickListener { _, _, position ->
                val stockData = this.data[position]
                // Flips the flag; a null flag counts as unchecked and ends up true.
                stockData.checked = stockData.checked != true
                if (stockData.checked == true) {
                    // This runs after the flip, so with two already held, tapping a third sees
                    // size 2, is reset to false and redrawn unchecked, and the list stays at two.
                    if (selectedStocks.size >= 2) {
                        ToastUtil.showToast("最多选择2只股票")
                        stockData.checked = false
                        notifyItemChanged(position)
                        return@setOnItemChildClickListener
                    }
                    // A stock whose market code is not in the repository list is refused the same
                    // way: its flag is reset and the row is redrawn.
                    if (!MarketCodeRepository.isInMarketCodeList(stockData.marketCode())) {
                        ToastUtil.showToast("该股票退市风险较高，暂不支持对比诊断")
                        stockData.checked = false
                        notifyItemChanged(position)
                        return@setOnItemChildClickListener
                    }
                    selectedStocks.add(stockData)
                } else {
                    // Unchecking removes the item from the list, which frees a slot for another
                    // pick.
                    selectedStocks.remove(stockData)
                }
                binding.bottomView.updateStocks(selectedStocks)
                notifyItemChanged(position)
            }
            //自定义加载更多布局
            setLoadMoreView(StaggeredLoadMoreView())
        }
    }

    private var source: String by requiredArgument()
    private var stock: Stock? by optionalArgument()
    private var type: String by requiredArgument()//区分板块相关股("bk")还是热点主题相关股("hot_topic")
    private var topicId: String by requiredArgument()//热点主题id

    override fun initViews() {
        super.initViews()
        with(binding) {
            (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            recyclerView.layoutManager = AdjustLinearLayoutManager(requireContext()).apply {
                setSnapPreference(RecyclerView.NO_POSITION)
            }
            recyclerView.adapter = adapter
            adapter.setEnableLoadMore(true)
            adapter.setOnLoadMoreListener(this@MinoLiaFragment, recyclerView)
            // On retry, the progress view is shown again and the same request runs again.
            progressContent.setProgressItemClickListener {
                progressContent.showProgress()
                initData()
            }
            progressContent.showProgress()
            // Finds the tapped stock by its index in the adapter data.
            bottomView.setOnStockClickListener {
                recyclerView.smoothScrollToPosition(adapter.data.indexOf(it))
            }
        }
    }

    override fun initData() {
        runWithViewModel {
            // Only "bk" and "hot_topic" send a request. For "bk" with a null stock, or for any
            // other type, nothing is requested and the progress view stays up.
            if (this@MinoLiaFragment.type == "bk") {
                //stock不为空，走个股相关板块股
                stock?.let {
                    requestStocks(it)
                }
            } else if (this@MinoLiaFragment.type == "hot_topic") {
                requestHotTopicStocks(topicId)
            }
        }
    }

    override fun initViewModel() {
        runWithViewModel {
            result.observe(viewLifecycleOwner){
                it.onCallback {
                    onSuccess {
                        // A null or empty list shows the empty state. Otherwise all rows are
                        // replaced and load more ends at once, so the list stays a single page.
                        if (it.data.isNullOrEmpty()){
                            binding.progressContent.showEmpty()
                        }else{
                            binding.progressContent.showContent()
                            adapter.setNewData(it.data)
                            adapter.loadMoreEnd()
                        }
                    }
                    onError {
                        binding.progressContent.showError()
                    }
                }
            }
        }
    }

    /**
     * Runs the same request as the first load, and its result replaces the adapter data instead of
     * adding to it.
     */
    override fun onLoadMoreRequested() {
        initData()
    }

    companion object {

        /**
         * Sets each argument on the new instance through its delegate. The stock may be null, but
         * a "bk" fragment then loads nothing.
         */
        fun newInstance(stock: Stock?, source: String, topicId: String, type: String): MinoLiaFragment {
            return MinoLiaFragment().apply {
                this.source = source
                this.type = type
                this.stock = stock
                this.topicId = topicId
            }
        }

    }

}
