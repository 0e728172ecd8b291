/*
 * Search request fields; paging defaults to page 1 with 20 items per page.
 */
package com.sina.ggt.httpprovidermeta.data.matter

data class TuyereSearchBean(
    var subjectCode: String? = "",
    //页码
    var pageNo: Int? = 1,
    //每页数据量
    var pageSize: Int? = 20,
    //搜索关键字
    var keyWord: String? = "",
    var serverId: String? = "",
)
