/*
 * Holds one trading day's market figures for a stock and makes them Parcelable so they can be
 * passed between Android components. writeToParcel writes the six nullable fields in declaration
 * order. Each field is written as an int flag, 1 when present and 0 when null, followed by the
 * value only when present. Creator.createFromParcel reads them back in that same order and turns a
 * 0 flag into null. Adding, removing or reordering a field therefore means changing both sides
 * together, or later reads shift onto the wrong bytes.
 */
package com.sina.ggt.httpprovider.data.techstockselect

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field defaults to 0 except pxChangeRate, which starts null; the flag scheme keeps null
 * distinct from 0 across the parcel round trip.
 */
data class StockDetail(
        var tradingDay: Long? = 0L,
        var pxChangeRate: Double? = null,//涨跌幅
        var businessValue: Double? = 0.0,//成交额
        var turnoverRate: Double? = 0.0,//换手率
        var amplitude: Double? = 0.0,//振幅
        var volRatio: Double? = 0.0//量比
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StockDetail> = Creator()
    }

    class Creator : Parcelable.Creator<StockDetail> {
        override fun createFromParcel(parcel: Parcel): StockDetail {
            // Kotlin evaluates these arguments left to right, so each flag-and-value read lines up
            // with the write order: tradingDay, pxChangeRate, businessValue, turnoverRate,
            // amplitude, volRatio. For example, a null pxChangeRate arrives as flag 0 with no
            // double after it, so the next readInt is businessValue's flag.
            return StockDetail(
                    if (parcel.readInt() == 0)
                        null
                    else
                        parcel.readLong(),
                    if (parcel.readInt() == 0)
                        null
                    else
                        parcel.readDouble(),
                    if (parcel.readInt() == 0)
                        null
                    else
                        parcel.readDouble(),
                    if (parcel.readInt() == 0)
                        null
                    else
                        parcel.readDouble(),
                    if (parcel.readInt() == 0)
                        null
                    else
                        parcel.readDouble(),
                    if (parcel.readInt() == 0)
                        null
                    else
                        parcel.readDouble())
        }

        override fun newArray(size: Int): Array<StockDetail?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // tradingDay is the only Long, so it uses writeLong here and readLong on the reading side.
        tradingDay?.let {
            out.writeInt(1)
            out.writeLong(it)
        } ?: let {
            out.writeInt(0)
        }

        pxChangeRate?.let {
            out.writeInt(1)
            out.writeDouble(it)
        } ?: let {
            out.writeInt(0)
        }

        businessValue?.let {
            out.writeInt(1)
            out.writeDouble(it)
        } ?: let {
            out.writeInt(0)
        }

        turnoverRate?.let {
            out.writeInt(1)
            out.writeDouble(it)
        } ?: let {
            out.writeInt(0)
        }
        amplitude?.let {
            out.writeInt(1)
            out.writeDouble(it)
        } ?: let {
            out.writeInt(0)
        }
        // volRatio is written last, so it must also be read last in createFromParcel.
        volRatio?.let {
            out.writeInt(1)
            out.writeDouble(it)
        } ?: let {
            out.writeInt(0)
        }

    }
}
