/*
 * One violation entry parsed by Gson: title, integer end date, tags and announcement details, all
 * nullable.
 */
package com.sina.ggt.httpprovider.stockpms

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Tags arrive as plain strings, not as Tag objects.
 */
@Keep
data class ViolationItem(
        @SerializedName("announcementInfo")
        val announcementInfo: AnnouncementInfo? = null,
        @SerializedName("endDate")
        val endDate: Int? = null,
        @SerializedName("tags")
        val tags: List<String>? = null,
        @SerializedName("title")
        val title: String? = null
)
