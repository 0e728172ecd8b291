/*
 * Gson maps the JSON keys "list" and "updateTime" onto result and lastUpdateTime.
 */
package com.sina.ggt.httpprovidermeta.data

import com.google.gson.annotations.SerializedName

data class KCStockResult(
    @SerializedName("list")
    val result: List<KCStock>,
    @SerializedName("updateTime")
    var lastUpdateTime: Long? = null
)
