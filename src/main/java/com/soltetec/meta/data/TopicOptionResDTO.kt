package com.soltetec.meta.data

/**
 * Unless another value is passed, each instance gets its own new Any() as cardinality.
 */
data class TopicOptionResDTO(
    /**
     * 基数
     */
    var cardinality: Any? = Any(),
    var checked: Boolean? = false,
    /**
     * 内容
     */
    var content: String? = "",
    var id: String? = "",
    /**
     * 排位顺序
     */
    var serialNo: String? = "",
    var voteNo: Int? = 0
)
