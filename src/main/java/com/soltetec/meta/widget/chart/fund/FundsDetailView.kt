/*
 * Builds a vertical list of eight detail rows from a FundsDetailBean: four inflow tiers shown in
 * red, then four outflow tiers shown in green. Each row shows its amount's share of the sum of all
 * eight amounts. setData stores weightLayout before adding any rows, because addRow reads that
 * field for every row it creates. Calling setData again replaces the old rows.
 */
package com.soltetec.meta.widget.chart.fund

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import app.support.numbers.dpToPx
import app.support.numbers.toDoubleOrZero
import com.soltetec.meta.R
import com.soltetec.meta.data.FundsDetailBean

class FundsDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }

    /**
     * Each row goes in at full width with a 6 dp top gap. Colour defaults to red, and outflow rows
     * pass false to get green.
     */
    private fun addRow(@DrawableRes iconRes: Int, level: Int, total: Double, value: Double?, isRedColor: Boolean = true) {
        addView(FundsDetailItemView(context).apply {
            bindItem(iconRes = iconRes, level = level, total = total, value, weightLayout, isRedColor)
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            topMargin = 6.dpToPx()
        })
    }

    /**
     * Written only by setData and read by addRow, so it must be set before rows are added.
     */
    private var weightLayout = false
    fun setData(data: FundsDetailBean, weightLayout: Boolean = false) {
        this.weightLayout = weightLayout
        // Clears earlier rows so that repeated calls do not stack a second set of eight.
        removeAllViews()
        // The total covers both inflows and outflows, so each percentage is a share of all
        // turnover. For example, if the eight amounts sum to 1000 and the super-tier inflow is
        // 150, that row shows 15.0%.
        val total =
            data.superTurnoverIn.toDoubleOrZero() + data.largeTurnoverIn.toDoubleOrZero() + data.mediumTurnoverIn.toDoubleOrZero() + data.littleTurnoverIn.toDoubleOrZero() +
                data.superTurnoverOut.toDoubleOrZero() + data.largeTurnoverOut.toDoubleOrZero() + data.mediumTurnoverOut.toDoubleOrZero() + data.littleTurnoverOut.toDoubleOrZero()

        // Levels 1 to 4 choose the tier labels in FundsDetailItemView, in the order super, large,
        // medium, little.
        addRow(R.drawable.icon_fund_in_level, 1,total, data.superTurnoverIn)
        addRow(R.drawable.icon_fund_in_level, 2, total,data.largeTurnoverIn)
        addRow(R.drawable.icon_fund_in_level, 3, total,data.mediumTurnoverIn)
        addRow(R.drawable.icon_fund_in_level, 4, total,data.littleTurnoverIn)
        addRow(R.drawable.icon_fund_out_level, 1,total, data.superTurnoverOut, false)
        addRow(R.drawable.icon_fund_out_level, 2, total, data.largeTurnoverOut, false)
        addRow(R.drawable.icon_fund_out_level, 3, total,data.mediumTurnoverOut, false)
        addRow(R.drawable.icon_fund_out_level, 4, total,data.littleTurnoverOut, false)
    }

}
