/*
 * Pairs a content string with a list of TechnologyInfo entries and writes both to a Parcel,
 * nesting each entry's own parcel layout inside this one.
 */
package com.sina.ggt.httpprovidermeta.data.techstockselect

import android.os.Parcel
import android.os.Parcelable

data class TechnologyListInfo(
    var content: String? = "",
    var valneTroResult: MutableList<TechnologyInfo>? = null
) : Parcelable {
    /**
     * readString restores content, null included; a flag of 1 is followed by the element count and
     * that many TechnologyInfo records, so a written empty list comes back as an empty ArrayList,
     * not null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            arrayListOf<TechnologyInfo>().apply {
                repeat(parcel.readInt()) {
                    add(TechnologyInfo.CREATOR.createFromParcel(parcel))
                }
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        if (valneTroResult == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the elements because the constructor needs it to know how many
            // records to read.
            parcel.writeInt(valneTroResult!!.size)
            valneTroResult!!.forEach { it.writeToParcel(parcel,flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TechnologyListInfo> {
        override fun createFromParcel(parcel: Parcel): TechnologyListInfo {
            return TechnologyListInfo(parcel)
        }

        override fun newArray(size: Int): Array<TechnologyListInfo?> {
            return arrayOfNulls(size)
        }
    }
}
