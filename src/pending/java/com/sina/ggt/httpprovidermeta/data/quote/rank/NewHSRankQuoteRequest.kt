/*
 * Request for the ranking list, pairing a sort field with a sort direction and defaulting to
 * change rate, descending. It is passed as a Parcelable by writing both enums as their constant
 * names.
 */
package com.sina.ggt.httpprovidermeta.data.quote.rank

import android.os.Parcel
import android.os.Parcelable
import com.sina.ggt.httpprovider.data.quote.rank.StockRankSortFieldType
import com.sina.ggt.httpprovider.data.quote.rank.StockRankSortTypeType

/**
 * 排行榜接口请求struct
 */
data class NewHSRankQuoteRequest(
    val stockRankSortFieldType: StockRankSortFieldType = StockRankSortFieldType.PXCHANGERATE,
    val sortTypeType: StockRankSortTypeType = StockRankSortTypeType.DES
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(stockRankSortFieldType.name)
        out.writeString(sortTypeType.name)
    }

    companion object CREATOR : Parcelable.Creator<NewHSRankQuoteRequest> {
        /**
         * Reads the two names back in the order writeToParcel wrote them, and valueOf needs an
         * exact constant name.
         */
        override fun createFromParcel(parcel: Parcel) =
            NewHSRankQuoteRequest(
                StockRankSortFieldType.valueOf(parcel.readString()),
                StockRankSortTypeType.valueOf(parcel.readString())
            )

        override fun newArray(size: Int) = arrayOfNulls<NewHSRankQuoteRequest>(size)

    }
}
