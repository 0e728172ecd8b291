/*
 * Parcels an optional play info that may itself hold an optional config, nesting the
 * flag-then-content layout two levels deep. For example, a response with play info but no config
 * writes 1, then 0.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcel
import android.os.Parcelable

data class BaijiayunVideoResponse(var play_info:BaijiayunVideoPlayInfo?) : Parcelable{

    // A leading int marks whether the nested play info follows
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val playInfo = play_info
        if (playInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            playInfo.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BaijiayunVideoResponse> {
        override fun createFromParcel(parcel: Parcel): BaijiayunVideoResponse {
            // A nonzero flag delegates to the play-info reader, which consumes its own flag and
            // string in the order they were written.
            return BaijiayunVideoResponse(
                    if (parcel.readInt() == 0) null else BaijiayunVideoPlayInfo.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<BaijiayunVideoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
