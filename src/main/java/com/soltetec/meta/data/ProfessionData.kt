/*
 * Flattens an industry-level financial summary into an Android Parcel and rebuilds it from one.
 * Strings go straight through writeString, while each nullable RevenueData, the Boolean and the
 * Long are preceded by an int presence flag so that null survives the round trip. writeToParcel
 * and CREATOR.createFromParcel must visit the fields in exactly the same order, because a Parcel
 * carries no field names. Adding, removing or reordering a property therefore means changing both
 * together.
 */
package com.soltetec.meta.data

import android.os.Parcel
import android.os.Parcelable

data class ProfessionData(
    val industryCode: String? = "",
    val industryName: String? = "",
    val netProfitGrowthMax: RevenueData? = null,
    val netProfitGrowthMin: RevenueData? = null,
    val netProfitMax: RevenueData? = null,
    val netProfitMin: RevenueData? = null,
    val noData: Boolean? = false,
    val operatingRevenueGrowthMax: RevenueData? = null,
    val operatingRevenueGrowthMin: RevenueData? = null,
    val operatingRevenueMax: RevenueData? = null,
    val operatingRevenueMin: RevenueData? = null,
    val reply: String? = "",
    val reportName: String? = "",
    val reportYear: String? = "",
    val update_time: Long? = 0L,
) : Parcelable {

    /**
     * Field order here is the wire format: industryCode, industryName, four net-profit values,
     * noData, four operating-revenue values, reply, reportName, reportYear, update_time.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(industryCode)
        parcel.writeString(industryName)
        writeRevenue(parcel, netProfitGrowthMax, flags)
        writeRevenue(parcel, netProfitGrowthMin, flags)
        writeRevenue(parcel, netProfitMax, flags)
        writeRevenue(parcel, netProfitMin, flags)
        // A non-null Boolean takes two ints, so noData = true writes 1 then 1, while null writes a
        // single 0.
        if (noData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (noData) 1 else 0)
        }
        writeRevenue(parcel, operatingRevenueGrowthMax, flags)
        writeRevenue(parcel, operatingRevenueGrowthMin, flags)
        writeRevenue(parcel, operatingRevenueMax, flags)
        writeRevenue(parcel, operatingRevenueMin, flags)
        parcel.writeString(reply)
        parcel.writeString(reportName)
        parcel.writeString(reportYear)
        // A null update_time writes only the 0 flag, so the reader must not read a Long after it.
        if (update_time == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(update_time)
        }

    }

    // Writes a presence flag (0 or 1) followed by the value when present
    private fun writeRevenue(parcel: Parcel, value: RevenueData?, flags: Int) {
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

    companion object CREATOR : Parcelable.Creator<ProfessionData> {
        override fun createFromParcel(parcel: Parcel): ProfessionData {
            // Arguments are positional and evaluated left to right, so each readInt consumes one
            // presence flag just before its value, and a 0 flag yields null without reading any
            // further bytes. Strings come back as written, null included, so the "" defaults apply
            // only when the object is built in code.
            return ProfessionData(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else RevenueData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else RevenueData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else RevenueData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else RevenueData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else RevenueData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else RevenueData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else RevenueData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else RevenueData.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<ProfessionData?> {
            return arrayOfNulls(size)
        }
    }
}
