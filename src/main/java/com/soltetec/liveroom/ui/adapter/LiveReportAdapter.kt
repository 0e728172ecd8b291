/*
 * Shows report reasons as toggle chips in which the item named "其他" cannot be chosen together with
 * the others. Tapping a regular item clears 其他, and tapping 其他 clears every chosen regular item,
 * so several regular items may be chosen at once. Cleared rows are refreshed with payload 1, which
 * convertPayloads handles by restyling only. The callback then gets the tapped item and whether it
 * was 其他.
 */
package com.soltetec.liveroom.ui.adapter

import app.support.numbers.getColorCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.liveroom.data.ReportInfo
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.LiveRecyclerItemReportBinding
import com.soltetec.widget.utils.DrawableUtils
import extensions.getColorCompat

class LiveReportAdapter(callBack: (ReportInfo, otherItem: Boolean) -> Unit) :
    BaseQuickAdapter<ReportInfo, BaseViewHolder>(R.layout.live_recycler_item_report) {

    private val itemCallback: (ReportInfo, otherItem: Boolean) -> Unit

    init {
        // Called after every tap, once the item's choice has been flipped.
        itemCallback = callBack
    }

    override fun convert(helper: BaseViewHolder, item: ReportInfo) {
        // The click listener captures this binding and item, so every full rebind replaces it.
        val binding = LiveRecyclerItemReportBinding.bind(helper.itemView)
        binding.nameView.text = item.name
        updateItemStyle(binding, item)
        binding.root.setOnClickListener {
            // Example: with B and 其他 chosen, tapping B clears 其他 and then flips B off. Tapping 其他
            // while A and B are chosen clears both and then flips 其他 on.
            val otherItem = isOtherItem(item)
            if (!otherItem) {
                //取消其他的选项
                val otherIndex = data.indexOfFirst {
                    "其他" == it.name
                }
                // If no item is named 其他, nothing is cleared.
                if (otherIndex >= 0) {
                    data[otherIndex].choice = false
                    notifyItemChanged(otherIndex, 1)
                }
            } else {
                //非其他项，取消其他项选择
                data.forEachIndexed { index, reportInfo ->
                    if (item == reportInfo || !reportInfo.choice) {
                        // Skips the tapped item and unchosen rows, so only rows that change are
                        // notified.
                        return@forEachIndexed
                    }
                    reportInfo.choice = false
                    notifyItemChanged(index, 1)
                }
            }
            // The flip comes after the clearing, so tapping a chosen 其他 unselects it.
            item.choice = !item.choice
            updateItemStyle(binding, item)
            itemCallback.invoke(item, otherItem)
        }
    }

    override fun convertPayloads(helper: BaseViewHolder, item: ReportInfo?, payloads: List<Any>) {
        // An empty payload list or a null item leaves the row as it is.
        if (payloads.isEmpty() || item == null) {
            return
        }
        // Only the first payload is read, and 1 is the value the click handler sends.
        if (payloads[0] == 1) {
            val binding = LiveRecyclerItemReportBinding.bind(helper.itemView)
            updateItemStyle(binding, item)
        }
    }

    private fun isOtherItem(item: ReportInfo): Boolean {
        return "其他" == item.name
    }

    private fun updateItemStyle(binding: LiveRecyclerItemReportBinding, item: ReportInfo) {
        // A chosen item gets brand-coloured text on a tinted rounded background, and an unchosen
        // one gets gray text on a light one.
        if (item.choice) {
            binding.nameView.setTextColor(mContext.getColorCompat(R.color.common_brand))
            val bgDrawable = DrawableUtils.createRoundRect(
                mContext.getColorCompat(R.color.color_FFF2EF), 2
            )
            binding.reportContainer.background = bgDrawable
        } else {
            val bgDrawable = DrawableUtils.createRoundRect(
                mContext.getColorCompat(R.color.color_CCF4F4F4), 2
            )
            binding.reportContainer.background = bgDrawable
            binding.nameView.setTextColor(mContext.getColorCompat(R.color.color_666666))
        }
    }

    companion object
}
