package com.soltetec.newstar.module.special.strategy

import android.widget.TextView
import app.optional.OptionalStockManager
import app.support.numbers.getColorCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.common.data.R
import com.sina.ggt.httpprovider.data.StrategyGalraLio
import quote.text.StockFormats

class StrategyInnerStockAdapter: BaseQuickAdapter<StrategyGalraLio.StrategyStock, BaseViewHolder>(R.layout.item_strategy_inner_stock) {

    override fun convert(helper: BaseViewHolder, item: StrategyGalraLio.StrategyStock) {
        var redColor = mContext.getColorCompat(R.color.common_quote_red)
        val greenColor = mContext.getColorCompat(R.color.common_quote_green)
        val grayColor = mContext.getColorCompat(R.color.common_quote_gray)
        helper.setText(R.id.tv_stock_name, item.name)
        helper.setText(R.id.tv_current_price, StockFormats.formatNumber(item.price, false, 2))
        helper.setText(R.id.tv_pick_price, item.upDownVal)
        // "--" is checked before startsWith("-"); otherwise placeholder rows would turn green.
        // Null, "0.00%" and "--" are gray, a leading "-" is green, and everything else stays red.
        if (item.upDownVal == null || item.upDownVal == "0.00%" || item.upDownVal == "--") {
            //涨跌幅为零，颜色为灰色
            redColor = grayColor
        } else if (item.upDownVal.startsWith("-")) {
            //涨跌幅为负数，颜色为绿色
            redColor = greenColor
        }
        helper.setTextColor(R.id.tv_current_price, redColor)
        helper.setTextColor(R.id.tv_pick_price, redColor)
        // These clicks are handled by the listener that StrategyGalraLioAdapter sets on this
        // adapter.
        helper.addOnClickListener(R.id.iv_optional, R.id.tv_stock_name, R.id.tv_pick_price, R.id.tv_current_price)

        // Selected while market + symbol is already in the optional list. The parent uses the same
        // key to decide between removing and adding.
        helper.getView<TextView>(R.id.iv_optional).isSelected = OptionalStockManager.containsMarketCode(item.market + item.symbol)
    }
}
