/*
 * Carries a stock's market, name, symbol, amounts and rates, all nullable, and lets Android pass
 * it between components as a Parcelable. writeToParcel and the Parcel constructor must keep the
 * same field order, because values are read back by position.
 */
package com.soltetec.meta.data

import android.os.Parcel
import android.os.Parcelable

data class NetInfo(
    val market: String? = null,
    val name: String? = null,
    val netAmount: Double? = null,
    val netForAmount: Double? = null,
    val pxChangeRate: Double? = null,
    val symbol: String? = null,// 股票编号
    val periodPct: Double? = null,
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel wrote them; for each Double, an int of 0 means null
     * and any other int means a Double follows, so 1 then 2.5 gives 2.5.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else source.readDouble(),
        if (source.readInt() == 0) null else source.readDouble(),
        if (source.readInt() == 0) null else source.readDouble(),
        source.readString(),
        if (source.readInt() == 0) null else source.readDouble()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(market)
        writeString(name)
        // A primitive Double cannot hold null in a Parcel, so each is preceded by a 0 or 1
        // presence flag.
        if (netAmount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(netAmount)
        }
        if (netForAmount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(netForAmount)
        }
        if (pxChangeRate == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(pxChangeRate)
        }
        writeString(symbol)
        if (periodPct == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(periodPct)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NetInfo> = object : Parcelable.Creator<NetInfo> {
            override fun createFromParcel(source: Parcel): NetInfo = NetInfo(source)
            override fun newArray(size: Int): Array<NetInfo?> = arrayOfNulls(size)
        }
    }
}
