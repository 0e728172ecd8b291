/*
 * Carries one parsed history response: the fiveNetFlow, twentyNetFlow and sixtyNetFlow totals,
 * ChartBean points and an update time.
 */
package com.sina.ggt.httpprovider.data.quote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, because Gson leaves a field null when its key is absent.
 */
@Keep
data class CyreNexHistoryNetBean(
        @field:SerializedName("fiveNetFlow")
        val fiveNetFlow: Double?,
        @field:SerializedName("list")
        val list: List<ChartBean>?,
        @field:SerializedName("sixtyNetFlow")
        val sixtyNetFlow: Double?,
        @field:SerializedName("twentyNetFlow")
        val twentyNetFlow: Double?,
        @field:SerializedName("updateTime")
        val updateTime: Long?)
