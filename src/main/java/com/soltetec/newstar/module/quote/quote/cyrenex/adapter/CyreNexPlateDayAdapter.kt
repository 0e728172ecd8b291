/*
 * Binds northbound sector daily-ranking rows: the sector name, the change rate colored by
 * QuoteHelper, and the net flow amount colored by its sign. Full and payload updates both go
 * through bindItem, and refreshItem triggers the payload path with payload 1. Tapping the row or
 * ll_item_click invokes onItemClick with the bound item.
 */
package com.soltetec.newstar.module.quote.quote.cyrenex.adapter

import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.common.data.R
import com.sina.ggt.httpprovider.data.cyrenex.NorthPlateDayBeanItem
import stock.format.DecimalFormatter
import quote.plate.QuoteHelper
import app.support.numbers.getColorCompat
import extensions.getColorCompat
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import extensions.toDoubleOrZero
import kotlin.math.sign

/**
 * 北向-板块日排行列表
 */
class CyreNexPlateDayAdapter : BaseQuickAdapter<NorthPlateDayBeanItem, BaseViewHolder>(R.layout.item_north_fund_plate_day) {

    var onItemClick: ((NorthPlateDayBeanItem?) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: NorthPlateDayBeanItem?) {
        bindItem(helper, item)
    }

    override fun convertPayloads(helper: BaseViewHolder, item: NorthPlateDayBeanItem?, payloads: MutableList<Any>) {
        // Only a first payload equal to 1 rebinds the row; any other first payload is ignored.
        if (payloads[0] == 1) {
            bindItem(helper, item)
        }
    }

    fun refreshItem(position: Int) {
        notifyItemChanged(position, 1)
    }
    fun formatRate(value: Double?, scale: Double): String {
        // Null and 0 show "0.00%"; other values are scaled by QuoteHelper, which receives 100.0
        // from bindItem.
        if (value == null || value == 0.0) {
            return "0.00%"
        }
        return QuoteHelper.formatScaledPercent(value, scale)
    }
    fun bindItem(holder: BaseViewHolder, item: NorthPlateDayBeanItem?) {
        //板块名称
        holder.getView<TextView>(R.id.tv_name).apply {
            text = item?.name
        }
        //涨跌幅
        holder.getView<TextView>(R.id.tv_increase_rate).apply {
            val colorId = QuoteHelper.getNullableChangeColor(mContext, item?.pxChangeRate)
            text = formatRate(item?.pxChangeRate, 100.0)
            setTextColor(colorId)
        }
        //金额
        holder.getView<TextView>(R.id.tv_hold_market)?.let {
            it.text = DecimalFormatter.formatSignedCompact(item?.netFlow)
            // Only the sign of netFlow is passed when choosing a color, so a value such as 0.4 or -0.7
            // keeps its positive or negative color.
            it.setTextColor(mContext.getColorCompat(colorForValue(item?.netFlow.toDoubleOrZero().sign.toLong())))
        }
        holder.itemView.setOnClickListener {
            onItemClick?.invoke(item)
        }
        holder.getView<LinearLayout>(R.id.ll_item_click).setOnClickListener {
            onItemClick?.invoke(item)
        }
    }

    /**
     * Receives only the sign as a Long: 1 gives color_ED3437, -1 gives color_0FBB38, and 0 gives
     * color_333333, including a null flow that was turned into 0.
     */
    fun colorForValue(value: Long): Int {
        return when {
            value > 0 -> R.color.color_ED3437
            value < 0 -> R.color.color_0FBB38
            else -> R.color.color_333333
        }
        }
}
