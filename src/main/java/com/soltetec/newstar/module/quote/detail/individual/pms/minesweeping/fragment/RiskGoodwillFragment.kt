/*
 * Shows a stock's goodwill risk section: a text summary with a report-period date, plus a chart
 * with two legend labels. Data comes from two view-model streams. goodwillInfo drives
 * updateGoodwill, and goodwillItems drives updateChart. Each handler shows or hides its own views
 * and then calls updateEmptyState, which recomputes whether the section can expand. Results only
 * appear after observeViewModel has registered the observers and loadSymbol has started the load.
 */
package com.soltetec.newstar.module.quote.detail.individual.pms.minesweeping.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.chart3.ChartGestureController
import app.chart3.ChartInteractionListener
import app.selvirel.HxslDetailTracker
import app.support.numbers.dpToPx
import app.support.numbers.isGone
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.util3.DateUtil
import com.soltetec.jupiter.databinding.FragmentRiskGoodwillBinding
import com.soltetec.newstar.module.quote.detail.individual.pms.GoodwillChartType
import com.soltetec.newstar.module.quote.detail.individual.pms.minesweeping.viewmodel.RiskGoodwillViewModel
import com.sina.ggt.httpprovider.stockpms.GoodwillInfo
import com.sina.ggt.httpprovider.stockpms.GoodwillItem
import pms.ui.RiskDrawableHelper
import util.format.ValueFormatter
import kotlin.math.abs

/**
 * 商誉风险 Fragment
 */
class RiskGoodwillFragment : AbstractRiskFragment<RiskGoodwillViewModel, FragmentRiskGoodwillBinding>() {

    override fun loadSymbol(symbol: String?) {
        // Loading returns nothing here; results reach the views only through the observers
        // registered in observeViewModel.
        bindViewModel { loadRiskGoodwill(symbol) }
    }

    override fun observeViewModel(owner: LifecycleOwner) {
        bindViewModel {
            // The two streams control separate views, so they can arrive in any order; each
            // handler ends by re-checking the combined empty state.
            goodwillInfo.observe(owner, ::updateGoodwill)
            goodwillItems.observe(owner, ::updateChart)
        }
    }

    override fun onExpanded() {
        HxslDetailTracker.trackTitleExpand("syjz")
    }

    companion object {
        fun newInstance(symbol: String?): RiskGoodwillFragment {
            val fragment = RiskGoodwillFragment()
            val bundle = Bundle()
            // A null symbol is still put into the bundle under this key.
            bundle.putString("key_symbol", symbol)
            fragment.arguments = bundle
            return fragment
        }
    }

    // Passes false only when every content view is gone
    private fun updateEmptyState() {
        setExpandable(
            !(binding.tvDesc.isGone()
                    && binding.kvDeadline.isGone()
                    && binding.chart.isGone()
                    && binding.tvLegend0.isGone()
                    && binding.tvLegend1.isGone())
        )
    }

    /**
     * Created with the fragment, but only attached to the chart in onViewCreated.
     */
    private val chartGestureHelper = ChartGestureController()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.chart.setOnChartGestureListener(chartGestureHelper)
        chartGestureHelper.setEnabled(true)
        chartGestureHelper.setAutoHide(false)
        // Chart scrolling is off from the start of a long press until the next highlight change,
        // which turns it back on.
        chartGestureHelper.setInteractionListener(object : ChartInteractionListener{
            override fun onLongPressStart() {
                binding.chart.disableScroll()
            }

            override fun onHighlightChanged(highlighted: Boolean) {
                binding.chart.enableScroll()
            }
        })
    }


    @SuppressLint("SetTextI18n")
    private fun updateChart(list: List<GoodwillItem>?) {
        // Only null hides the chart and legends; an empty non-null list still shows them and is
        // passed to updateData.
        if (list != null) {
            binding.chart.setVisible()
            binding.tvLegend0.setVisible()
            binding.tvLegend1.setVisible()
            binding.chart.updateData(list)

            val barType = GoodwillChartType.BAR
            binding.tvLegend0.text = barType.label
            binding.tvLegend0.compoundDrawablePadding = 4.dpToPx()
            // The bar legend marker is a 6x6 dp square, while the line marker below is an 8x2 dp
            // strip; both sit 4 dp from their text.
            binding.tvLegend0.setCompoundDrawables(
                RiskDrawableHelper.createSizedDrawable(barType.colorRes, 6.dpToPx(), 6.dpToPx()),
                null, null, null
            )

            val lineType = GoodwillChartType.LINE
            binding.tvLegend1.text = lineType.label
            binding.tvLegend1.compoundDrawablePadding = 4.dpToPx()
            binding.tvLegend1.setCompoundDrawables(
                RiskDrawableHelper.createSizedDrawable(lineType.colorRes, 8.dpToPx(), 2.dpToPx()),
                null, null, null
            )
        } else {
            binding.chart.setGone()
            binding.tvLegend0.setGone()
            binding.tvLegend1.setGone()
        }
        updateEmptyState()
    }

    private fun updateGoodwill(goodwillInfo: GoodwillInfo?) {
        // Both the change and the amount must be present, or the text and deadline views are
        // hidden; the two proportions may still be null.
        if (goodwillInfo != null && goodwillInfo.goodWillChange != null && goodwillInfo.goodWill != null) {
            binding.tvDesc.text = when {
                // A change at or below -0.5 takes the drop wording, while -0.4 goes to the next
                // branch. abs turns a change of -0.6 into a positive value, because the sentence
                // already says it fell.
                goodwillInfo.goodWillChange!! <= -0.5 -> {
                    val highlightText = ValueFormatter.formatVolume(goodwillInfo.goodWill, 2)
                    val highlightChanged = ValueFormatter.formatSignedPercent(abs(goodwillInfo.goodWillChange!!), 2)
                    val lastProp = ValueFormatter.formatSignedPercent(goodwillInfo.lastGoodWillProportion, 2)
                    val currentProp = ValueFormatter.formatSignedPercent(goodwillInfo.goodWillProportion, 2)
                    when {
                        // If either proportion is missing, the sentence uses the "fell from … to"
                        // wording and passes the null values to the formatter.
                        goodwillInfo.goodWillProportion == null || goodwillInfo.lastGoodWillProportion == null -> {
                            "报告期末，商誉为${highlightText}元，环比下降${highlightChanged}，商誉占净资产比例从${lastProp}下降到${currentProp}"
                        }

                        // Proportions are compared directly; for example, last 0.15 and current
                        // 0.2 produce the "rose" sentence.
                        goodwillInfo.goodWillProportion!! > goodwillInfo.lastGoodWillProportion!! -> {
                            "报告期末，商誉为${highlightText}元，环比下降${highlightChanged}，商誉占净资产比例从${lastProp}上升到${currentProp}"
                        }

                        goodwillInfo.goodWillProportion!! == goodwillInfo.lastGoodWillProportion!! -> {
                            "报告期末，商誉为${highlightText}元，环比下降${highlightChanged}，商誉占净资产比例维持${lastProp}"
                        }

                        else -> {
                            "报告期末，商誉为${highlightText}元，环比下降${highlightChanged}，商誉占净资产比例从${lastProp}下降到${currentProp}"
                        }
                    }
                }

                // Covers every change above -0.5, including growth. A goodwill of exactly 0.0
                // gives the short zero sentence. Because both comparisons are false for NaN, the
                // "--" fallback is reached only when the change is NaN.
                goodwillInfo.goodWillChange!! > -0.5 -> {
                    if (goodwillInfo.goodWill == 0.0) {
                        "报告期末，商誉0元"
                    } else {
                        val highlightText = ValueFormatter.formatVolume(goodwillInfo.goodWill, 2)
                        val currentProp = ValueFormatter.formatSignedPercent(goodwillInfo.goodWillProportion, 2)
                        "报告期末，商誉为${highlightText}元，商誉占净资产比例${currentProp}"
                    }
                }

                else -> "--"
            }
            binding.kvDeadline.setValueText(
                if (goodwillInfo.endDate != null) DateUtil.formatDateOnly(goodwillInfo.endDate!! * 1000L) else "--"
            )
            binding.tvDesc.setVisible()
            binding.kvDeadline.setVisible()
        } else {
            binding.tvDesc.setGone()
            binding.kvDeadline.setGone()
        }
        // Re-checks expandability now that this half's views have changed.
        updateEmptyState()
    }

}
