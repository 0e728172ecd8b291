/*
 * Holds the request parameters for paging through a teacher's past live videos, as a data class
 * whose mutable fields (room number, scroll type, scroll-position time, paging flags) can be
 * changed between requests. The constants give the accepted codes for scroll direction and for
 * including the current item.
 */
package com.sina.ggt.httpprovider.data

/**
 * 老师往期视频直播
 */
data class NewPreviousVideoForm(
        /**
         * 教室号
         */
        var roomNo: String?,
        /**
         * 滚动类型
         */
        var scrollType: Int?,
        /**
         * 滚动位置的时间
         */
        var viewTime: Long?,
        /**
         * 直播室id
         */
        val serverId: Long?,
        val token: String?,
        /**
         * 是否有视频
         */
        val hasVideo: Boolean = true,
        /**
         * 是否有正在直播项
         */
        val hasCurrent: Boolean = true,
        val showStock: Int? = 0,
        /**
         * 是否包含当前项
         */
        var containCurrent: Int? = 1,
        /**
         * 分页单次数量
         */
        var pageSize: Int = PAGE_SIZE) {
    /**
     * The defaults above match these constants: containCurrent 1 equals TYPE_CONTAIN_CURRENT, and
     * pageSize starts at PAGE_SIZE.
     */
    companion object {
        /**下拉刷新*/
        const val SCROLL_REFRESH = -1
        /**上拉加载*/
        const val SCROLL_LOADMORE = 1
        /**分页数量 */
        const val PAGE_SIZE = 30
        /**
         * Exactly half of PAGE_SIZE, so 30 / 2 gives 15.
         */
        const val HALF_PAGE_SIZE = 15
        /**不包含正在播放项 */
        const val TYPE_NOT_CONTAIN_CURRENT = 0
        /**包含正在播放项 */
        const val TYPE_CONTAIN_CURRENT = 1

    }
}
