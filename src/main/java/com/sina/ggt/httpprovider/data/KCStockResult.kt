/*
 * Gson fills this from the JSON keys list and updateTime: a stock list plus an optional update
 * time.
 */
package com.sina.ggt.httpprovider.data

import com.google.gson.annotations.SerializedName

data class KCStockResult(
        @SerializedName("list")
        val result: List<KCStock>,
        @SerializedName("updateTime")
        var lastUpdateTime: Long? = null

)
