/*
 * Pairs a nullable list of strings with a count string and parcels them as the list first, then
 * count.
 */
package com.sina.ggt.httpprovidermeta.data.quote.select

import android.os.Parcel
import android.os.Parcelable

class StarStockUserHeadImage(
    val headImg: List<String>?,
    var count: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeStringList(headImg)
        p.writeString(count)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StarStockUserHeadImage> {
            override fun createFromParcel(source: Parcel): StarStockUserHeadImage =
                StarStockUserHeadImage(source.createStringArrayList(), source.readString())

            override fun newArray(size: Int): Array<StarStockUserHeadImage?> = arrayOfNulls(size)
        }
    }
}
