/*
 * Draws a risk summary made of a rose chart, a legend row for each chart entry and a header with
 * the risk level and count. The fragment loads nothing itself, since initViewModel and initData
 * are empty, so the caller pushes data in through showRoseChart, renderLegend and renderRiskCount.
 * renderRiskCount switches between a no-risk state, which hides the chart, legend and count, and a
 * chart state, which shows them.
 */
package com.soltetec.newstar.module.quote.detail.individual.pms.minesweeping.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import butterknife.R
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.jupiter.databinding.FragmentRoseChartBinding
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.setGone as gone
import app.support.numbers.setVisible as visible
import pms.ui.RiskDrawableHelper
import pms.ui.RoseChartData
import pms.ui.SummaryData

class RoseChartFragment : BaseMVVMFragment<LifecycleViewModel, FragmentRoseChartBinding>() {

    companion object {
        fun newInstance(): RoseChartFragment {
            return RoseChartFragment()
        }
    }

    override fun initViewModel() {
    }

    override fun initData() {
    }

    fun showRoseChart(it: List<RoseChartData>) {
        binding.roseChart.setData(it)
    }

    fun renderLegend(it: List<RoseChartData>) {
        // If the fragment has no context, for example when it is not attached, the legend is left
        // unchanged.
        val appCtx = context ?: return

        // Clearing first makes each call replace the legend rather than add rows after those from
        // an earlier call.
        binding.llLegend.removeAllViews()
        it.forEach {
            val legend = View.inflate(appCtx, com.soltetec.jupiter.R.layout.rose_legend_item, null)
            val lp = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Each row gets 4 dp above and below to separate it from its neighbours.
            lp.setMargins(0, 4.dpToPx(), 0, 4.dpToPx())
            legend.layoutParams = lp

            // The icon is a rounded drawable built in the entry's own color, so it matches that
            // entry's slice of the chart.
            legend.findViewById<ImageView>(R.id.icon).setImageDrawable(
                RiskDrawableHelper.createRoundedDrawable(
                    it.color,
                    2
                )
            )
            legend.findViewById<TextView>(com.soltetec.jupiter.R.id.first_text).text = it.key
            legend.findViewById<TextView>(com.soltetec.jupiter.R.id.second_text).apply {
                text = it.value?.toString() ?: "--"
                // A null value counts as 0 here. A value of 3 is drawn in the quote red color,
                // while 0 or null uses the normal text color.
                if ((it.value ?: 0) > 0) {
                    setTextColor(
                        ContextCompat.getColor(
                            appCtx,
                            com.soltetec.common.data.R.color.common_quote_red
                        )
                    )
                } else {
                    setTextColor(
                        ContextCompat.getColor(
                            appCtx,
                            com.soltetec.common.data.R.color.common_text_1
                        )
                    )
                }
            }
            binding.llLegend.addView(legend)
        }
    }

    fun renderRiskCount(it: SummaryData) {
        // A null count and a zero count both lead to the no-risk state, and the title then uses
        // level 0 whatever riskLevel holds.
        if (it.riskCount == null || it.riskCount == 0) {
            binding.tvNoRisk.visible()
            binding.llRiskCount.gone()
            binding.roseChart.gone()
            binding.llLegend.gone()
            binding.titleText.apply {
                text = RiskDrawableHelper.getRiskTitle(0)
                setTextColor(RiskDrawableHelper.getRiskColor(0))
            }
        } else {
            binding.tvNoRisk.gone()
            binding.llRiskCount.visible()
            binding.roseChart.visible()
            binding.llLegend.visible()
            binding.titleText.apply {
                text = RiskDrawableHelper.getRiskTitle(it.riskLevel)
                setTextColor(RiskDrawableHelper.getRiskColor(it.riskLevel))
            }
            // For example, a riskCount of 4 shows "4", and the title and its color come from
            // riskLevel, not from the count.
            binding.secondText.text = it.riskCount.toString()
        }
    }
}
