package com.sina.ggt.httpprovider.data

/**
 * 评论维度
 */
data class DimensionTag(
        val tagDesc: String? = "",
        val tagName: String? = ""
)
