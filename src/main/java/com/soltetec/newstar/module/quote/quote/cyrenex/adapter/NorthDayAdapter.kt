/*
 * Binds FlowData rows, each with a name, a signed flow value and a bar. The flow value and the bar
 * take a color from the sign of the flow via getQuoteColor, and the bar's width comes from
 * barLength. Tapping the row's bar layout opens a rank page through StockRankNavigator for that
 * row's symbol.
 */
package com.soltetec.newstar.module.quote.quote.cyrenex.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.quote2.StockRankNavigator
import app.support.numbers.getColorCompat
import app.support.numbers.orDefault
import stock.format.orDefault
import app.format2.getQuoteColor
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.newstar.base.support.widget.FontTextView
import com.soltetec.newstar.base.support.widget.ShapeTextView
import com.soltetec.newstar.module.quote.quote.quotelist.model.QuoteRankPage
import com.sina.ggt.httpprovider.data.quote.FlowData
import stock.format.DecimalFormatter
import extensions.getColorCompat
import extensions.orDefault

class NorthDayAdapter : BaseQuickAdapter<FlowData, BaseViewHolder>(R.layout.north_list_day_item) {
    fun onFlowUpdate(netBuy: Double) {
    }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: FlowData?) {
        // Without a context no colors can be resolved, so binding stops before any view is
        // touched.
        if (mContext == null) {
            return
        }
        // A null item leaves the recycled row's views as they were.
        item?.run {
            helper.getView<TextView>(R.id.tv_symbol).text = name.orDefault { "--" }
            // When flow is missing the bar is hidden and the value text takes the neutral color;
            // the bar width is set only in the else branch.
            if (flow == null) {
                helper.getView<FontTextView>(R.id.tv_flow_value).text = "--"
                helper.getView<FontTextView>(R.id.tv_flow_value).setTextColor(mContext.getColorCompat(getQuoteColor(0.0)))
                helper.getView<ShapeTextView>(R.id.progressBar).visibility = View.GONE
            } else {
                val flowText = DecimalFormatter.formatSignedCompact(flow)
                val color = getQuoteColor(flow)
                helper.getView<FontTextView>(R.id.tv_flow_value).text = flowText
                helper.getView<ShapeTextView>(R.id.progressBar).visibility = View.VISIBLE
                helper.getView<ShapeTextView>(R.id.progressBar).setSolidColor(mContext.getColorCompat(color))
                val view = helper.getView<ShapeTextView>(R.id.progressBar)
                // This cast needs the bar to sit directly inside a ConstraintLayout; otherwise it
                // throws ClassCastException. The width is barLength truncated to pixels, so 120.7
                // becomes 120.
                val params: ViewGroup.MarginLayoutParams = view.layoutParams as ConstraintLayout.LayoutParams
                params.width = barLength.toInt()
                view.layoutParams = params
                helper.getView<FontTextView>(R.id.tv_flow_value).setTextColor(mContext.getColorCompat(color))
            }

            // The listener is set again on each bind and captures this row's name and symbol. A
            // missing name is passed as "--".
            helper.getView<ConstraintLayout>(R.id.barLayout).setOnClickListener {
                StockRankNavigator.openRankPage(
                    "AHZSECTOR",
                    mContext,
                    name.orDefault { "--" },
                    QuoteRankPage.BK_PLATE_COMPONENT,
                    symbol,
                    "market_conspectu_page",
                    "",
                    ""
                )
            }
        }
    }
}
