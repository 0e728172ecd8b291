/*
 * Gson maps one trading day's nullable adjusted hold ratio, close price and net flow.
 */
package com.belromex.stock.fund.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Line(
        //比率线 调整后占比调整（持股市值/此行业最大市值 之间的比值）
        @SerializedName("adjustedHoldRatio")
        val adjustedHoldRatio: Double?,
        //收盘线
        @SerializedName("closePrice")
        val closePrice: Double?,
        //行业净流入
        @SerializedName("netFlow")
        val netFlow: Double?,
        //日期
        @SerializedName("tradingDay")
        val tradingDay: Long?)
