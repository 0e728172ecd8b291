/*
 * Holds one special hot-topic entry as plain data, with Gson reading the JSON key
 * "updateTimestamp" into the upDateTimestamp property.
 */
package com.soltetec.jupiter.module.home.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is nullable and has a default, so a JSON null is kept as null rather than
 * failing, and Kotlin also generates a no-argument constructor.
 */
data class HotSpecialItemBean(
        val appCode: String? = "",
        val code: String? = "",
        val createTime: Long? = 0,
        val hotStatus: String? = "",
        val id: Int? = 0,
        val imageUrl: String? = "",
        val introduction: String? = "",
        val name: String? = "",
        val sortTime: String? = "",
        val status: Int? = 0,
        val subTitle: String? = "",
        val themeBrief: String? = "",
        val themeStockInfo: List<ThemeStockInfo>? = emptyList(),
        val updateTime: String? = "",

        @SerializedName("updateTimestamp")
        var upDateTimestamp: Long? = 0,
) : Serializable
