/*
 * Carries the sort field and direction of a ranking request, by default PXCHANGERATE descending.
 * It is made Parcelable by writing each enum's constant name.
 */
package com.sina.ggt.httpprovider.data.quote.rank

import android.os.Parcel
import android.os.Parcelable

data class NewHSRankQuoteRequest(val stockRankSortFieldType: StockRankSortFieldType = StockRankSortFieldType.PXCHANGERATE, val sortTypeType: StockRankSortTypeType = StockRankSortTypeType.DES) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(stockRankSortFieldType.name)
        parcel.writeString(sortTypeType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewHSRankQuoteRequest> {
        override fun createFromParcel(parcel: Parcel): NewHSRankQuoteRequest {
            // Reads the two names in the order writeToParcel wrote them; valueOf throws
            // IllegalArgumentException if a name matches no constant.
            return NewHSRankQuoteRequest(StockRankSortFieldType.valueOf(parcel.readString()), StockRankSortTypeType.valueOf(parcel.readString()))
        }

        override fun newArray(size: Int): Array<NewHSRankQuoteRequest?> {
            return arrayOfNulls(size)
        }
    }


}
