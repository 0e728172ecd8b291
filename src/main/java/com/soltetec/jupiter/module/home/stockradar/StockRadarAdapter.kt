/*
 * Binds stock radar signal entries into list rows that show time, product name, observation price,
 * signal type and content. The price and type share one color picked by isUp(). The card, time and
 * favorite views are registered as child click targets, so the screen that hosts the list handles
 * taps on them through its child-click listener.
 */
package com.soltetec.jupiter.module.home.stockradar

import android.widget.TextView
import format.formatTime
import app.support.numbers.getColorCompat
import extensions.getColorCompat
import app.support.numbers.orSpacedDashes
import extensions.orSpacedDashes
import support.orSpacedDashes
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import extensions.toLongOrZero
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.basemeta.widget.YtxBaseQuickAdapter
import com.soltetec.common.data.R
import com.sina.ggt.httpprovider.data.stockradar.StockRadarBeanItem

class StockRadarAdapter : YtxBaseQuickAdapter<StockRadarBeanItem, BaseViewHolder>(R.layout.layout_stock_radar_item_view){

    override fun convert(holder: BaseViewHolder, item: StockRadarBeanItem?) {
        if (item != null) {
            holder.apply {
                val context = itemView.context
                // An unparseable or missing signal time becomes 0 before formatting.
                setText(R.id.tvTime, item.signalTime.toLongOrZero().formatTime())
                setText(R.id.tvName, item.prodName.orSpacedDashes())
                setText(R.id.tvPriceTitle, "观察价")

                // isUp() true gives the red quote color, false gives green.
                val color = context.getColorCompat(if (item.isUp()) R.color.common_quote_red else R.color.common_quote_green)
                getView<TextView>(R.id.tvPrice).apply {
                    // A null price shows "- -" while keeping the up/down color.
                    text = item.price?.toString() ?: "- -"
                    setTextColor(color)
                }
                getView<TextView>(R.id.tvType).apply {
                    text = item.signalTypeName
                    setTextColor(color)
                }
                setText(R.id.tvContent, item.signalName)
                // Registered on every bind so that recycled holders keep the child click targets.
                addOnClickListener(R.id.cardView)
                addOnClickListener(R.id.tvTime)
                addOnClickListener(R.id.imgFavorite)
            }
        }
    }
}
