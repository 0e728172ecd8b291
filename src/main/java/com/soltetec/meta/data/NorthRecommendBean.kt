/*
 * Wraps an optional list of TempList entries and makes it Parcelable by hand: writeToParcel writes
 * a null flag, the size, then each entry, and Creator reads them back in that same order.
 */
package com.soltetec.meta.data

import android.os.Parcel
import android.os.Parcelable

data class NorthRecommendBean(
    val list: List<TempList>? = emptyList()
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // An empty list writes 1 then 0, so it comes back as an empty list, not null.
            if (list == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The reader sizes its list and loops on this count, so it must come before the
                // entries.
                writeInt(list.size)
                list.forEach { it.writeToParcel(parcel, flags) }
            }
        }
    }

    class Creator : Parcelable.Creator<NorthRecommendBean> {
        override fun createFromParcel(parcel: Parcel): NorthRecommendBean {
            // A leading 0 marks a null list
            val list = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<TempList>(size).apply {
                    repeat(size) { add(TempList.CREATOR.createFromParcel(parcel)) }
                }
            }
            return NorthRecommendBean(list)
        }

        override fun newArray(size: Int): Array<NorthRecommendBean?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NorthRecommendBean> = Creator()
    }
}
