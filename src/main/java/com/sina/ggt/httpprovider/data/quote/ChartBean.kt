/*
 * One chart point per trading day: index price, index rate and net inflow, all nullable.
 */
package com.sina.ggt.httpprovider.data.quote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from removing or renaming the members Gson fills by reflection.
 */
@Keep
data class ChartBean(
    /**
     * 指数价格
     */
    @SerializedName("indexPx")
    val indexPx: Double?,
    /**
     * 指数涨幅
     */
    @SerializedName("indexRate")
    val indexRate: Double?,
    /**
     * 净流入值
     */
    @SerializedName("northNetFlow")
    val northNetFlow: Double?,
    /**
     * 交易日时间
     */
    @SerializedName("tradeDay")
    val tradeDay: Long?
)
