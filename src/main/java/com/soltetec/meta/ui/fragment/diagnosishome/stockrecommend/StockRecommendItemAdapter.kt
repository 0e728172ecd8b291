/*
 * Binds each looping pager page to items[position % items.size], so the data repeats endlessly,
 * and routes every card's close request to one closeListener. items and viewPager must be set
 * before the pager first asks for a page, since the lateinit properties throw otherwise.
 */
package com.soltetec.meta.ui.fragment.diagnosishome.stockrecommend

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.soltetec.meta.R
import com.soltetec.meta.data.MetaHomeStockRecommendItemBean
import com.soltetec.meta.databinding.MetaHomeStockRecommendAdapterViewBinding

class StockRecommendItemAdapter() : BaseLoopViewPagerAdapter() {
    lateinit var items: List<MetaHomeStockRecommendItemBean>
    lateinit var viewPager: ViewPager
    var closeListener: (() -> Unit)? = null

    init {
        layoutId = R.layout.meta_home_stock_recommend_adapter_view
    }

    override fun bindView(view: View, position: Int) {
        val binding = MetaHomeStockRecommendAdapterViewBinding.bind(view)
        if (position < 0 && position >= items.size) {
            return
        }

        val item = items[position % items.size]

        binding.itemView.closeListener = {
            closeListener?.invoke()
        }
        // Passes the raw pager position, not the wrapped index, so the card can compare it with
        // viewPager.currentItem.
        binding.itemView.bind(viewPager, item, position)
    }
}
