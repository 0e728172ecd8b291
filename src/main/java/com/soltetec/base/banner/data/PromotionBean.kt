/*
 * Wraps one status string and reports presence when it equals "UP". It is Parcelable: the single
 * string is written out and read back through the CREATOR companion.
 */
package com.soltetec.base.banner.data

import android.os.Parcel
import android.os.Parcelable

data class PromotionBean(
    // 状态，"UP" 表示存在
    var status: String? = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(status)
    }

    class Creator : Parcelable.Creator<PromotionBean> {
        override fun createFromParcel(parcel: Parcel): PromotionBean {
            // Reads back exactly the one string written by writeToParcel.
            return PromotionBean(parcel.readString())
        }

        override fun newArray(size: Int): Array<PromotionBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromotionBean> = Creator()
    }

    /**
     * A null status or any other value gives false, and the comparison is case-sensitive.
     */
    val isPresence: Boolean
        get() = ("UP" == status)
}
