/*
 * Parcelable reservation state: a status code plus an optional total count that defaults to zero.
 */
package com.sina.ggt.httpprovidermeta.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @Description: 预约信息类
 */
@Parcelize
data class ReservationInfo(
    /**
     * 是否预约
     */
    var status: Int,
    /**
     * 预约总人数
     */
    var count: Int? = 0
) : Parcelable {

    /**
     * Only status 1 counts as reserved; every other value yields false.
     */
    val isOrder: Boolean
        get() = status == 1
}
