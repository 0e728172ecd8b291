/*
 * Carries one company's revenue and profit figures with their growth values and passes them
 * between Android components as a Parcelable. writeToParcel lays down fields in declaration order:
 * strings as they are, and each nullable Double as an int flag followed by the value only when
 * present. CREATOR.createFromParcel reads back in exactly that order, so both sides must change
 * together.
 */
package com.soltetec.meta.data

import android.os.Parcel
import android.os.Parcelable

data class RevenueData(
    val Market: String? = "",
    val Name: String? = "",
    val NetProfit: kotlin.Double? = 0.0,
    val NetProfitGrowth: kotlin.Double? = 0.0,
    val NpParentCompanyOwners: kotlin.Double? = 0.0,
    val NpParentCompanyOwnersGrowth: kotlin.Double? = 0.0,
    val OperatingRevenue: kotlin.Double? = 0.0,
    val OperatingRevenueGrowth: kotlin.Double? = 0.0,
    val Symbol: String? = ""
):Parcelable{
    companion object CREATOR: Parcelable.Creator<RevenueData>{
        /**
         * Arguments follow constructor order; a 0 flag yields null without reading a double,
         * keeping later reads aligned.
         */
        override fun createFromParcel(parcel: Parcel) = RevenueData(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readDouble() else null,
            if (parcel.readInt() != 0) parcel.readDouble() else null,
            if (parcel.readInt() != 0) parcel.readDouble() else null,
            if (parcel.readInt() != 0) parcel.readDouble() else null,
            if (parcel.readInt() != 0) parcel.readDouble() else null,
            if (parcel.readInt() != 0) parcel.readDouble() else null,
            parcel.readString())

        /**
         * Gives Android a typed, null-filled array of the requested length.
         */
        override fun newArray(size: Int)= arrayOfNulls<RevenueData>(size)

    }

    override fun describeContents()=0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(Market)
            writeString(Name)
            // Presence flag pattern: NetProfit 5.0 writes 1 then 5.0, while null writes only 0;
            // each remaining Double below repeats it.
            NetProfit?.let {
                writeInt(1)
                writeDouble(it)
            } ?: writeInt(0)
            NetProfitGrowth?.let {
                writeInt(1)
                writeDouble(it)
            } ?: writeInt(0)
            NpParentCompanyOwners?.let {
                writeInt(1)
                writeDouble(it)
            } ?: writeInt(0)
            NpParentCompanyOwnersGrowth?.let {
                writeInt(1)
                writeDouble(it)
            } ?: writeInt(0)
            OperatingRevenue?.let {
                writeInt(1)
                writeDouble(it)
            } ?: writeInt(0)
            OperatingRevenueGrowth?.let {
                writeInt(1)
                writeDouble(it)
            } ?: writeInt(0)
            // Symbol is written last, matching the final readString in createFromParcel.
            writeString(Symbol)
        }


    }
}
