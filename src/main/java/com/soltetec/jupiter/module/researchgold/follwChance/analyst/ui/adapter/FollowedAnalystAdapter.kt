/*
 * Shows one followed analyst per row: name, organisation, rate and two related stock names, plus a
 * latest-report block built from lastReportInfo. Without a report the block disappears. The target
 * price appears only when above zero, and the rating only when its text is not one of the hidden
 * values. A null or zero publish date shows a dash placeholder. Taps on the remove and report
 * views go out through the base adapter's child-click listeners.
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
import com.soltetec.jupiter.databinding.ItemFolllowedAnalystBinding
import com.soltetec.jupiter.module.researchgold.follwChance.analyst.data.Analyst
import extensions.orSpacedDashes

class FollowedAnalystAdapter : BaseQuickAdapter<Analyst, BaseViewHolder>(R.layout.item_folllowed_analyst, arrayListOf()) {

    override fun convert(holder: BaseViewHolder, item: Analyst) {
        // A new binding per bind, so the views are looked up again each time a row is reused.
        val itemBinding = ItemFolllowedAnalystBinding.bind(holder.itemView)
        itemBinding.apply {
            thirdText.text = item.proName.orSpacedDashes()
            fourthText.text = item.orgName.orSpacedDashes()
            // The rate is formatted as a percentage with zero decimal places.
            fontText.text = FormatUtils.formatPercent(item.proRate, 0)
            secondText.text = item.ratingInfo?.stockName.orSpacedDashes()
            firstText.text = item.winRateInfo?.stockName.orSpacedDashes()

            // Read once into a local so the null check below covers the whole visible branch.
            val itemData = item.lastReportInfo
            if (itemData == null) {
                // Hidden for a null lastReportInfo; the other branch shows it again, which
                // recycled rows need.
                latestReport.root.visibility = View.GONE
            } else {
                latestReport.root.visibility = View.VISIBLE
                latestReport.subtitleText.text = itemData.title.orSpacedDashes()

                // A null or 0.0 target price hides both the label and the value; only a positive
                // price shows them.
                if (itemData.targetPrice != null && itemData.targetPrice!! > 0.0) {
                    latestReport.extraValueText.visibility = View.VISIBLE
                    latestReport.remarkText.visibility = View.VISIBLE
                    latestReport.remarkText.text = FormatUtils.formatNumber(itemData.targetPrice, 2)
                } else {
                    latestReport.extraValueText.visibility = View.GONE
                    latestReport.remarkText.visibility = View.GONE
                }

                if (itemData.currentRating != null) {
                    val ratingStr = ResearchUtils.getRatingText(itemData.currentRating)
                    // Missing or neutral ratings are not shown
                    when (ratingStr) {
                        "--", "中性", "未评级" -> {
                            latestReport.dateText.visibility = View.GONE
                            latestReport.titleText.visibility = View.GONE
                        }

                        else -> {
                            // dateText follows the rating's visibility, not publishDate, which
                            // fills valueText below.
                            latestReport.dateText.visibility = View.VISIBLE
                            latestReport.titleText.visibility = View.VISIBLE

                            latestReport.titleText.text = ratingStr
                            // The colour is chosen from the raw currentRating value, not from the
                            // text derived from it.
                            latestReport.titleText.setTextColor(ResearchUtils.getRatingColor(mContext, itemData.currentRating))
                        }
                    }
                } else {
                    latestReport.dateText.visibility = View.GONE
                    latestReport.titleText.visibility = View.GONE
                }

                // Read as (publishDate ?: 0L) == 0L, because elvis binds tighter than ==, so null
                // and 0 both give the dash placeholder.
                if (itemData.publishDate ?: 0L == 0L) {
                    latestReport.valueText.text = "- -"
                } else {
                    latestReport.valueText.text = DateFormatUtil.formatByPattern(itemData.publishDate ?: 0L, "yyyy-MM-dd")
                }
            }

            // The host's child-click handler tells removeView and reportContainer apart by id.
            holder.addOnClickListener(
                R.id.removeView,
                R.id.reportContainer
            )
        }
    }
}
