/*
 * Holds the per-stock risk summary that PMSApi's summary endpoint returns inside a Result wrapper.
 * Gson fills each property from the JSON key named in its SerializedName, so a property can be
 * renamed without breaking parsing. Every field defaults to null, so a key missing from the
 * response stays null rather than becoming zero, and callers must treat each count as possibly
 * absent.
 */
package com.sina.ggt.httpprovider.stockpms

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Keep keeps shrinking tools from removing or renaming this class, which Gson builds by
 * reflection. The PMS counts are split over six levels, from lowest to highest, alongside
 * per-category hit counts and the stock's name and code.
 */
@Keep
data class MineSweepingSummaryNetBean(

    // 审计风险命中次数
    @SerializedName("auditRisk")
    val auditRisk: Int? = null,

    // 商誉减值命中次数
    @SerializedName("goodwillImpairment")
    val goodwillImpairment: Int? = null,

    // PMS风险HIGH，数量
    @SerializedName("highCount")
    val highCount: Int? = null,

    // PMS风险HIGHER，数量
    @SerializedName("higherCount")
    val higherCount: Int? = null,

    // PMS风险HIGHEST，数量
    @SerializedName("highestCount")
    val highestCount: Int? = null,

    // 重大违法违规命中次数
    @SerializedName("illegalLaw")
    val illegalLaw: Int? = null,

    // 债务风险命中次数
    @SerializedName("liabilityRisks")
    val liabilityRisks: Int? = null,

    // PMS风险LOW，数量
    @SerializedName("lowCount")
    val lowCount: Int? = null,

    // PMS风险LOWER，数量
    @SerializedName("lowerCount")
    val lowerCount: Int? = null,

    // PMS风险MIDDLE，数量
    @SerializedName("middleCount")
    val middleCount: Int? = null,

    // 监管风险是否命中
    @SerializedName("restrictedBan")
    val restrictedBan: Int? = null,

    // 综合风险命中次数
    @SerializedName("riskLevel")
    val riskLevel: Int? = null,

    // 股票名称
    @SerializedName("secuAbbr")
    val secuAbbr: String? = null,

    // 股票编码
    @SerializedName("secuCode")
    val secuCode: String? = null,

    // PMS需要监控的风险因数
    @SerializedName("risks")
    val risks: Int? = null,

    // 监控指标
    @SerializedName("indicators")
    val indicators: Int? = null,

    // PMS总共风险命中次数(包含没有命中的风险事件)
    @SerializedName("totalCount")
    val totalCount: Int? = null

)
