/*
 * Finance news item read by Gson; newsId accepts JSON key news_id or newsId, and every field is
 * nullable.
 */
package com.soltetec.meta.data

import com.google.gson.annotations.SerializedName

/**
 * Only data has a default, so Kotlin callers must pass every other argument.
 */
data class FinanceMessageBean(
    val ctime: Long?,
    val ctime_str: String?,
    val media: String?,
    @SerializedName(value = "news_id", alternate = ["newsId"])
    val newsId: String?,
    val origin: Double?,
    val sentimentLabel: String?,
    val stock: FinanceStock?,
    val title: String?,
    val total: Double?,
    val type: Int?,
    val url: String?,
    val waptitle: String?,
    val wapurl: String?,
    val data: MessageBean? = null
)
