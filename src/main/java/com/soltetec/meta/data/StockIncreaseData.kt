/*
 * Carries count, increase, last-week count, market, name, symbol and WoW figures for a stock and
 * passes them through a Parcel. Each nullable Double is written as an Int presence flag, followed
 * by the value only when it is non-null, while strings are written directly. CREATOR reads the
 * same sequence: three flagged Doubles, three strings, then a flagged WoW.
 */
package com.soltetec.meta.data

import android.os.Parcel
import android.os.Parcelable

data class StockIncreaseData(
    val Count: Double? = 0.0,
    val Increase: Double? = 0.0,
    val LastWeekCount: Double? = 0.0,
    val Market: String? = "",
    val Name: String? = "",
    val Symbol: String? = "",
    val WoW: Double? = 0.0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null Count writes only 0, while a Count of 2.5 writes 1 and then 2.5.
        if (Count == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(Count)
        }
        if (Increase == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(Increase)
        }
        if (LastWeekCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(LastWeekCount)
        }

        // The strings need no flag, because writeString records null itself and readString returns
        // it.
        out.writeString(Market)
        out.writeString(Name)
        out.writeString(Symbol)

        if (WoW == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(WoW)
        }
    }

    companion object CREATOR : Parcelable.Creator<StockIncreaseData> {
        override fun createFromParcel(parcel: Parcel): StockIncreaseData {
            return StockIncreaseData(
                Count = parcel.readInt().let {
                    if (it != 0) {
                        parcel.readDouble()
                    } else {
                        null
                    }
                },
                Increase = parcel.readInt().let {
                    if (it != 0) {
                        parcel.readDouble()
                    } else {
                        null
                    }
                },
                LastWeekCount = parcel.readInt().let {
                    if (it != 0) {
                        parcel.readDouble()
                    } else {
                        null
                    }
                },
                Market = parcel.readString(),
                Name = parcel.readString(),
                Symbol = parcel.readString(),
                WoW = parcel.readInt().let {
                    if (it != 0) {
                        parcel.readDouble()
                    } else {
                        null
                    }
                }
            )
        }

        /**
         * Every slot in the new array starts as null.
         */
        override fun newArray(size: Int): Array<StockIncreaseData?> {
            return arrayOfNulls(size)
        }
    }
}
