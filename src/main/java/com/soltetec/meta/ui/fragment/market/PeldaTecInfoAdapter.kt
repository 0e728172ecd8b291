/*
 * Fills each row of the sentiment grid from a PeldaTecInfoItem: the title, the today value and the
 * yesterday value. Both values take the item's color.
 */
package com.soltetec.meta.ui.fragment.market

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.meta.R
import com.soltetec.meta.data.PeldaTecInfoItem
import com.soltetec.meta.databinding.ListMetaItemPeldaTecBinding

class PeldaTecInfoAdapter() :
    BaseQuickAdapter<PeldaTecInfoItem, BaseViewHolder>(R.layout.list_meta_item_market_sentiment) {

    override fun convert(holder: BaseViewHolder, item: PeldaTecInfoItem) {
        // Binds to the view the holder already has instead of inflating a new one, so a recycled
        // row is overwritten field by field.
        val itemListItemBinding = ListMetaItemPeldaTecBinding.bind(holder.itemView)
        itemListItemBinding.run {
            titleText.text = item.title
            todayValueText.text = item.todayValue
            yesterdayValueText.text = item.yesterdayValue
            todayValueText.setTextColor(item.valueColor)
            yesterdayValueText.setTextColor(item.valueColor)
        }
    }
}
