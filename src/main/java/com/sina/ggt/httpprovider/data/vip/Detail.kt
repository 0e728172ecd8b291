/*
 * Holds one group-earnings value for one trade day; JiuFangResult carries a list of these in its
 * details field.
 */
package com.sina.ggt.httpprovider.data.vip

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Detail(
    @SerializedName("groupEarnings")
    val groupEarnings: Double? = null,
    @SerializedName("tradeDay")
    val tradeDay: Long? = null
)
