/*
 * Holds one stock's code, name, market, last and selected prices, change rate and trade day, and
 * makes it Parcelable so it can pass between Android components. writeToParcel writes the fields
 * in a fixed order, and CREATOR reads them back in that same order, so changing a field means
 * changing both together.
 */
package com.sina.ggt.httpprovidermeta.data.techstockselect

import android.os.Parcel
import android.os.Parcelable

import com.lorneza.data.Stock

data class StockInfo(var secuCode: String? = "",
                     var secuName: String? = "",
                     var market: String? = "",
                     var stock: Stock? = null,
                     var lastPx: Double = 0.0,
                     var pxChangeRate: Number? = null,
                     var selectPx: Double = 0.0,
                     var tradeDay: Long? = 0) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(secuCode)
        parcel.writeString(secuName)
        parcel.writeString(market)
        parcel.writeParcelable(stock, flags)
        parcel.writeDouble(lastPx)
        // Number is Serializable, so the change rate is written as a serialized object and cast
        // back to Number? on reading.
        parcel.writeSerializable(pxChangeRate)
        parcel.writeDouble(selectPx)
        // A leading flag marks whether tradeDay is present
        if(tradeDay == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(tradeDay!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StockInfo> {
        /**
         * Arguments are read in exactly the order writeToParcel wrote them, and the int flag
         * decides whether a long follows for tradeDay.
         */
        override fun createFromParcel(parcel: Parcel): StockInfo {
            return StockInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readParcelable(StockInfo::class.java.classLoader),
                    parcel.readDouble(),
                    parcel.readSerializable() as Number?,
                    parcel.readDouble(),
                    if(parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<StockInfo?> {
            return arrayOfNulls(size)
        }
    }
}
