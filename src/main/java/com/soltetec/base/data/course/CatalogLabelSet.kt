/*
 * Holds a catalog label's code, name and sort order and passes them through a Parcel.
 * writeToParcel writes the code and name as strings, then sort behind a presence flag. The private
 * constructor behind CREATOR reads them in the same order.
 */
package com.soltetec.base.data.course

import android.os.Parcel
import android.os.Parcelable

data class CatalogLabelSet(
        var labelCode: String? = null,
        var labelName: String? = null,
        var sort: Int? = null
) : Parcelable {
    // A leading 0/1 flag marks whether sort is present
    private constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(labelCode)
        writeString(labelName)
        if (sort == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(sort!!)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CatalogLabelSet> = object : Parcelable.Creator<CatalogLabelSet> {
            // Each call builds a new instance starting at the parcel's current read position.
            override fun createFromParcel(source: Parcel): CatalogLabelSet = CatalogLabelSet(source)
            override fun newArray(size: Int): Array<CatalogLabelSet?> = arrayOfNulls(size)
        }
    }
}
