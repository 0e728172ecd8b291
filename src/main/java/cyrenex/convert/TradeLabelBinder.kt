/*
 * Sets the header text of five table columns according to the list type. Null TextViews are
 * skipped, and some labels come from string resources.
 */
@file:JvmName("TradeLabelBinder")

package cyrenex.convert

import android.content.Context
import android.widget.TextView

/**
 * Describe; 设置缩略表标题栏
 */
fun bindLabels(
    context: Context,
    col2: TextView?,
    col3: TextView?,
    col4: TextView?,
    col5: TextView?,
    col6: TextView?,
    type: Int
) {
    // Types 3, 5 and 6 end with the latest price and change rate. Any other value, including
    // unknown ones, falls back to trade-amount headers that end in the latest price.
    when (type) {
        3 -> {

            col2?.text = "持仓市值"
            col3?.text = context.getString(R.string.holding_shares_ratio)
            col4?.text = "持仓量"
            col5?.text = "最新价"
            col6?.text = "涨跌幅"
        }
        5 -> {
            col2?.text = "港资净流向"
            col3?.text = "持仓市值"
            col4?.text = context.getString(R.string.holding_shares_change)
            col5?.text = "最新价"
            col6?.text = "涨跌幅"
        }
        6 -> {
            col2?.text = "持续周期"
            col3?.text = context.getString(R.string.trade_top_btn_type1)
            col4?.text = context.getString(R.string.holding_money_change)
            col5?.text = "最新价"
            col6?.text = "涨跌幅"
        }
        else -> {
            col2?.text = "买卖总额"
            col3?.text = "净额"
            col4?.text = "买入额"
            col5?.text = "卖出额"
            col6?.text = "最新价"
        }
    }
}
