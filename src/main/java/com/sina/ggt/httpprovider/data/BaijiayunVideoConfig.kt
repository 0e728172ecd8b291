/*
 * Wraps one nullable url string as a Parcelable, so it can travel alone or be nested inside
 * another parcel, as the play-info type does.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcel
import android.os.Parcelable

data class BaijiayunVideoConfig(var url:String? = "") : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BaijiayunVideoConfig> {
        override fun createFromParcel(parcel: Parcel): BaijiayunVideoConfig {
            // Consumes exactly one string, leaving the parcel positioned for whatever the
            // enclosing type writes next.
            return BaijiayunVideoConfig(parcel.readString())
        }

        override fun newArray(size: Int): Array<BaijiayunVideoConfig?> {
            return arrayOfNulls(size)
        }
    }
}
