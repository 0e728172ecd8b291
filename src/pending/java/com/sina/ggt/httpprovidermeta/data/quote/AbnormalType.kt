package com.sina.ggt.httpprovidermeta.data.quote

/**
 * 异动分类
 */
data class AbnormalType(
    val category: String? = null,  // type分类
    val typeCode: String? = null,  //请求异动类型code
    val typeName: String? = null, //异动名称
    val typeDesc: String? = null,  // 异动描述
    var isSelected : Boolean = true // 是否选择异动类型
)
