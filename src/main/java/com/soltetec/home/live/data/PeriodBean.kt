/*
 * Describes a period: texts, images and Long start and end times defaulting to 0L.
 */
package com.soltetec.home.live.data

data class PeriodBean(
    var coverImage: String? = "",
    var endTime: Long? = 0L,
    var introduction: String? = "",
    var periodName: String? = "",
    var periodNo: String? = "",
    var shareImg: String? = "",
    var startTime: Long? = 0L
)
