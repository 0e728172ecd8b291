/*
 * Models one configurable icon entry whose fields are mostly nullable with defaults, so any may be
 * left out when constructing it; only isNeedLogin drives behaviour here.
 */
package com.sina.ggt.httpprovidermeta.data

data class IconListInfo(
    val appPlatform: String? = null,
    val content: String? = null,
    val createTime: String? = null,
    val iconUrl: String? = null,
    val id: Int? = 0,
    val jumpType: String? = null,
    val name: String? = null,
    val positionType: String? = null,
    val showState: Int? = 0,
    val sort: Int? = 0,
    val updateTime: String? = null,

    var image: String? = "",
    var code: String? = "",
    var isNeedLogin: String? = "",
    var downloadUrl: String? = "",
    var sourceId: Int? = 0,
    val permissionList: List<Int>? = emptyList()
) {

    /**
     * True only when isNeedLogin is exactly the string 1; the default empty string, null or any
     * other value gives false.
     */
    fun isLoginRequired(): Boolean {
        return "1" == isNeedLogin
    }
}
