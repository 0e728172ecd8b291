/*
 * Parcels an optional nested url config as a presence flag followed, only when present, by the
 * config's own string in the same parcel. Reading mirrors this order, so the flag must always come
 * first.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcel
import android.os.Parcelable

data class BaijiayunVideoPlayInfo(var high:BaijiayunVideoConfig?) : Parcelable{

    // A leading int marks whether the nested config follows
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val high = high
        if (high == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            high.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BaijiayunVideoPlayInfo> {
        override fun createFromParcel(parcel: Parcel): BaijiayunVideoPlayInfo {
            // A zero flag yields null without reading further; any other value hands the same
            // parcel to the config creator to read the string.
            return BaijiayunVideoPlayInfo(
                    if (parcel.readInt() == 0) null else BaijiayunVideoConfig.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<BaijiayunVideoPlayInfo?> {
            return arrayOfNulls(size)
        }
    }
}
