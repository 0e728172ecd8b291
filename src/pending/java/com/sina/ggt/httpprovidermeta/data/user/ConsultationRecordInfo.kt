package com.sina.ggt.httpprovidermeta.data.user

/**
 * @Note 投顾服务记录
 */
data class ConsultationRecordInfo(
    var id: String? = "",
    val chatCode: String? = "",
    val name: String? = "",
    val market: String? = "",
    val symbol: String? = "",
    val createTime: Long? = 0L,
    val createDate: String? = "",
    var isAddOptional: Boolean = false
)
