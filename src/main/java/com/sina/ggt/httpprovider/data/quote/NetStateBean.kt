package com.sina.ggt.httpprovider.data.quote

/**
 * netState has no default and is non-null, so callers must always pass it.
 */
data class NetStateBean (
        var currentTab: Int? = 1, // 当前界面
        var searchTab: String? = "",
        val netState: NetState // 网络状态
)
