/*
 * Pairs a category name with the type code used in requests.
 */
package com.sina.ggt.httpprovidermeta.data.quote

data class AbnormalCategory(
    var category: String? = null,  //种类名称
    var typeCode: String? = null // 请求异动类型code
)
