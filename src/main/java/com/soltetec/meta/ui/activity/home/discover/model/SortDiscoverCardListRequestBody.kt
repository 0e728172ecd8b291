package com.soltetec.meta.ui.activity.home.discover.model

/**
 * 自定义排序
 */

data class SortDiscoverCardListRequestBody(
    val codes: MutableList<String>
)
