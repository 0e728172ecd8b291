/*
 * Wraps one nullable URL string so it can pass through a Parcel. The single writeString in
 * writeToParcel is matched by the single readString in Creator.createFromParcel.
 */
package com.sina.ggt.httpprovidermeta.data

import android.os.Parcel
import android.os.Parcelable

data class BaijiayunLiveURLResponse(var m3u8_url: String? = "") : Parcelable {
    companion object {
        @JvmField
        final val CREATOR: Parcelable.Creator<BaijiayunLiveURLResponse> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(m3u8_url)
    }

    class Creator : Parcelable.Creator<BaijiayunLiveURLResponse> {

        override fun newArray(size: Int) = arrayOfNulls<BaijiayunLiveURLResponse>(size)

        /**
         * If a null was written, it comes back as null rather than the default empty string.
         */
        override fun createFromParcel(parcel: Parcel) = BaijiayunLiveURLResponse(parcel.readString())
    }
}
