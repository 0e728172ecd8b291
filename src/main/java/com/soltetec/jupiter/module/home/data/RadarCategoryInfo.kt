package com.soltetec.jupiter.module.home.data

/**
 * description: 雷达类目
 */
data class RadarCategoryInfo(
    var category: String? = "",
    var code: String? = "",
)
