package com.soltetec.jupiter.module.home.data

/**
 * Describe:请求参数实体类
 */
data class RequestBodyParams(
    var limit: Int = 20,
    var endTime: Long = 0,
    var stocks: MutableList<RadarStockInfo>? = null,
    var categories: MutableList<RadarCategoryInfo>? = null,
)
