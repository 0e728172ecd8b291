/*
 * Data class of an integer status, a period number and a reassignable room number, all nullable.
 */
package com.sina.ggt.httpprovider.data.live

data class LiveStateChangedBean(
    val status: Int? = null,
    val periodNo: String? = "",
    var roomNo: String? = null
)
