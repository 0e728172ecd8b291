/*
 * Wraps the hot stock list; Gson fills stockList from either a "stockList" or a "list" key.
 */
package com.sina.ggt.httpprovider.data.optional.hotstock

import com.google.gson.annotations.SerializedName

data class HotStockData(
        @SerializedName(value = "stockList",alternate = ["list"])
        val stockList: List<HotStockBean>
)
