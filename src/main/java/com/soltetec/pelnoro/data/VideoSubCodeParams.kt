/*
 * Paging request defaults: page 1, 100 per page, one subcode.
 */
package com.soltetec.pelnoro.data

data class VideoSubCodeParams(
    var pageNo: Int? = 1,//页码
    var pageSize: Int? = 100,//每页数量
    var subCodeList: List<String>? = listOf("jfzg_videocenter"),//键码
)
