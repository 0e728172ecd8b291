/*
 * Parcelable room video record: @Parcelize generates the parcel write and read code from the
 * constructor properties.
 */
package com.soltetec.liveroom.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * With every property defaulted, RoomVideoBean() gives empty strings, zero numbers and a new
 * Config.
 */
@Parcelize
data class RoomVideoBean(
    var config: Config? = Config(),
    var createTime: Double? = 0.0,
    var createUser: String? = "",
    var extUrl: String? = "",
    var introduction: String? = "",
    var json: String? = "",
    var periodNo: String? = "",
    var roomNo: String? = "",
    var status: Double? = 0.0,
    var updateTime: Double? = 0.0,
    var updateUser: String? = "",
    var videoActive: Double? = 0.0
) : Parcelable
