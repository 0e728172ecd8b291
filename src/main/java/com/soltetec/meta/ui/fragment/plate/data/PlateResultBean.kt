/*
 * Wraps a nullable list of PlateItemEntity and moves it through an Android Parcel as a presence
 * flag, then a size, then each item's own record.
 */
package com.soltetec.meta.ui.fragment.plate.data

import android.os.Parcel
import android.os.Parcelable

class PlateResultBean(
    val Datas: List<PlateItemEntity>? = null,
) : Parcelable {

    // The list is preceded by a 0/1 presence flag and its size
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<PlateItemEntity>(size).apply {
                // Each pass must consume exactly one PlateItemEntity record. A size of 3 means
                // three records follow, each a flagged float and two strings.
                repeat(size) { add(PlateItemEntity.CREATOR.createFromParcel(parcel)) }
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (Datas == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // An empty list writes 1 then 0 and reads back empty rather than null.
            parcel.writeInt(Datas.size)
            for (entity in Datas) {
                entity.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlateResultBean> {
        override fun createFromParcel(parcel: Parcel): PlateResultBean {
            return PlateResultBean(parcel)
        }

        override fun newArray(size: Int): Array<PlateResultBean?> {
            return arrayOfNulls(size)
        }
    }
}
