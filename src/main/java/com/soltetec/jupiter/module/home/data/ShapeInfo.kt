package com.soltetec.jupiter.module.home.data

/**
 * 形态信息
 */
data class ShapeInfo(
    var category: String? = "",
    var code: String? = "",
    var name: String? = "",//形态名字
    var selectable: Boolean? = false,
)
