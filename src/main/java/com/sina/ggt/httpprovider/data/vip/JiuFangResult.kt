/*
 * Models one portfolio result read from JSON. It holds the portfolio's id and name, its current
 * and cumulative returns, a layout-adjust flag with its times, and a list of Detail earnings per
 * trade day.
 */
package com.sina.ggt.httpprovider.data.vip

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so callers must handle a missing key; details is
 * then null, not an empty list.
 */
@Keep
data class JiuFangResult(
    @SerializedName("adjust")  //是否调整过布局 false 不需要调整 true 需要调整布局
    val adjust: Boolean? = null,
    @SerializedName("adjustTime")
    val adjustTime: Int? = null,
    @SerializedName("createTime")
    val createTime: Int? = null,
    @SerializedName("details")
    val details: List<Detail>? = null,
    @SerializedName("groupId")
    val groupId: String? = null,
    @SerializedName("groupName")   //组合名称
    val groupName: String? = null,
    @SerializedName("increase")       //当前净值
    val increase: Double? = null,
    @SerializedName("showTime")
    val showTime: Long? = null,
    @SerializedName("toNowIncrease")   //累计收益率
    val toNowIncrease: Double? = null
)
