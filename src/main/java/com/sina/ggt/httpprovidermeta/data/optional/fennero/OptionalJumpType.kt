/*
 * Carries a jump type code together with its question text.
 */
package com.sina.ggt.httpprovidermeta.data.optional.fennero

data class OptionalJumpType(
    val jumpType: Int? = 0,  // 跳转类型 1:超跌股删除弹窗 2：底仓数据
    val question: String? = ""
)
