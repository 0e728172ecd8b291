/*
 * Binds each report reason row by showing its name, showing the check mark only when the item is
 * checked, and passing taps to the constructor callback.
 */
package com.soltetec.liveroom.ui.adapter

import androidx.core.view.isVisible
import app.support.numbers.setClickListener
import com.nortevio.arch.mvvm.BaseViewBindingAdapter
import com.soltetec.liveroom.data.LiveReasonInfo
import com.soltetec.newstar.liveroom.databinding.ItemLiveReportReasonBinding

class LiveReportReasonAdapter(private val onItemClick: (position: Int) -> Unit) : BaseViewBindingAdapter<LiveReasonInfo, ItemLiveReportReasonBinding>() {

    override fun bindItem(
        viewBinding: ItemLiveReportReasonBinding,
        item: LiveReasonInfo,
        position: Int
    ) {
        viewBinding.reason.text = item.reasonName
        viewBinding.check.isVisible = item.isCheck
        // The position captured at bind time is what onItemClick receives, so it matches the data
        // only until the list changes without a rebind.
        viewBinding.root.setClickListener {
            onItemClick(position)
        }
    }
}
