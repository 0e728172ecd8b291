/*
 * One icon entry whose fields are all nullable and default to empty values.
 */
package com.soltetec.jupiter.module.home.data

data class AlneLorDataItem(
    var content: String? = "",
    var iconUrl: String? = "",
    var id: Int? = 0,
    var isNeedLogin: String? = "",
    var jumpType: String? = "",
    var name: String? = "",
    var permissionList: List<Int>? = emptyList(),
    var positionType: String? = "",
) {

    /**
     * Only the exact string "1" gives true; null gives false.
     */
    fun needLogin(): Boolean = isNeedLogin == "1"

}
