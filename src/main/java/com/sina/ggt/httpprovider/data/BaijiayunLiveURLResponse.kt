/*
 * Carries one nullable string as a Parcelable so it can pass between Android components, written
 * and read back as a single string.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcel
import android.os.Parcelable

data class BaijiayunLiveURLResponse(var m3u8_url:String? = "") : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(m3u8_url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BaijiayunLiveURLResponse> {
        override fun createFromParcel(parcel: Parcel): BaijiayunLiveURLResponse {
            // Reads back the one string that writeToParcel wrote, so a null written comes back as
            // null.
            return BaijiayunLiveURLResponse(parcel.readString())
        }

        override fun newArray(size: Int): Array<BaijiayunLiveURLResponse?> {
            return arrayOfNulls(size)
        }
    }
}
