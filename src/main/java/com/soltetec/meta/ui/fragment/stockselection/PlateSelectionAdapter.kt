/*
 * Shows each VirtualPlate as one row of the item_plate_selection_adapter layout. convert binds the
 * recycled holder's view and passes it to bindItem, which fills in the name, the symbol and the
 * one-day and five-day change rates.
 */
package com.soltetec.meta.ui.fragment.stockselection

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.meta.R
import com.soltetec.meta.data.VirtualPlate
import com.soltetec.meta.databinding.ItemPlateSelectionAdapterBinding
import app.support.numbers.orDashes
import quote.formatSignedPercent
import quote.getChangeColor

class PlateSelectionAdapter :
    BaseQuickAdapter<VirtualPlate, BaseViewHolder>(R.layout.item_plate_selection_adapter, ArrayList()) {

    override fun convert(holder: BaseViewHolder, item: VirtualPlate) {

        ItemPlateSelectionAdapterBinding.bind(holder.itemView).bindItem(item)
    }

    fun ItemPlateSelectionAdapterBinding.bindItem(item: VirtualPlate) {

        plateName.text = item.name.orDashes()
        symbol.text = item.symbol
        percentFiveDay.text = item.fiveDaysPxChangeRate.formatSignedPercent(2)
        // Each rate is shown with two decimals and coloured by getChangeColor against a 0.0
        // baseline.
        percentFiveDay.setTextColor(mContext.getChangeColor(item.fiveDaysPxChangeRate, 0.0))
        percent.text = item.pxChangeRate.formatSignedPercent(2)
        percent.setTextColor(mContext.getChangeColor(item.pxChangeRate, 0.0))
    }

}
