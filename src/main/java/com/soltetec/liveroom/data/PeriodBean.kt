package com.soltetec.liveroom.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One period (episode) of a live room, as LiveRoomInfo.periodBean carries it: its number and
 * name, cover and share images, introduction, and start/end times in epoch milliseconds.
 * Every field has a default, so LiveRoomInfo can start with an empty PeriodBean().
 */
@Parcelize
data class PeriodBean(
    var coverImage: String? = "",
    var endTime: Long? = 0L,
    var introduction: String? = "",
    var periodName: String? = "",
    var periodNo: String? = "",
    var shareImg: String? = "",
    var startTime: Long? = 0L
) : Parcelable
