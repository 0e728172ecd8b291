/*
 * Binds limit-up performance rows, setting the count text and the limit name for each
 * MarketLimitItemBean.
 */
package com.soltetec.meta.ui.fragment.market

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.meta.R
import com.soltetec.meta.data.MarketLimitItemBean
import com.soltetec.meta.databinding.ItemMetaLimitPerformanceBinding
import app.support.numbers.getColorCompat
import extensions.getColorCompat
import app.support.numbers.orSpacedDashes
import extensions.orSpacedDashes
import support.orSpacedDashes

class MarketLimitUpAdapter : BaseQuickAdapter<MarketLimitItemBean, BaseViewHolder>(R.layout.item_meta_limit_performance) {

    override fun convert(holder: BaseViewHolder, item: MarketLimitItemBean) {
        val binding = ItemMetaLimitPerformanceBinding.bind(holder.itemView)
        // A missing count is shown through orSpacedDashes instead of as blank text.
        binding.tvPlateCount.text = item.limitCount.orSpacedDashes()
        // The empty or null case uses the text_333 color to set the dash placeholder apart; any
        // non-empty count uses color_ED3437.
        if (TextUtils.isEmpty(item.limitCount)) {
            binding.tvPlateCount.setTextColor(mContext.getColorCompat(R.color.text_333))
        } else {
            binding.tvPlateCount.setTextColor(mContext.getColorCompat(R.color.color_ED3437))
        }
        binding.tvPlateName.text = item.limitName
    }
}
