/*
 * Holds one stock's market, symbol, name, last price and change rate, and lets it travel inside an
 * Android Parcel. The market and symbol pair serves as its identity, both for comparison and for
 * the joined code. Each nullable price is written after an int flag, and the Creator must read the
 * fields in exactly the order they are written.
 */
package com.soltetec.meta.ui.fragment.stock.compare.data

import android.os.Parcel
import android.os.Parcelable

data class IndustryStock(
    var market: String? = null,
    var symbol: String? = null,
    var name: String? = null,
    val lastPx: Double? = null,
    val pxChangeRate: Double? = null
) : Parcelable {
    /**
     * Name and prices are ignored, and a null argument never matches.
     */
    fun isSame(stock: IndustryStock?): Boolean {
        return stock != null && stock.market == market && stock.symbol == symbol
    }

    fun marketCode(): String {
        // Null parts become empty, so market "A" with a null symbol gives "A".
        return (market ?: "") + (symbol ?: "")
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(market)
        parcel.writeString(symbol)
        parcel.writeString(name)
        // A flag of 0 marks null and 1 means a double follows, because a Parcel double cannot hold
        // null.
        if (lastPx == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lastPx)
        }
        if (pxChangeRate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(pxChangeRate)
        }
    }

    class Creator : Parcelable.Creator<IndustryStock> {
        override fun createFromParcel(parcel: Parcel): IndustryStock {
            // The arguments are evaluated left to right, matching the write order, and a 0 flag
            // skips reading a double.
            return IndustryStock(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<IndustryStock?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IndustryStock> = Creator()
    }
}
