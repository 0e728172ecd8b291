/*
 * Carries one security's market, code, creation time, name and exchange as an immutable value that
 * Android can pass through a Parcel. writeToParcel and CREATOR must agree on field order, because
 * the five strings are written and then read back by position.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcel
import android.os.Parcelable

data class StockInfo(val market: String, val code: String, val createTime: String, val name: String, val exchange: String) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(market)
        writeString(code)
        writeString(createTime)
        writeString(name)
        writeString(exchange)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StockInfo> = object : Parcelable.Creator<StockInfo> {
            // Reads the strings in writeToParcel's order; a null string in the parcel makes the
            // non-null assertion throw.
            override fun createFromParcel(source: Parcel): StockInfo = StockInfo(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!
            )
            override fun newArray(size: Int): Array<StockInfo?> = arrayOfNulls(size)
        }
    }
}
