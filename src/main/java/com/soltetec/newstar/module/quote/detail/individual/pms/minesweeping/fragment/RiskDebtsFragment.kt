/*
 * Shows a stock's debt-to-assets ratio as a summary text with a report date, and its debt items as
 * a line chart. loadSymbol asks the view model to load data for the symbol. observeViewModel
 * routes the two observed streams into the render methods. Each render method hides its views when
 * it receives null. onViewCreated attaches a gesture controller so the chart stops scrolling
 * during a long press and scrolls again once the highlight changes.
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
import extensions.dpToPx
import app.support.numbers.setGone as gone
import app.support.numbers.setVisible as visible
import app.util3.DateUtil
import com.soltetec.jupiter.databinding.FragmentRiskDebtsBinding
import com.soltetec.newstar.module.quote.detail.individual.pms.RatioChartType
import com.soltetec.newstar.module.quote.detail.individual.pms.minesweeping.viewmodel.RiskDebtsViewModel
import com.sina.ggt.httpprovider.stockpms.DebtsInfo
import com.sina.ggt.httpprovider.stockpms.DebtsItem
import pms.ui.RiskDrawableHelper
import util.format.ValueFormatter

class RiskDebtsFragment :
    AbstractRiskFragment<RiskDebtsViewModel, FragmentRiskDebtsBinding>() {

    companion object {
        /**
         * The symbol is stored in the arguments under "key_symbol"; a null symbol is stored as
         * null.
         */
        fun create(symbol: String?): RiskDebtsFragment = RiskDebtsFragment().also { fragment ->
            fragment.arguments = Bundle().apply {
                this.putString("key_symbol", symbol)
            }
        }
    }

    override fun loadSymbol(symbol: String?) {
        bindViewModel { loadRiskDebts(symbol) }
    }

    override fun observeViewModel(owner: LifecycleOwner) {
        bindViewModel {
            // Every emission re-renders the views, so a later null emission hides views shown
            // earlier.
            debtsInfo.observe(owner) { renderDebtsInfo(it) }
            debtsItems.observe(owner) { renderDebtsChart(it) }
        }
    }

    override fun onExpanded() {
        HxslDetailTracker.trackTitleExpand("fzfx")
    }

    @SuppressLint("SetTextI18n")
    private fun renderDebtsChart(data: List<DebtsItem>?) {
        binding.run {
            // Only null hides the chart and legend; an empty list still shows both and is passed
            // to the chart.
            if (data != null) {
                chart.visible()
                tvLegend.visible()
                chart.updateData(data)

                // The legend is fixed to the LINE type, so its text is the label followed by the
                // unit in parentheses, for example label "A" and unit "%" give "A(%)".
                val ratioChartType = RatioChartType.LINE
                tvLegend.text = ratioChartType.label + "(${ratioChartType.unit})"
                tvLegend.compoundDrawablePadding = 4.dpToPx()
                // A colored marker built from 8dp and 2dp sits at the start of the legend text,
                // 4dp away from it.
                tvLegend.setCompoundDrawables(
                    RiskDrawableHelper.createSizedDrawable(
                        ratioChartType.colorRes, 8.dpToPx(), 2.dpToPx()
                    ),
                    null,
                    null,
                    null
                )
            } else {
                chart.gone()
                tvLegend.gone()
            }
        }
    }

    /**
     * It is created with the fragment, so the same controller is reused each time the view is
     * recreated.
     */
    private val gestureListener = ChartGestureController()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            // The controller is attached first, then set enabled and with auto-hide off.
            chart.setOnChartGestureListener(gestureListener)
            gestureListener.setEnabled(true)
            gestureListener.setAutoHide(false)

            gestureListener.setInteractionListener(
                object : ChartInteractionListener {
                    // Any highlight change turns scrolling back on, which undoes the lock set when
                    // a long press starts.
                    override fun onHighlightChanged(highlighted: Boolean) {
                        chart.enableScroll()
                    }

                    override fun onLongPressStart() {
                        chart.disableScroll()
                    }
                }
            )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun renderDebtsInfo(data: DebtsInfo?) {
        binding.run {
            // Only the ratio decides visibility; a missing endDate alone still shows the text,
            // with "--" as the date.
            if (data?.debtAssetsRatio != null) {
                tvDesc.text = "报告期末，资产负债率为" +
                    ValueFormatter.formatSigned(data.debtAssetsRatio, 2) + "%"
                // endDate is given in seconds
                kvDeadline.setValueText(
                    if (data.endDate != null) DateUtil.formatDateOnly(data.endDate!! * 1000L) else "--"
                )
                tvDesc.visible()
                kvDeadline.visible()
            } else {
                // Placeholder values are written before hiding, so the views do not keep an
                // earlier symbol's ratio or date.
                tvDesc.text = "报告期末，资产负债率为--"
                kvDeadline.setValueText("--")
                tvDesc.gone()
                kvDeadline.gone()
            }
        }
    }

}
