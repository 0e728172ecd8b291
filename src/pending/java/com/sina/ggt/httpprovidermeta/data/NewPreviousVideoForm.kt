/*
 * Bundles a paged room request's parameters (scroll direction, view time, server id, token,
 * display flags, page size), with constants for the allowed scrollType and containCurrent values.
 */
package com.sina.ggt.httpprovidermeta.data

data class NewPreviousVideoForm(
    var roomNo: String?,
    var scrollType: Int?,
    var viewTime: Long?,
    val serverId: Long?,
    val token: String?,
    val hasVideo: Boolean = true, //是否显示视频窗口
    val hasCurrent: Boolean = true, //是否显示当前内容
    val showStock: Int? = 0, //是否展示股票标签 0否 1是
    var containCurrent: Int?=1, //结果是否包含当前notice 0:否 1:是
    var pageSize: Int = PAGE_SIZE //每页条数 默认为30
) {
    companion object {
        /**
         * These two are the scrollType values. The next two match containCurrent, whose default of
         * 1 equals TYPE_CONTAIN_CURRENT.
         */
        const val SCROLL_REFRESH = -1
        const val SCROLL_LOADMORE = 1
        const val TYPE_CONTAIN_CURRENT = 1
        const val TYPE_NOT_CONTAIN_CURRENT = 0
        const val PAGE_SIZE = 30
        const val HALF_PAGE_SIZE = 15
    }
}
