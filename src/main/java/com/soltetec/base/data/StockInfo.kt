/*
 * Holds one stock's market, name, code, last price and previous close, and passes it between
 * Android components as a Parcelable. writeToParcel writes the five fields in constructor order,
 * and Creator reads them back in that same order.
 */
package com.soltetec.base.data

import android.os.Parcel
import android.os.Parcelable

data class StockInfo(val stockMarket: String? = null, var stockName: String? = null, val stockCode: String? = null, var lastPrice: Float = 0.0f, var preClosePrice: Float = 0.0f) : Parcelable {
    /**
     * Joins market then code with no separator; a null part shows up as the text "null".
     */
    val marketCode: String
        get() = stockMarket + stockCode

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(stockMarket)
        out.writeString(stockName)
        out.writeString(stockCode)
        out.writeFloat(lastPrice)
        out.writeFloat(preClosePrice)
    }

    class Creator : Parcelable.Creator<StockInfo> {
        override fun createFromParcel(source: Parcel): StockInfo {
            // Reads must match writeToParcel's order exactly, or values land in the wrong
            // properties.
            return StockInfo(source.readString(), source.readString(), source.readString(), source.readFloat(), source.readFloat())
        }

        override fun newArray(size: Int): Array<StockInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StockInfo> = Creator()

    }

}
