/*
 * Fills one report-distribution row per stock: name, count, success and target rates, and a signed
 * forecast rate with a change colour measured against 0.0. When the item carries a report, an
 * embedded latest-report block shows its title, target price, rating and publish date. Each of
 * those parts is hidden or dashed when its data is missing, and with no report the whole block is
 * gone. Views are reached through a binding made on each bind, and taps on the score and report
 * containers reach the host through the base adapter's child-click listeners.
 */
package com.soltetec.jupiter.module.researchgold.follwChance.analyst.ui.adapter

import android.view.View
import app.format2.FormatUtils
import app.stockui.ResearchUtils
import app.support.numbers.orSpacedDashes
import app.support.numbers.toIntOrZero
import stock.format.toIntOrZero
import app.util3.DateFormatUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ItemAnalystResearchReportBinding
import com.soltetec.jupiter.module.researchgold.follwChance.analyst.data.ReportDistribution
import extensions.orSpacedDashes

class AnalystResearchReportAdapter : BaseQuickAdapter<ReportDistribution, BaseViewHolder>(R.layout.item_analyst_research_report, arrayListOf()) {

    override fun convert(holder: BaseViewHolder, item: ReportDistribution) {
        // A new binding is made on every convert, which looks the views up again on the recycled
        // item view; it is not cached on the holder.
        val itemBinding = ItemAnalystResearchReportBinding.bind(holder.itemView)
        itemBinding.apply {
            fourthText.text = item.stockName.orSpacedDashes()
            thirdText.text = item.count.toIntOrZero().toString()
            secondText.text = FormatUtils.formatPercent(item.successRate, 0)
            fifthText.text = FormatUtils.formatPercent(item.targetRate, 0)
            firstText.text = FormatUtils.formatSignedPercent(item.forecastRate, 0)
            // The 0.0 argument is the reference the forecast rate is compared against to pick its
            // change colour.
            firstText.setTextColor(FormatUtils.getChangeColor(mContext, item.forecastRate, 0.0))

            item.report?.let { bean ->
                latestReport.root.visibility = View.VISIBLE
                latestReport.subtitleText.text = bean.title.orSpacedDashes()

                // A target price of zero or below is treated like no price: 0.0 hides both the
                // label and the value, while 12.5 shows both with two decimals.
                if (bean.targetPrice != null && bean.targetPrice!! > 0.0) {
                    latestReport.extraValueText.visibility = View.VISIBLE
                    latestReport.remarkText.visibility = View.VISIBLE
                    latestReport.remarkText.text = FormatUtils.formatNumber(bean.targetPrice, 2)
                } else {
                    latestReport.extraValueText.visibility = View.GONE
                    latestReport.remarkText.visibility = View.GONE
                }

                if (bean.currentRating != null) {
                    val ratingStr = ResearchUtils.getRatingText(bean.currentRating)
                    // Missing or neutral ratings are not shown
                    when (ratingStr) {
                        "--", "中性", "未评级" -> {
                            latestReport.dateText.visibility = View.GONE
                            latestReport.titleText.visibility = View.GONE
                        }

                        else -> {
                            // dateText is switched together with titleText, not by publishDate;
                            // the date itself goes to valueText below.
                            latestReport.dateText.visibility = View.VISIBLE
                            latestReport.titleText.visibility = View.VISIBLE

                            latestReport.titleText.text = ratingStr
                            latestReport.titleText.setTextColor(ResearchUtils.getRatingColor(mContext, bean.currentRating))
                        }
                    }
                } else {
                    latestReport.dateText.visibility = View.GONE
                    latestReport.titleText.visibility = View.GONE
                }

                // Elvis binds tighter than ==, so this reads (publishDate ?: 0L) == 0L: both null
                // and 0 show the dash placeholder.
                if (bean.publishDate ?: 0L == 0L) {
                    latestReport.valueText.text = "- -"
                } else {
                    latestReport.valueText.text = DateFormatUtil.formatByPattern(bean.publishDate ?: 0L, "yyyy-MM-dd")
                }
            }  ?: kotlin.run {
                latestReport.root.visibility = View.GONE
            }

            // Registered on every bind; the host's child-click handler tells the two containers
            // apart by view id.
            holder.addOnClickListener(
                R.id.scoreContainer,
                R.id.reportContainer
            )
        }
    }
}
