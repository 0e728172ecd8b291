/*
 * Binds one CyreNexRank per row: the rank comes from the row's position, then name and price
 * change, then two value columns that depend on the tab number. convert fills the fixed columns
 * first; the when block then picks the day value plus the second column's title, text and numeric
 * value, and the numeric value only drives that column's colour. Colours come from getQuoteColor
 * on the raw value, nulls included, so a placeholder row takes the same colour path as a real one.
 */
package com.soltetec.jupiter.module.home.cyrenex

import android.widget.TextView
import app.format2.getQuoteColor
import app.support.numbers.getColorCompat
import app.support.numbers.setVisibleOrGone
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.jupiter.module.home.data.CyreNexRank
import format.formatSignedCompact
import quote.plate.QuoteHelper

/**
 * Rows of one home north-bound ranking tab. defaultPosition is the tab (1 净买入, 2 增仓, 3 持股占比,
 * 4 持续净买入) and picks the two value columns: the day value and the second label/value pair.
 * A blank CyreNexRank (placeholder row) shows dashes everywhere.
 */
class HomeCyreNexListAdapter(private val defaultPosition: Int) :
    BaseQuickAdapter<CyreNexRank, BaseViewHolder>(R.layout.item_home_cyre_nex_list) {

    override fun convert(helper: BaseViewHolder, item: CyreNexRank?) {
        // The rank is position + 1, so rows must arrive already in ranking order: row 0 shows "1"
        // and is the only one with the champion icon.
        val position = helper.adapterPosition
        // The first row is the champion of the ranking.
        helper.getView<android.view.View>(R.id.ivChampion).setVisibleOrGone(position == 0)
        helper.setText(R.id.tvRank, "${position + 1}")
        helper.setText(R.id.tvName, if (item?.name.isNullOrEmpty()) "- -" else item?.name)
        bindChangeRate(helper, item?.pxChangeRate)
        // Each branch below assigns all four values exactly once, which lets them be vals.
        val dayValue: Double?
        val secondTitle: String
        val secondContent: String
        val secondValue: Double?
        when (defaultPosition) {
            2 -> {
                dayValue = item?.holdMarketValueChange
                secondTitle = "日增持股数"
                secondValue = item?.sharesHoldingChange
                secondContent = formatSignedCompact(secondValue)
            }
            3 -> {
                dayValue = item?.holdMarketValueChange
                secondTitle = "持股占比"
                // No numeric value here, because the second column shows a ratio rather than a
                // signed amount and is left uncoloured.
                secondValue = null
                // adjustedHoldRatio is already a percentage.
                secondContent = item?.adjustedHoldRatio?.let { QuoteHelper.formatPercentPlain(it) } ?: "- -"
            }
            4 -> {
                dayValue = item?.netFlow
                secondTitle = "连续净买入"
                secondValue = null
                secondContent = item?.continuedNetFlowDays?.let { "${it}天" } ?: "- -"
            }
            else -> {
                dayValue = item?.netFlow
                secondTitle = "5日净买入"
                secondValue = item?.fiveDayNetflow
                secondContent = formatSignedCompact(secondValue)
            }
        }
        helper.setText(R.id.tvDayPurchase, formatSignedCompact(dayValue))
        helper.setTextColor(R.id.tvDayPurchase, mContext.getColorCompat(getQuoteColor(dayValue)))
        helper.setText(R.id.tvSecond, secondTitle)
        helper.setText(R.id.tvSecondContent, secondContent)
        // Tabs 3 and 4 never set this colour, so their second column keeps the colour the layout
        // gives it.
        if (defaultPosition != 3 && defaultPosition != 4) {
            helper.setTextColor(R.id.tvSecondContent, mContext.getColorCompat(getQuoteColor(secondValue)))
        }
    }

    /**
     * pxChangeRate is a fraction (0.05 shows "+5.00%"); null shows dashes in grey.
     */
    private fun bindChangeRate(helper: BaseViewHolder, rate: Double?) {
        val view = helper.getView<TextView>(R.id.tvChangeRate)
        // Example: a rate of -0.0123 becomes formatSignedPercent(-1.23); the colour is still taken
        // from the raw fraction.
        view.text = rate?.let { QuoteHelper.formatSignedPercent(it * 100) } ?: "- -"
        view.setTextColor(mContext.getColorCompat(getQuoteColor(rate)))
    }
}
