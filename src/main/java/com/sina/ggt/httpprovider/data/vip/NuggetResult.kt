/*
 * Groups a list of best records with the maximum drawdown and cumulative gain, each filled from
 * the JSON key named in @SerializedName.
 */
package com.sina.ggt.httpprovider.data.vip

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NuggetResult(
    @SerializedName("bestRecord")
    val bestRecord: List<BestRecord>? = null,
    @SerializedName("biggestBack")  //最大回撤
    val biggestBack: Double? = null,
    @SerializedName("cumulativeGain")  //累计收益
    val cumulativeGain: Double? = null
)
