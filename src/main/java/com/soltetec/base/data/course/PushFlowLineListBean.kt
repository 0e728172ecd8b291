/*
 * Holds one line's type, URL and selection flag, and parcels them in that order. The boolean is
 * written as 1 or 0 and read back by a nonzero check.
 */
package com.soltetec.base.data.course

import android.os.Parcel
import android.os.Parcelable

class PushFlowLineListBean(var type: String? = "", var url: String? = "", var isSelect: Boolean = false) : Parcelable {
    /**
     * True only when type is exactly "0". A null or empty type yields false.
     */
    val isMainUrl:Boolean
        get() = "0" == type

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(url)
        out.writeInt(if (isSelect) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<PushFlowLineListBean> {
            override fun createFromParcel(parcel: Parcel): PushFlowLineListBean =
                PushFlowLineListBean(parcel.readString(), parcel.readString(), parcel.readInt() != 0)

            override fun newArray(size: Int): Array<PushFlowLineListBean?> = arrayOfNulls(size)
        }
    }
}
