package com.sina.ggt.httpprovider.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * status : number, 预约状态 1：预约成功
 *
 * count : number, 当前有多少用户预约
 */
@Parcelize
data class ReservationInfo(
        var status: Int,
        var count: Int? = 0
) : Parcelable {

    /**
     * True only for status 1; any other status means not reserved.
     */
    fun isOrder(): Boolean {
        return status == 1
    }
}
