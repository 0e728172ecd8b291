/*
 * Carries an index name, a course identifier and a top count; the name and the count can be
 * reassigned after construction.
 */
package com.sina.ggt.httpprovider.data.vip

data class IndexOrderResp(
    var indexName: String? = null,
    val courseNo: String? = null,  //主题课程标识
    var topNum: Int? = 0,
)
