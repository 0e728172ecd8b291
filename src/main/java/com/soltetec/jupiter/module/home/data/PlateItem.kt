package com.soltetec.jupiter.module.home.data

/**
 * description: 雷达板块列表数据item数据
 */
data class PlateItem(
        val plateName: String? = "",
        val plateCode: String? = "",
)
