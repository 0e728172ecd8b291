/*
 * Holds one tab entry's fields, all nullable with empty or zero defaults, plus a mutable selection
 * flag.
 */
package com.soltetec.jupiter.module.home.recommendstock.data

data class TabItem(
    var appPlatform: String? = "",
    var content: String? = "",
    var createTime: Long? = 0,
    var groupCode: String? = "",
    var iconUrl: String? = "",
    var id: Long? = 0,
    var isNeedLogin: Int? = 0,
    var jumpType: String? = "",
    var name: String? = "",
    var permission: Int? = 0,
    var positionType: String? = "",
    var showState: Int? = 0,
    var sort: Int? = 0,
    var updateTime: Long? = 0
) {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it, and a
     * copy starts unselected.
     */
    var selected: Boolean = false
}
