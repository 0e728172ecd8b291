/*
 * Stateless helpers for the abnormal-movement screens. They build a CategoryInfo for the SH index,
 * format epoch-millisecond timestamps as yyyy.MM.dd, pick a rise or fall color for a rate, and
 * give a view a rounded gradient background. Each function lives on the companion object and keeps
 * no state between calls, so they can be called in any order.
 */
package com.belromex.stock.abnormal

import android.content.Context
import android.view.View
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.belromex.stock.R
import ui.drawable.GradientBuilder
import app.finance.bridge.FinanceSdkBridge
import app.util.getQuoteColorRes
import app.quote.util2.StockIndex
import app.support.numbers.getColorCompat
import extensions.getColorCompat
import java.text.SimpleDateFormat
import java.util.Locale

class AbnormalHelper {
    companion object {
        /**
         * 构建上证指数信息
         */
        fun buildShIndexInfo(): CategoryInfo {
            return CategoryInfo().apply {
                StockIndex.SH.let {
                    setMarketCode(it.stockMarket, it.stockCode)
                    exchange = it.stockExchange
                }
                type = 0
                // preClose is set only when the bridge finds the stock and that stock has
                // statistics with a pre-close price. Otherwise preClose keeps CategoryInfo's
                // default.
                FinanceSdkBridge.findStock(StockIndex.SH.convert() as com.lorneza.data.Stock)?.statistics?.preClosePrice?.let {
                    preClose = it.toFloat()
                }
            }
        }

        /**
         * 格式化日期
         */
        fun formatDate(timestamp: Long): String {
            // A fresh SimpleDateFormat is made on each call because the class is not thread-safe.
            // The Long is read as milliseconds since the epoch, and a failure to format returns
            // "--".
            val sdf = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
            return try {
                sdf.format(timestamp)
            } catch (e: Exception) {
                "--"
            }
        }

        /**
         * 获取涨跌颜色
         */
        fun getColorForRate(context: Context, rate: Double?): Int {
            return context.getColorCompat(getQuoteColorRes(rate))
        }

        /**
         * 设置渐变背景
         */
        fun applyGradientBackground(context: Context?, view: View) {
            // With a null context the view's background is left unchanged.
            context?.let { ctx ->
                GradientBuilder(ctx).apply {
                    setSolidColor(ctx.getColorCompat(R.color.white))
                    setCornerRadiusDp(4)
                    setGradientColors(90,
                        ctx.getColorCompat(R.color.color_FBFBFB),
                        ctx.getColorCompat(R.color.color_F7F7F7)
                    )
                }.let {
                    view.background = it.build()
                }
            }
        }
    }

}
