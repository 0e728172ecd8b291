/*
 * Holds one day's figures for a stock (change rate, traded value, turnover rate, amplitude and
 * volume ratio) and flattens them into a Parcel so Android can pass the object between components,
 * with CREATOR rebuilding it. Every field is nullable, so each is written as an int presence flag
 * followed by the value only when present, and the reader must consume the fields in exactly this
 * order.
 */
package com.sina.ggt.httpprovidermeta.data.techstockselect

import android.os.Parcel
import android.os.Parcelable

data class StockDetail(
        var tradingDay: Long? = 0,// 交易日
        var pxChangeRate: Double? = null,//涨跌幅
        var businessValue: Double? = 0.0,//成交额
        var turnoverRate: Double? = 0.0,//换手率
        var amplitude: Double? = 0.0,//振幅
        var volRatio: Double? = 0.0//量比
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flag: Int) {
        with(out) {
            // The day is a Long and uses writeLong; a null day writes only flag 0, so the next int
            // in the parcel is the change-rate flag.
            if (tradingDay == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(tradingDay!!)
            }
            if (pxChangeRate == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(pxChangeRate!!)
            }
            if (businessValue == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(businessValue!!)
            }
            if (turnoverRate == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(turnoverRate!!)
            }
            if (amplitude == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(amplitude!!)
            }
            if (volRatio == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(volRatio!!)
            }
        }
    }

    class Creator : Parcelable.Creator<StockDetail> {
        override fun createFromParcel(parcel: Parcel): StockDetail {
            // Each readInt consumes one flag and a zero flag skips the value read, so a null
            // businessValue leaves the next int as turnoverRate's flag; reordering these lines
            // would shift every later field.
            return StockDetail(
                    tradingDay = if (parcel.readInt() == 0) null else parcel.readLong(),
                    pxChangeRate = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    businessValue = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    turnoverRate = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    amplitude = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    volRatio = if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<StockDetail?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StockDetail> = Creator()
    }
}
