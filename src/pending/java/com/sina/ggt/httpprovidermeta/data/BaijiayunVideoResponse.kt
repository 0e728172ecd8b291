/*
 * Forms the outer level of a three-tier parcel format: the response holds play info, which holds a
 * config. Each tier writes an int flag and then its child's fields inline. createFromParcel reads
 * them back in the same order, for example 1, 1, 1, then the url.
 */
package com.sina.ggt.httpprovidermeta.data

import android.os.Parcel
import android.os.Parcelable

data class BaijiayunVideoResponse(var play_info: BaijiayunVideoPlayInfo?) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // With play_info null, only a single 0 is written, so the reader stops there and reads
        // nothing deeper.
        if (play_info == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            play_info!!.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        final val CREATOR: Parcelable.Creator<BaijiayunVideoResponse> = Creator()
    }

    class Creator : Parcelable.Creator<BaijiayunVideoResponse> {

        override fun newArray(size: Int) = arrayOfNulls<BaijiayunVideoResponse>(size)

        override fun createFromParcel(parcel: Parcel) = BaijiayunVideoResponse(
                if (parcel.readInt() == 0)
                    null
                else
                    BaijiayunVideoPlayInfo.CREATOR.createFromParcel(parcel))
    }
}
