/*
 * Holds one trading day's trend values for a stock, its index and its plate, plus their names, and
 * writes them to and reads them from an Android Parcel. Fields go out as one string, three floats,
 * then three strings, and createFromParcel must read them back in exactly that order.
 */
package com.sina.ggt.httpprovider.data.techstockselect

import android.os.Parcel
import android.os.Parcelable

data class QuoteDataInfo(
    var tradingDay: String = "",
    var stockTrends: Float = 0f,
    var indexTrends: Float = 0f,
    var plateTrends: Float = 0f,
    var stockName: String? = "",
    var indexName: String? = "",
    var plateName: String? = ""
): Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.tradingDay)
        out.writeFloat(this.stockTrends)
        out.writeFloat(this.indexTrends)
        out.writeFloat(this.plateTrends)
        out.writeString(this.stockName)
        out.writeString(this.indexName)
        out.writeString(this.plateName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuoteDataInfo> {
        override fun newArray(size: Int): Array<QuoteDataInfo?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): QuoteDataInfo {
            return QuoteDataInfo(
                tradingDay = parcel.readString()!!,
                stockTrends = parcel.readFloat(),
                indexTrends = parcel.readFloat(),
                plateTrends = parcel.readFloat(),
                stockName = parcel.readString(),
                indexName = parcel.readString(),
                plateName = parcel.readString()
            )
        }

    }
}
