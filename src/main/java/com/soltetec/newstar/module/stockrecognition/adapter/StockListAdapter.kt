/*
 * Shows selectable stocks, with each row's checkbox mirroring the checked flag stored on its
 * Stock. Clicks on the checkbox and on the whole row go through the adapter's child-click
 * listener. Selection is read back by scanning data in getCheckedStocks, and setAllChecked flips
 * every flag and redraws the list.
 */
package com.soltetec.newstar.module.stockrecognition.adapter

import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.soltetec.jupiter.R
import com.soltetec.newstar.support.widget.StockCodeView

class StockListAdapter : BaseQuickAdapter<Stock, BaseViewHolder>(R.layout.item_stock_list) {

    private val checkedStocks = mutableListOf<Stock>()

    override fun convert(helper: BaseViewHolder, stock: Stock?) {
        stock?.let {
            helper.setChecked(R.id.cb_select, it.checked)
            val stockCodeView = helper.getView<StockCodeView>(R.id.scv_code)
            stockCodeView.bindStockCode(it.getCode(), it.getMarket())
            stockCodeView.codeView.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            // Forces a 12dp size and a fixed color on the code text inside StockCodeView.
            stockCodeView.codeView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            helper.setText(R.id.tv_stock_name, it.name)

            helper.addOnClickListener(R.id.cb_select)
            helper.addOnClickListener(R.id.cl_stock_item)
        }
    }

    /**
     * Rebuilds the result from data on every call and returns the same internal list instance. A
     * reference kept from an earlier call is therefore cleared and refilled by the next call.
     */
    fun getCheckedStocks(): MutableList<Stock> {
        checkedStocks.clear()
        data.forEach {
            if (it.checked) {
                checkedStocks.add(it)
            }
        }
        return checkedStocks
    }

    fun setAllChecked(checked: Boolean) {
        data.forEach {
            it.checked = checked
        }
        notifyDataSetChanged()
    }
}
