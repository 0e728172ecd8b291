package com.sina.ggt.httpprovider.data.quote

import com.belromex.common.data.NetState

/**
 * netState is the load state (com.belromex.common.data.NetState: SUCCESS, EMPTY, NO_MORE, ...),
 * which every user of this bean sets and reads. netState has no default and is non-null, so callers must always pass it.
 */
data class NetStateBean (
        var currentTab: Int? = 1, // 当前界面
        var searchTab: String? = "",
        val netState: NetState // 网络状态
)
