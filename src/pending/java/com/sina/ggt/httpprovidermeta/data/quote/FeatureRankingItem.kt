package com.sina.ggt.httpprovidermeta.data.quote

import androidx.annotation.Keep
import com.lorneza.data.Stock
import com.google.gson.annotations.SerializedName

/**
 * @ClassName FeatureRankingItem
 * @Description 特色榜实体类
 */
@Keep
data class FeatureRankingItem(
    @SerializedName("continueNetFlow")
    val continueNetFlow: Double?,
    @SerializedName("days")
    val days: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("pxChangeRate")
    val pxChangeRate: Double?,
    @SerializedName("stageGains")
    val stageGains: Double?,
    @SerializedName("symbol")
    val symbol: String?,
    @SerializedName("market")
    val market: String?,
    var stock : Stock? = null
    )
