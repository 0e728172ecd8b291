/*
 * Binds each ExampleBean to the five text views of item_example_stock_list: name, code, price,
 * percent and change. A null item leaves the recycled row's previous text untouched.
 */
package com.soltetec.newstar.module.stockrecognition.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import app.stock.ExampleBean as StockInfo2

class ExampleStockListAdapter : BaseQuickAdapter<StockInfo2, BaseViewHolder>(R.layout.item_example_stock_list) {

    override fun convert(helper: BaseViewHolder, stockInfo: StockInfo2?) {
        stockInfo?.let {
            helper.setText(R.id.tv_stock_name, it.stockName)
            helper.setText(R.id.stockCode, it.stockCode)
            helper.setText(R.id.stockPrice, it.stockPrice)
            helper.setText(R.id.stockPercent, it.stockPercent)
            helper.setText(R.id.stockChange, it.stockChange)
        }
    }
}
