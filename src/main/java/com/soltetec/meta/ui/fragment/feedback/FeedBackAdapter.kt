/*
 * Shows feedback questions as a checkable list, sends taps on the checkbox or the question text to
 * the caller with the item and its position, and collects the checked items.
 */
package com.soltetec.meta.ui.fragment.feedback

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.meta.R
import com.soltetec.meta.data.FeedBackData
import com.soltetec.meta.databinding.MetaItemFeedBackBinding

class FeedBackAdapter(val selectCallBack: (data: FeedBackData, index: Int) -> Unit) :
    BaseQuickAdapter<FeedBackData, BaseViewHolder>(R.layout.meta_item_feed_back, ArrayList()) {

    override fun convert(helper: BaseViewHolder, item: FeedBackData) {
        val binding = MetaItemFeedBackBinding.bind(helper.itemView)
        binding.tvContent.text = item.question
        // The position is read when the click happens, not at bind time, so it follows later list
        // changes.
        binding.cbIcon.setOnClickListener {
            selectCallBack(item, helper.bindingAdapterPosition)
        }
        binding.tvContent.setOnClickListener {
            selectCallBack(item, helper.bindingAdapterPosition)
        }
        // Clicks here never set item.isChecked, so getSelectedItems only sees changes the callback
        // makes.
        binding.cbIcon.isChecked = item.isChecked
    }

    fun getSelectedItems(): List<FeedBackData> {
        return this.data.filter { it.isChecked }
    }
}
