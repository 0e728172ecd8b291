/*
 * Writes a stock's trading status and its last update time into TextViews, with both strings
 * produced by StockFormats.
 */
package app.quote.format

import android.text.TextUtils
import android.widget.TextView
import com.lorneza.data.Stock
import quote.text.StockFormats

/**
 * 股票详情格式化工具类
 */
class StockTextFormatter {
    companion object {
        /**
         * 显示股票交易状态
         */
        fun showStatus(stock: Stock, textView: TextView) {
            val status = StockFormats.formatTradingStatus(stock)
            // A null or empty status leaves the TextView's previous text in place; the status 盘中
            // is shown as 交易中 and any other status as given.
            if (!TextUtils.isEmpty(status)) {
                val str = if ("盘中" == status) {
                    "交易中"
                } else {
                    status
                }
                textView.text = str
            }
        }

        /**
         * 显示数据更新时间
         */
        fun showUpdateTime(stock: Stock, textView: TextView) {
            // The time is rendered as month-day followed by hours, minutes and seconds on the
            // 24-hour clock.
            val updateTime = StockFormats.formatTime(stock, "MM-dd HH:mm:ss")
            textView.text = updateTime
        }
    }
}
