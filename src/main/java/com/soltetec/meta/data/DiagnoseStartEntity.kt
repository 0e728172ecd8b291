/*
 * Carries a nullable cname; getChannelId returns it, or an empty string when null.
 */
package com.soltetec.meta.data

data class DiagnoseStartEntity(
    val cname: String?,
) {

    // 获取聊天频道的id
    fun getChannelId(): String {
        return cname ?: ""
    }
}
