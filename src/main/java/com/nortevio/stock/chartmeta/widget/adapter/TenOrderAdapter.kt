/*
 * Binds one price level per row: the price is the stored integer divided by 1000, followed by the
 * remaining volume, a label made of the given name plus the row number, and a color from comparing
 * the price with basePrice. Each field sits in its own try block, so a failure in one still leaves
 * the others set and shows "--" or gray for that field.
 */
package com.nortevio.stock.chartmeta.widget.adapter

import android.graphics.Color

import app.format4.PriceFormatter

import com.nortevio.stock.chartmeta.R
import com.nortevio.stock.chartmeta.util.NumberFormatUtils
import com.nortevio.stock.chartmeta.util.StockUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.level2.PriceLevelTenInfo

class TenOrderAdapter(private val name: String) : BaseQuickAdapter<PriceLevelTenInfo.PriceLevelsBean, BaseViewHolder>(R.layout.item_stock_ten_order) {
    var basePrice: Float = 0F
    override fun convert(helper: BaseViewHolder, item: PriceLevelTenInfo.PriceLevelsBean?) {
        item?.apply {
            try {
                // A zero or null price shows "--". For example, 12340 becomes 12.34 before being
                // formatted with scale 2.
                helper.setText(R.id.tv_price, price?.let { if (it.toLong() == 0L) "--" else NumberFormatUtils.formatScaled(it.toLong().toDouble() / 1000, 2) } ?: "--")
            } catch (e: Exception) {
                helper.setText(R.id.tv_price, "--")
            }
            try {
                // Volume above one million is formatted with a scale argument of 1, and otherwise
                // with 0.
                if (leftVol > 1000000) {
                    helper.setText(R.id.tv_num, PriceFormatter.formatWithSuffix(leftVol.toLong().toDouble(), 1, ""))
                } else {
                    helper.setText(R.id.tv_num, PriceFormatter.formatWithSuffix(leftVol.toLong().toDouble(), 0, ""))
                }
            } catch (e: Exception) {
                helper.setText(R.id.tv_num, "--")
            }
            // The third row of the buy adapter reads 买3.
            helper.setText(R.id.tv_name, name + (helper.adapterPosition + 1))
            try {
                helper.setTextColor(R.id.tv_price, StockUtils.getChangeColor(price.toFloat() / 1000, basePrice))
            } catch (e: Exception) {
                // Any failure in the color lookup falls back to a fixed dark gray.
                helper.setTextColor(R.id.tv_price, Color.parseColor("#FF333333"))
            }
        }
    }

}
