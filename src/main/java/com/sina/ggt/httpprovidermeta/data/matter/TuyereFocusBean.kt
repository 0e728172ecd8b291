package com.sina.ggt.httpprovidermeta.data.matter

/**
 * 获取风口专题栏目
 */
data class TuyereFocusBean(
    var columnCode: String? = "",
    var columnName: String? = "",
    var type: Int? = -1
)
