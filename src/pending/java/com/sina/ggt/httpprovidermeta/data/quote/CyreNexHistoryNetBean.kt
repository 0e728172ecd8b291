/*
 * Holds a net flow history response that Gson fills from JSON: three summary flow figures, a list
 * of chart points and an update time, each nullable so absent keys arrive as null.
 */
package com.sina.ggt.httpprovidermeta.data.quote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CyreNexHistoryNetBean(
        /**
         * 北向资金净流入数据
         */
        @SerializedName("fiveNetFlow")
        val fiveNetFlow: Double?,
        /**
         * 北向资金净流入数据
         */
        @SerializedName("list")
        val list: List<ChartBean>?,
        @SerializedName("sixtyNetFlow")
        val sixtyNetFlow: Double?,
        @SerializedName("twentyNetFlow")
        val twentyNetFlow: Double?,
        /**
         * 数据更新时间
         */
        @SerializedName("updateTime")
        val updateTime: Long?
)
