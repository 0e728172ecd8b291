package com.sina.ggt.httpprovidermeta.data.quote

/**
 * 休市警告
 */
data class CloseMarketNoteBean(
    val content: String? = null,//警示文案内容
    val isClose: Int? = null
)
