/*
 * Data class of a name, a nickname and a reassignable room number, all nullable.
 */
package com.sina.ggt.httpprovider.data.live

data class LiveMarqueeBean(
    val name: String? = "",
    val nickname: String? = "",
    var roomNo: String? = null
)
