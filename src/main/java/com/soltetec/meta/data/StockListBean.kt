/*
 * Holds a stock's naming, market, symbol, change rate and a question string, and passes them
 * through a Parcel in a fixed field order.
 */
package com.soltetec.meta.data

import android.os.Parcel
import android.os.Parcelable

data class StockListBean(
    var stockName: String? = "",
    var name: String? = "",
    var market: String? = "",
    var symbol: String? = "",
    var pxChangeRate: Double? = null,
    var question: String? = ""
) : Parcelable {
    /**
     * Reads the fields in the exact order writeToParcel writes them. pxChangeRate is preceded by a
     * presence int because a nullable Double has no null form in a Parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(stockName)
        out.writeString(name)
        out.writeString(market)
        out.writeString(symbol)
        // For example, a pxChangeRate of 1.5 writes 1 and then 1.5, while null writes only 0 and
        // the reader then skips readDouble.
        if (pxChangeRate == null) out.writeInt(0) else {
            out.writeInt(1); out.writeDouble(pxChangeRate!!)
        }
        out.writeString(question)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StockListBean> = object : Parcelable.Creator<StockListBean> {
            override fun createFromParcel(parcel: Parcel): StockListBean {
                return StockListBean(parcel)
            }

            override fun newArray(size: Int): Array<StockListBean?> {
                return arrayOfNulls(size)
            }
        }
    }

}
