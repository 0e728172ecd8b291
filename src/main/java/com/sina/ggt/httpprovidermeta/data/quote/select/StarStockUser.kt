/*
 * Holds a list of head-image entries and a count string, and is parcelled inside the diagnosis
 * result. The list goes out as a 0/1 null flag, then its size, then each StarStockUserHeadImage in
 * turn. count is written last, and the private constructor reads everything back in that same
 * order.
 */
package com.sina.ggt.httpprovidermeta.data.quote.select

import android.os.Parcel
import android.os.Parcelable

class StarStockUser(val headImgList: List<StarStockUserHeadImage>? = null,
                    val count: String? = "0"
) : Parcelable {

    // A null flag, then the size and the items written one after another
    private constructor(p: Parcel) : this(
            if (p.readInt() == 0) null else List(p.readInt()) { StarStockUserHeadImage.CREATOR.createFromParcel(p) },
            p.readString())

    override fun describeContents() = 0

    override fun writeToParcel(p: Parcel, flags: Int) {
        with(p) {
            if (headImgList == null)
                writeInt(0)
            else {
                writeInt(1)
                // List(p.readInt()) on the reading side uses this size to know how many items to
                // read back.
                writeInt(headImgList.size)
                for (image in headImgList) {
                    image.writeToParcel(this, flags)
                }
            }
            writeString(count)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StarStockUser> {
            override fun createFromParcel(source: Parcel): StarStockUser {
                return StarStockUser(source)
            }

            override fun newArray(size: Int): Array<StarStockUser?> {
                return arrayOfNulls(size)
            }
        }
    }
}
