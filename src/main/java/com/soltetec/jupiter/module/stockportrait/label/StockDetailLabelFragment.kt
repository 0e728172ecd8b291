/*
 * Shows up to three recommended portrait labels for one stock in a horizontal list beside an
 * image, and opens the stock's portrait detail screen when the image or any label is tapped. The
 * stock comes from a required fragment argument. initData asks the view model to load labels by
 * symbol and market, and initViewModel observes the resulting flow to fill the adapter. When no
 * labels arrive, both the list and the image are hidden.
 */
package com.soltetec.jupiter.module.stockportrait.label

import kotlinx.coroutines.flow.map
import android.graphics.Rect
import android.view.View

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.navigation.requiredArgument
import extensions.dpToPx
import app.util3.StockUtils

import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorneza.data.Stock
import com.soltetec.jupiter.databinding.FragmentStockDetailPortraitLabelsBinding
import com.soltetec.jupiter.module.stockportrait.StockPortraitViewModel
import com.soltetec.jupiter.module.stockportrait.adapter.StockDetailPortraitTagAdapter
import com.soltetec.jupiter.module.stockportrait.detail.StockPortraitDetailActivity

/**
 * desc：个股详情页画像标签大模块
 */
class StockDetailLabelFragment : BaseMVVMFragment<StockPortraitViewModel, FragmentStockDetailPortraitLabelsBinding>(), BaseQuickAdapter.OnItemClickListener {
    private val individualStock: Stock by requiredArgument()
    /**
     * Registers this fragment as the item click listener, so every label tap reaches onItemClick.
     */
    private val tagAdapter by lazy { StockDetailPortraitTagAdapter().apply { setOnItemClickListener(this@StockDetailLabelFragment) } }

    private val itemSpacing by lazy { dpToPx(12.0) }
    /**
     * Gives each label a 12dp right gap except the last one. For example, with three labels,
     * positions 0 and 1 get the gap and position 2 gets 0.
     */
    private val itemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.right = if (parent.getChildAdapterPosition(view) == (tagAdapter.itemCount - 1)) {
                //最后一个不需要间距
                0
            } else {
                itemSpacing
            }
        }
    }

    override fun initViews() {
        super.initViews()
        binding.apply {
            recyclerView.adapter = tagAdapter
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.addItemDecoration(itemDecoration)
            imageView.setOnClickListener { openStockDetail() }
        }
    }

    override fun initData() {
        // A null symbol or market is sent as an empty string rather than skipping the request.
        bindViewModel { fetchPortraitRecommendLabels(individualStock.symbol ?: "", individualStock.market ?: "") }
    }

    override fun initViewModel() {
        // The resource itself may be null, so the mapped value is null whenever there is no
        // resource or no data.
        obsFlow({ recommendLabelsResourceFlow.map { resource -> resource?.data } }) {
            val empty = (it == null || it.isEmpty())
            binding.recyclerView.isVisible = !empty
            binding.imageView.isVisible = !empty
            // Only the first three labels are shown. The last-item check in the decoration relies
            // on this trimmed count.
            tagAdapter.setNewData(it?.take(3))
        }
    }

    private fun openStockDetail() {
        // Does nothing when the fragment is not attached to an activity.
        activity?.let {
            StockPortraitDetailActivity.start(it, individualStock.market, individualStock.symbol, StockUtils.getDisplayName(individualStock), "stock_detail_page")
        }
    }

    /**
     * The tapped position is ignored, so every label opens the same detail screen.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        openStockDetail()
    }

    companion object {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
