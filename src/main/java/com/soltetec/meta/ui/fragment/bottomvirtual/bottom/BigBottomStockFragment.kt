/*
 * Shows up to ten recommended stocks in a two-column grid, backed by MetaDiagnosisModel.
 * initViewModel subscribes to recommendStockData once, and onViewModelReady switches the page to
 * its progress state and asks the model to fetch. The retry click on the error view runs that same
 * fetch path again. Successful results are trimmed and handed to BigHotStockAdapter. Tapping a
 * grid item posts a MetaJumpEvent on the default EventBus.
 */
package com.soltetec.meta.ui.fragment.bottomvirtual.bottom

import androidx.recyclerview.widget.GridLayoutManager
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.meta.data.MetaJumpEvent
import com.soltetec.meta.data.MetaRecommendStockBeanItem
import com.soltetec.meta.databinding.FragmentBigBottomStockBinding
import com.soltetec.meta.model.MetaDiagnosisModel
import org.greenrobot.eventbus.EventBus
import resource.ui.onCallback

class BigBottomStockFragment :
    BaseMVVMFragment<MetaDiagnosisModel, FragmentBigBottomStockBinding>() {
    private val adapter by lazy {
        BigHotStockAdapter().apply {
            // The cast assumes every row in the adapter holds a MetaRecommendStockBeanItem.
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.data[position] as MetaRecommendStockBeanItem
                // The fragment does not navigate itself; any subscriber to MetaJumpEvent receives
                // the tapped item.
                EventBus.getDefault().post(MetaJumpEvent(1, item))
            }
        }
    }

    companion object {
        fun newInstance() = BigBottomStockFragment()
    }

    override fun initViews() {
        // Returns early when the fragment is not attached, because requireContext below would
        // throw.
        if (!isAdded) {
            return
        }
        viewBinding.apply {
            listContainer.tvTitle.text = "热门诊股"
            listContainer.recyclerList.layoutManager = GridLayoutManager(requireContext(), 2)
            listContainer.recyclerList.adapter = adapter
            // Both gestures are turned off, so the list reloads only through the retry click.
            listContainer.refreshLayout.setEnableLoadMore(false)
            listContainer.refreshLayout.setEnableRefresh(false)
            pc.setProgressItemClickListener { retryFetch() }
        }
    }

    private fun retryFetch() {
        onViewModelReady()
    }

    override fun initViewModel() {
        bindViewModel {
            recommendStockData.observe(viewLifecycleOwner) { resource ->
                resource.onCallback {
                    onSuccess {
                        viewBinding.pc.showContent()
                        // Null data leaves the content view showing with the old items, and an
                        // empty list is ignored the same way.
                        val data = resource.data ?: return@onSuccess
                        if (data.isNotEmpty()) {
                            // 处理数据加载后的UI更新
                            // 最多 10 条，且取偶数条以填满两列网格
                            val size = data.size
                            // For example, 15 items become 10, 7 become 6, 4 stay 4, and a single
                            // item is still shown alone.
                            val take = if (size >= 10) 10 else if (size > 1) {
                                if (size % 2 == 0) size else size - 1
                            } else {
                                1
                            }
                            val collection = data.take(take)
                            adapter.setNewData(collection)
                        }
                    }
                    onError {
                        // 显示错误视图
                        viewBinding.pc.showError()
                    }
                }
            }
        }
    }

    /**
     * retryFetch also calls this. Each call requests the data again, and results reach the
     * observer registered in initViewModel.
     */
    override fun onViewModelReady() {
        viewBinding.pc.showProgress()
        bindViewModel {
            fetchRecommendStockData()
        }
    }
}
