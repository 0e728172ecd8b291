/*
 * Carries the intent, market, symbol and panel strings of a stock permission request and moves
 * them through an Android Parcel as four strings in declaration order.
 */
package com.soltetec.meta.promotion.data

import android.os.Parcel
import android.os.Parcelable

data class StockPermissionRequestBody(
    val intent: String?,
    val market: String?,
    val symbol: String?,
    val panel: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(intent)
        writeString(market)
        writeString(symbol)
        writeString(panel)
    }

    class Creator : Parcelable.Creator<StockPermissionRequestBody> {
        override fun createFromParcel(source: Parcel): StockPermissionRequestBody {
            // Reads the strings back in the order writeToParcel wrote them. Because all four
            // fields are String?, swapping any two reads would mix up the fields without raising
            // an error.
            return StockPermissionRequestBody(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<StockPermissionRequestBody>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StockPermissionRequestBody> = Creator()
    }
}
