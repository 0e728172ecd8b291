/*
 * Carries a news item's attributes across Android Parcels: an audio link, ids, image, instrument
 * and stock strings, and an optional list of StockInfo. The six nullable strings are written
 * first, then the list with a presence flag and a count. Each element is written by StockInfo's
 * own writeToParcel, and createFromParcel mirrors this with StockInfo.CREATOR.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcel
import android.os.Parcelable

/**
 * @param audioSource 音频链接
 */
data class NewsAttr(
    val audioSource: String? = "",
    val circleNewsId: String?,
    val dataType: String?,
    val imageUrl: String?,
    val instrumentList: String?,
    val stockList: String?,
    val stock: MutableList<StockInfo>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(audioSource)
        parcel.writeString(circleNewsId)
        parcel.writeString(dataType)
        parcel.writeString(imageUrl)
        parcel.writeString(instrumentList)
        parcel.writeString(stockList)
        // A flag of 0 means a null list. Otherwise 1 and the size come first, so a two-item list
        // writes 1, 2, then both bodies, and an empty list writes 1, 0.
        if (stock == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(stock.size)
            // Elements are written inline with no class header, so the reader must call
            // StockInfo.CREATOR directly.
            for (stock in stock) {
                stock.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewsAttr> {
        override fun createFromParcel(parcel: Parcel): NewsAttr {
            // Arguments are passed explicitly, so a null audioSource stays null instead of taking
            // the "" default.
            return NewsAttr(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else mutableListOf<StockInfo>().apply {
                    // The count is read only after a nonzero flag, matching the write order.
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(StockInfo.CREATOR.createFromParcel(parcel))
                    }
                })
        }

        override fun newArray(size: Int): Array<NewsAttr?> {
            return arrayOfNulls(size)
        }
    }
}
