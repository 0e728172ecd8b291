/*
 * Binds each IndividualStockResult to a list row showing its alarm time as a clock time, name,
 * type name and display value. The type and value share a color chosen from the item's direction,
 * and a click on the row header is registered as a child click of the adapter.
 */
package com.soltetec.newstar.module.quote.quote.quotelist

import android.content.Context
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.common.data.R
import com.sina.ggt.httpprovider.data.quote.IndividualStockResult
import app.support.numbers.toLongOrZero
import quote.plate.QuoteHelper
import app.util3.DateUtil

class IndividualStockAdapter(val context: Context) : BaseQuickAdapter<IndividualStockResult, BaseViewHolder>(R.layout.item_individual_stock) {

    override fun convert(helper: BaseViewHolder, item: IndividualStockResult) {
        helper.run {
            val tvTime = helper.getView<TextView>(R.id.tv_time)
            val tvName = helper.getView<TextView>(R.id.tv_name)
            val tvType = helper.getView<TextView>(R.id.tv_type)
            val tvNumber = helper.getView<TextView>(R.id.tv_number)

            // alarmTime is converted with toLongOrZero before formatting.
            tvTime.text = DateUtil.formatClockTime(item.alarmTime.toLongOrZero())
            tvName.text = item.name
            tvType.text = item.typeName ?: ""
            tvNumber.text = item.displayData ?: ""

            // A missing direction is passed as an empty string. The same color is applied to both
            // the type and the number.
            val color = QuoteHelper.getDirectionColor(context, item.typeDirection ?: "")
            tvType.setTextColor(color)
            tvNumber.setTextColor(color)
            // Clicks on rl_header reach the adapter's item-child click listener rather than its
            // item click listener.
            helper.addOnClickListener(R.id.rl_header)
        }

    }

}
