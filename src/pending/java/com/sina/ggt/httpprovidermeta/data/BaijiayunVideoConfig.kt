/*
 * Holds one nullable url string and moves it through a Parcel, writing and reading only that
 * string. BaijiayunVideoPlayInfo also writes it inline as its nested payload.
 */
package com.sina.ggt.httpprovidermeta.data

import android.os.Parcel
import android.os.Parcelable

data class BaijiayunVideoConfig(var url: String? = "") : Parcelable {
    companion object {
        @JvmField
        final val CREATOR: Parcelable.Creator<BaijiayunVideoConfig> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
    }

    class Creator : Parcelable.Creator<BaijiayunVideoConfig> {

        override fun newArray(size: Int) = arrayOfNulls<BaijiayunVideoConfig>(size)

        override fun createFromParcel(parcel: Parcel) = BaijiayunVideoConfig(parcel.readString())
    }
}
