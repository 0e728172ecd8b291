/*
 * Holds one period's name, number, introduction, images and start/end times; nullable fields
 * default to empty or zero.
 */
package com.soltetec.liveroom.data

data class PeriodListPeriodBean(
    var coverImage: String? = "",
    var endTime: Long? = 0,
    var introduction: String? = "",
    var periodName: String?="",
    var periodNo: String?="",
    var shareImg: String?=""
    ,    var startTime: Long?=0L
)
