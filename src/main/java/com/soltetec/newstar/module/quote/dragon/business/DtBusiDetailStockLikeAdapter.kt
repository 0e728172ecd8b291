/*
 * Shows at most five stocks for a branch, each with its name and a joined symbol/market key. Two
 * further columns depend on which of the first three ranking tabs tabType matches: buy and sell
 * counts, net-in and in sums, or net-out and out sums. The money columns are coloured by comparing
 * each value with zero.
 */
package com.soltetec.newstar.module.quote.dragon.business

import app.dragon3.StockListConfig as CategoryRules
import app.dragon3.joinKey
import formatting.formatWithUnit
import app.util3.PriceStyles
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.R
import com.sina.ggt.httpprovider.data.dragon.DtStocklikeData

/** 龙虎榜营业部-当日营业部明细-营业部上榜/买入/卖出金额最多的股票-adapter **/
class DtBusiDetailStockLikeAdapter(val tabType: String?) : BaseQuickAdapter<DtStocklikeData, BaseViewHolder>(
    R.layout.item_dt_busi_detail_stock_like
) {

    /**
     * Caps the count the list sees at maxItemCount, so 8 items report 5 and 3 items report 3; rows
     * past the fifth are never bound.
     */
    override fun getItemCount(): Int {
        val itemCount = super.getItemCount()
        return if (itemCount > maxItemCount) maxItemCount else itemCount
    }

    override fun convert(helper: BaseViewHolder, data: DtStocklikeData?) {
        data ?: return

        helper.setText(R.id.tv_item_1, data.name)
            .setText(R.id.tv_item_4, joinKey(data.symbol, data.market))
        // A tabType that matches none of the three tabs, null included, sets neither tv_item_5 nor
        // tv_item_6 in this call.
        when(tabType) {
            CategoryRules.rankingTabs[0] -> {
                // The count columns are set as they come, with no formatting or colour.
                helper.setText(R.id.tv_item_5, data.countBuy)
                    .setText(R.id.tv_item_6, data.countSale)
            }
            CategoryRules.rankingTabs[1] -> {
                helper.setText(R.id.tv_item_5, data.netInSum.formatWithUnit())
                    .setTextColor(
                        R.id.tv_item_5,
                        PriceStyles.getCompareColor(mContext, data.netInSum ?: 0.0, 0.0)
                    )
                    .setText(R.id.tv_item_6, data.inSum.formatWithUnit())
                    .setTextColor(
                        R.id.tv_item_6,
                        PriceStyles.getCompareColor(mContext, data.inSum ?: 0.0, 0.0)
                    )
            }
            CategoryRules.rankingTabs[2] -> {
                helper.setText(R.id.tv_item_5, data.netOutSum.formatWithUnit())
                    .setTextColor(
                        R.id.tv_item_5,
                        PriceStyles.getCompareColor(mContext, data.netOutSum ?: 0.0, 0.0)
                    )
                    .setText(R.id.tv_item_6, data.outSum.formatWithUnit())
                    .setTextColor(
                        R.id.tv_item_6,
                        PriceStyles.getCompareColor(mContext, data.outSum ?: 0.0, 0.0)
                    )
            }
        }
    }

    companion object {
        /**
         * Upper bound on the row count that getItemCount reports.
         */
        val maxItemCount = 5
    }
}
