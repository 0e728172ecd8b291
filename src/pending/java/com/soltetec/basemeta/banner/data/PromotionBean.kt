/*
 * Parcelable holder for a promotion status string, with a check for whether that status is "UP".
 */
package com.soltetec.basemeta.banner.data

import android.os.Parcel
import android.os.Parcelable

data class PromotionBean(var status: String? = "") : Parcelable {

    fun isPresence(): Boolean {
        // The constant comes first, so a null status returns false instead of throwing; any other
        // value, including "up", is also false.
        return "UP" == status
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PromotionBean> {
        override fun createFromParcel(parcel: Parcel): PromotionBean {
            // Reads back the one string written by writeToParcel, so both must keep the same field
            // order if fields are added.
            return PromotionBean(parcel.readString())
        }

        override fun newArray(size: Int): Array<PromotionBean?> {
            return arrayOfNulls(size)
        }
    }
}
