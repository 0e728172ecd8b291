/*
 * Pairs a title string with an optional list of TechnologyInfo entries and parcels them. The title
 * goes through writeString, which carries null by itself. The list gets a 0/1 flag, then its size,
 * then each entry written inline by TechnologyInfo.writeToParcel.
 */
package com.sina.ggt.httpprovider.data.techstockselect

import android.os.Parcel
import android.os.Parcelable

data class TechnologyListInfo(
    var content: String? = "",                                        //标题名称
    var valneTroResult: List<TechnologyInfo>? = null              //选股结果列表
): Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(content)
        // For two entries the parcel holds content, 1, 2, entry, entry. An empty list writes 1, 0
        // and reads back as an empty ArrayList, not null.
        if (valneTroResult == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            valneTroResult?.let {
                out.writeInt(it.size)
                it.forEach {item ->
                    item.writeToParcel(out, flags)
                }
            }
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<TechnologyListInfo> {
        override fun createFromParcel(parcel: Parcel) = TechnologyListInfo(
            parcel.readString(),
            if (parcel.readInt() == 0) {
                null
            } else {
                // This size decides how many entries are parsed, so a mismatch with the writer
                // shifts every later read.
                val size = parcel.readInt()
                val result = ArrayList<TechnologyInfo>(size)
                for (i in 0 until size) {
                    result.add(TechnologyInfo.CREATOR.createFromParcel(parcel))
                }
                result
            }
        )

        override fun newArray(size: Int) = arrayOfNulls<TechnologyListInfo>(size)
    }
}
