/*
 * Renders one ReportInfo per row as a flat report line: title, optional target price, rating,
 * organisation and publish date. Each optional part is shown or hidden on both branches of its
 * check, so recycled rows carry nothing over from their previous item. Unlike the other adapters
 * in this package, it registers no child-click listeners.
 */
package com.soltetec.jupiter.module.researchgold.follwChance.analyst.ui.adapter

import android.view.View
import app.format2.FormatUtils
import app.stockui.ResearchUtils
import app.support.numbers.orSpacedDashes
import app.util3.DateFormatUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ItemReportInfoBinding
import com.soltetec.jupiter.module.researchgold.follwChance.analyst.data.ReportInfo
import extensions.orSpacedDashes

class ReportListAdapter : BaseQuickAdapter<ReportInfo, BaseViewHolder>(R.layout.item_report_info, arrayListOf()) {

    override fun convert(holder: BaseViewHolder, item: ReportInfo) {
        // The binding is made again on every convert rather than kept on the holder.
        val itemBinding = ItemReportInfoBinding.bind(holder.itemView)
        itemBinding.apply {
            remarkText.text = item.title.orSpacedDashes()

            // footerText and extraValueText appear together only for a price above 0.0; a null or
            // non-positive price hides both.
            if (item.targetPrice != null && item.targetPrice!! > 0.0) {
                footerText.visibility = View.VISIBLE
                extraValueText.visibility = View.VISIBLE
                extraValueText.text = FormatUtils.formatNumber(item.targetPrice, 2)
            } else {
                footerText.visibility = View.GONE
                extraValueText.visibility = View.GONE
            }

            if (item.currentRating != null) {
                val ratingStr = ResearchUtils.getRatingText(item.currentRating)
                // Missing or neutral ratings are not shown
                when (ratingStr) {
                    "--", "中性", "未评级" -> {
                        dateText.visibility = View.GONE
                        titleText.visibility = View.GONE
                    }

                    else -> {
                        // dateText is tied to the rating's visibility, not to publishDate, which
                        // fills valueText.
                        dateText.visibility = View.VISIBLE
                        titleText.visibility = View.VISIBLE
                        titleText.text = ratingStr
                        // The colour comes from the raw currentRating, not from the text derived
                        // from it.
                        titleText.setTextColor(ResearchUtils.getRatingColor(mContext, item.currentRating))
                    }
                }
            } else {
                dateText.visibility = View.GONE
                titleText.visibility = View.GONE
            }

            // Both a null and an empty orgName hide subtitleText instead of showing a placeholder.
            if (item.orgName.isNullOrEmpty()) {
                subtitleText.visibility = View.GONE
            } else {
                subtitleText.visibility = View.VISIBLE
                subtitleText.text = item.orgName
            }

            // Read as (publishDate ?: 0L) == 0L, so null and 0 both give the dash placeholder; any
            // other value is formatted as yyyy-MM-dd.
            if (item.publishDate ?: 0L == 0L) {
                valueText.text = "- -"
            } else {
                valueText.text = DateFormatUtil.formatByPattern(item.publishDate ?: 0L, "yyyy-MM-dd")
            }
        }
    }
}
