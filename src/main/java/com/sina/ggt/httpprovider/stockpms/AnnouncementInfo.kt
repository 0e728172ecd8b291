package com.sina.ggt.httpprovider.stockpms

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 股票公告数据类
 */
@Keep
data class AnnouncementInfo(
        @SerializedName("eventDate")
        val eventDate: String? = null,
        @SerializedName("eventId")
        val eventId: Long? = null,
        @SerializedName("eventName")
        val eventName: String? = null,
        @SerializedName("market")
        val market: String? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("symbol")
        val symbol: String? = null
)
