/*
 * Fills each row of the question stock list with the stock name, leaving the label blank when the
 * name is null.
 */
package com.soltetec.liveroom.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.liveroom.data.LiveQuestionStockBean
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.ItemUsQuestionStockBinding

class UsQuestionStockAdapter :
    BaseQuickAdapter<LiveQuestionStockBean, BaseViewHolder>(
        R.layout.item_us_question_stock
    ) {

    override fun convert(holder: BaseViewHolder, item: LiveQuestionStockBean) {
        // A binding is made from the recycled row view on every bind rather than being kept in the
        // holder.
        val binding = ItemUsQuestionStockBinding.bind(holder.itemView)
        binding.stockText.text = item.stockName.orEmpty()
    }
}
