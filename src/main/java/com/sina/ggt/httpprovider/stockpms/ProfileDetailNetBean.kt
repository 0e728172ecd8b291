/*
 * Gson model for the stock portrait endpoint, grouping its sections as nullable nested objects
 * that default to null when the response omits them.
 */
package com.sina.ggt.httpprovider.stockpms

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.sina.ggt.httpprovider.data.quote.IndividualStockResult

/**
 * Two alarm fields are parsed independently, and either may be null.
 */
@Keep
data class ProfileDetailNetBean(

    // 风险点监控日志
    @SerializedName("alarm")
    val alarm: Alarm? = null,
    // 总结
    @SerializedName("caSummary")
    val caSummary: CaSummary? = null,
    // 投研维度分析
    @SerializedName("dimension")
    val dimension: Dimension? = null,

    //告警列表
    //风险点监控日志
    @SerializedName("alarmNew")
    val alarmNew: IndividualStockResult? = null
)
