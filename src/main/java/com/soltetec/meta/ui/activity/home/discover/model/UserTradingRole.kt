/*
 * Holds a user's app code, trading code and username, parcelled by hand as three strings.
 */
package com.soltetec.meta.ui.activity.home.discover.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 用户交易角色信息
 */
data class UserTradingRole(
    val appCode: String? = "",
    val tradingCode: String? = "",
    val username: String? = ""
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order here must match the reads in createFromParcel, or values land in the wrong
        // fields.
        parcel.writeString(appCode)
        parcel.writeString(tradingCode)
        parcel.writeString(username)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through a static field with this exact name.
     */
    companion object CREATOR : Parcelable.Creator<UserTradingRole> {
        override fun createFromParcel(parcel: Parcel): UserTradingRole {
            // Arguments evaluate left to right, which matches the write order.
            return UserTradingRole(
                parcel.readString(), parcel.readString(), parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UserTradingRole?> {
            return arrayOfNulls(size)
        }
    }
}
