/*
 * Holds one product's plate figures together with a nullable list of PlateCapital entries, and
 * carries them through an Android Parcel. writeToParcel and the Parcel constructor must handle the
 * fields in exactly the same order. Each nullable number, and the list, is preceded by a 0 or 1
 * presence flag. Strings carry no flag, because Parcel.writeString records null itself.
 */
package com.soltetec.meta.ui.fragment.plate.data

import android.os.Parcel
import android.os.Parcelable

data class NormalPlateResultBean(
    val market: String?,
    val plateCapitalList: List<PlateCapital>?,
    val plateDay5Rate: Double?,
    val plateDay5RateRank: Double?,
    val prodCode: String?,
    val prodName: String?,
    val pxChangeRate: Double?,
    val tradingDay: Long?,
    val pxChangeRateRank: Double?
) : Parcelable {
    // Nullable values are preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<PlateCapital>(size).apply {
                // Each element is read with PlateCapital's own creator, so this loop uses exactly
                // the bytes PlateCapital.writeToParcel wrote. Any change to that class's layout
                // shifts every field read after the list.
                repeat(size) { add(PlateCapital.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readDouble()
    ) {
    }

    /**
     * Writes the fields in the same order the Parcel constructor reads them. Reordering one side
     * without the other makes every later read return the wrong values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(market)
        if (plateCapitalList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size follows the flag 1. An empty list writes 1 then 0 and comes back as an
            // empty list, while null writes only 0 and the reader skips the size.
            parcel.writeInt(plateCapitalList.size)
            for (capital in plateCapitalList) {
                capital.writeToParcel(parcel, flags)
            }
        }
        if (plateDay5Rate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(plateDay5Rate)
        }
        if (plateDay5RateRank == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(plateDay5RateRank)
        }
        parcel.writeString(prodCode)
        parcel.writeString(prodName)
        if (pxChangeRate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(pxChangeRate)
        }
        if (tradingDay == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(tradingDay)
        }
        if (pxChangeRateRank == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(pxChangeRateRank)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NormalPlateResultBean> {
        override fun createFromParcel(parcel: Parcel): NormalPlateResultBean {
            return NormalPlateResultBean(parcel)
        }

        override fun newArray(size: Int): Array<NormalPlateResultBean?> {
            return arrayOfNulls(size)
        }
    }
}
