/*
 * Holds one trading day's change rates for a stock, an index and a plate with their names, and
 * flattens them into a Parcel so Android can pass the object around, with CREATOR rebuilding it.
 * Write and read sides keep the same order: day, three floats, then three names.
 */
package com.sina.ggt.httpprovidermeta.data.techstockselect

import android.os.Parcel
import android.os.Parcelable

data class QuoteDataInfo(
        var tradingDay: String = "",//交易日
        var stockTrends: Float = 0f,//股票涨跌幅
        var indexTrends: Float = 0f,//指数涨跌幅
        var plateTrends: Float = 0f,//板块涨跌幅
        var stockName: String? = "",//股票名称
        var indexName: String? = "",//指数名称
        var plateName: String? = ""//板块名称
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flag: Int) {
        with(out) {
            // tradingDay is non-null, so the string written here is never null, which the reader's
            // !! depends on.
            writeString(tradingDay)
            writeFloat(stockTrends)
            writeFloat(indexTrends)
            writeFloat(plateTrends)
            // The names may be null; writeString and readString carry a null through without a
            // separate flag.
            writeString(stockName)
            writeString(indexName)
            writeString(plateName)
        }
    }

    class Creator : Parcelable.Creator<QuoteDataInfo> {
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

        override fun newArray(size: Int): Array<QuoteDataInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuoteDataInfo> = Creator()
    }
}
