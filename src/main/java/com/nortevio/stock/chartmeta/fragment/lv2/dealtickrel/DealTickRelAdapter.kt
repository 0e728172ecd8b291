/*
 * Binds DealTickRel rows into list items that show time, price and volume with colours. Callers
 * can insert, append or clear rows, and each path chooses between a full refresh and a ranged
 * change notice.
 */
package com.nortevio.stock.chartmeta.fragment.lv2.dealtickrel

import app.format4.PriceFormatter
import com.nortevio.stock.chartmeta.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.level2.dealtickrel.DealTickRel

class DealTickRelAdapter : BaseQuickAdapter<DealTickRel, BaseViewHolder>(R.layout.item_deal_tick_rel) {

    private var scale: Float = 0f

    /**
     * Adds the rows at position, which must lie within 0..current size or addAll throws. When
     * refresh is true the whole list is redrawn instead of only the inserted range.
     */
    fun insertData(position: Int, dataList: List<DealTickRel>, refresh: Boolean) {
        mData.addAll(position, dataList)
        if (refresh) {
            notifyDataSetChanged()
        } else {
            // Notifies from the position the data was added at.
            notifyItemRangeInserted(position, dataList.size)
        }
    }

    fun appendData(dataList: List<DealTickRel>) {
        mData.addAll(dataList)
        // The start index is taken after addAll, so subtracting the new count gives the old size.
        // For example, 5 rows plus 3 appended notifies the range starting at 5 with count 3.
        notifyItemRangeInserted(mData.size - dataList.size, dataList.size)
    }

    fun clearData() {
        mData.clear()
        notifyDataSetChanged()
    }

    /**
     * A null row still binds, with price and volume shown as 0. The buy and sell views are
     * registered as child click targets.
     */
    override fun convert(helper: BaseViewHolder, rel: DealTickRel?) {
        helper.setText(R.id.tv_time, PriceFormatter.formatTime(rel?.time))
                .setText(R.id.tv_price, PriceFormatter.formatKilo(rel?.price?.toDouble() ?: 0.0))
                .setText(R.id.tv_vol, PriceFormatter.formatNumber(rel?.volume?.toDouble() ?: 0.0, 0))
                .setTextColor(R.id.tv_vol, PriceFormatter.getRiseFallColor(rel?.inoutFlag == 2))
                .setTextColor(R.id.tv_price, PriceFormatter.getPriceColor(scale, (rel?.price ?: 0L) / 1000f))
                .addOnClickListener(R.id.tv_buy)
                .addOnClickListener(R.id.tv_sell)
    }

    /**
     * Only convert reads scale, so rows already bound keep their old price colour until they are
     * rebound.
     */
    fun setScale(scale: Float) {
        this.scale = scale
    }
}
