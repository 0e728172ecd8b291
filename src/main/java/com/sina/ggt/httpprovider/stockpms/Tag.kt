/*
 * Carries a tag name and description parsed from JSON; either is null when missing.
 */
package com.sina.ggt.httpprovider.stockpms

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Tag(
        @SerializedName("tagDesc")
        val tagDesc: String? = null,
        @SerializedName("tagName")
        val tagName: String? = null
)
