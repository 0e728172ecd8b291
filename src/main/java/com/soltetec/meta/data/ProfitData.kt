/*
 * Flattens three optional GrowthData figures into a Parcel and rebuilds them, writing an int
 * presence flag before each one so that null values survive. The three writeGrowth calls and the
 * three reads in createFromParcel must stay in the same order, because the Parcel holds only the
 * raw sequence of values.
 */
package com.soltetec.meta.data

import android.os.Parcel
import android.os.Parcelable

data class ProfitData(
    val netProfit: GrowthData? = null,
    val npParentCompanyOwners: GrowthData? = null,
    val operatingRevenue: GrowthData? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        writeGrowth(parcel, netProfit, flags)
        writeGrowth(parcel, npParentCompanyOwners, flags)
        writeGrowth(parcel, operatingRevenue, flags)
    }

    // Writes a presence flag (0 or 1) followed by the value when present
    private fun writeGrowth(parcel: Parcel, value: GrowthData?, flags: Int) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            value.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfitData> {
        override fun createFromParcel(parcel: Parcel): ProfitData {
            // Reads follow netProfit, npParentCompanyOwners, operatingRevenue; for example, if
            // only netProfit is null the stream is 0, then 1 plus its data, then 1 plus its data.
            return ProfitData(
                if (parcel.readInt() == 0) null else GrowthData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else GrowthData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else GrowthData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ProfitData?> {
            return arrayOfNulls(size)
        }
    }
}
