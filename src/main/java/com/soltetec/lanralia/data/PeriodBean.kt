/*
 * Holds one period's name, number, images and introduction; start and end times are untyped.
 */
package com.soltetec.lanralia.data

data class PeriodBean(
    var coverImage: String? = "",
    var endTime: Any? = Any(),
    var introduction: String? = "",
    var periodName: String? = "",
    var periodNo: String? = "",
    var shareImg: String? = "",
    var startTime: Any? = Any()
)
