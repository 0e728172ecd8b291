/*
 * A bar of recommended stocks. The adapter is created while the fields are initialised, so it
 * already exists when init sizes the list and attaches it. A row click goes to
 * onStockItemClickListener, which is read only when the click happens. setupStockDataList swaps
 * the data on that same adapter.
 */
package com.soltetec.meta.view.virtual

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.soltetec.meta.data.VirtualStock
import com.soltetec.meta.databinding.VirtualRecommendStockBinding
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getScreenHeight
import app.support.numbers.pxToDp
import binding.ViewBindingProperty
import extensions.getScreenHeight
import extensions.pxToDp

/**
 * 数字人推荐的股票栏
 */
class VirtualRecommendStockView @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null
) : RelativeLayout(context, set) {
    var onStockItemClickListener: ((VirtualStock) -> Unit)? = null

    private val mViewBinding by ViewBindingProperty(VirtualRecommendStockBinding::class.java)

    /**
     * The lambda reads onStockItemClickListener on every click, so a listener assigned later still
     * takes effect; while it is null, clicks do nothing.
     */
    private val adapter = VirtualRecommendStockAdapter { item ->
        onStockItemClickListener?.invoke(item)
    }

    init {
        with(mViewBinding.rvList) {
            // Inside with(rvList), context is the list's own context. A 700dp-tall screen is not
            // under 667, so the list gets 104dp.
            layoutParams = (layoutParams as ViewGroup.LayoutParams).apply {
                // 屏幕高度小于 667dp 时使用较小的列表高度
                height =
                    (if (getScreenHeight(context).pxToDp < 667) 68F else 104F).dpToPx
            }
        }
        mViewBinding.rvList.adapter = adapter
    }

    fun setupStockDataList(stockList: List<VirtualStock>?) {
        adapter.setNewData(stockList)
    }
}
