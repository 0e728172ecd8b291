/*
 * Renders one row of the northbound weekly report table: the name, the holding quantity and its
 * weekly change (both divided by 10,000 and shown with two decimals and digit grouping), and the
 * week-over-week ratio as a percent. The change and ratio cells get their color and typeface from
 * styleColumn. A missing value shows "- -" in color_333333 with typeface 1.
 */
package com.soltetec.meta.ui.fragment.northboundweeklyreport.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.meta.R
import com.soltetec.meta.databinding.ItemNorthboundReportDataAdapterBinding
import com.soltetec.meta.ui.fragment.northboundweeklyreport.adapter.model.ColumnData
import com.soltetec.meta.ui.fragment.northboundweeklyreport.adapter.model.NorthboundReportItemData
import com.soltetec.newstar.base.support.widget.FontTextView
import app.util.QuoteFormatter
import app.support.numbers.getColorCompat
import extensions.getColorCompat
import app.support.numbers.orSpacedDashes
import extensions.orSpacedDashes
import support.orSpacedDashes
import java.math.BigDecimal

class NorthboundReportDataAdapter : BaseQuickAdapter<NorthboundReportItemData, BaseViewHolder>(R.layout.item_northbound_report_data_adapter, mutableListOf()) {
    override fun convert(holder: BaseViewHolder, item: NorthboundReportItemData) {
        val viewBinding = ItemNorthboundReportDataAdapterBinding.bind(holder.itemView)

        //名称
        viewBinding.column1.text = item.name.orSpacedDashes()

        //持股数量(万股)
        viewBinding.column2.text = item.latestQuantity?.value?.div(10000.0)?.let {
            // Example: 12,345,678 shares / 10000 = 1234.5678, shown as "1,234.57". The grouping
            // and decimal marks follow the default locale.
            String.format("%,.2f", it)
        } ?: "- -"

        //较上周变动(万股)
        viewBinding.column3.text = item.increaseQuantity?.value?.div(10000.0)?.let {
            String.format("%,.2f", it)
        } ?: "- -"
        // A missing change shows "- -" in the neutral text color and the normal typeface.
        if (item.increaseQuantity?.value != null) {
            // The `!!` relies on the check above: a non-null value implies a non-null ColumnData.
            styleColumn(viewBinding.column3, item.increaseQuantity!!)
        } else {
            viewBinding.column3.setTextColor(mContext.getColorCompat(R.color.color_333333))
            viewBinding.column3.setTypeFace(1)
        }

        //环比
        viewBinding.column4.text = item.wowRatio?.value?.let {
            QuoteFormatter.formatPercent(it, 2)
        } ?: "- -"
        if (item.wowRatio?.value != null) {
            styleColumn(viewBinding.column4, item.wowRatio!!)
        } else {
            viewBinding.column4.setTextColor(mContext.getColorCompat(R.color.color_333333))
            viewBinding.column4.setTypeFace(1)
        }

    }

    /**
     * The text color comes from the sign of the value: positive gives common_zhang, negative
     * common_die, zero color_333333. A null value leaves the current color unchanged. The typeface
     * is set in every case, with 2 only when isSortFlag is true; null is treated like false.
     */
    fun styleColumn(view: FontTextView, data: ColumnData) {
        val value = data.value
        if (value != null) {
            val bigDecimal = BigDecimal(value.toDouble().toString())
            // BigDecimal.compareTo ignores scale, and the double's string form drops its sign on
            // zero. So -0.0 ("-0.0") compares equal to "0.0" and takes the zero color.
            val compareTo = bigDecimal.compareTo(BigDecimal(0.0.toString()))
            if (compareTo > 0) {
                view.setTextColor(mContext.getColorCompat(R.color.common_zhang))
            } else if (compareTo < 0) {
                view.setTextColor(mContext.getColorCompat(R.color.common_die))
            } else {
                view.setTextColor(mContext.getColorCompat(R.color.color_333333))
            }
        }

        if (data.isSortFlag == true) {
            view.setTypeFace(2)
        } else {
            view.setTypeFace(1)
        }
    }
}
