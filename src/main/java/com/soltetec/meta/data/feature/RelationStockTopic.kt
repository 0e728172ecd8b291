/*
 * Describes a stock related to a topic by market, name, symbol and topic id, and makes it
 * Parcelable. The constructor fields are written and read in the same fixed order, with a presence
 * flag ahead of the nullable topic id.
 */
package com.soltetec.meta.data.feature

import android.os.Parcel
import android.os.Parcelable

import com.lorneza.data.Stock

data class RelationStockTopic(
    val market: String? = "",
    val name: String? = "",
    val symbol: String? = "",
    val topicId: Int? = 0
) :Parcelable{

    companion object CREATOR : Parcelable.Creator<RelationStockTopic> {
        override fun createFromParcel(parcel: Parcel): RelationStockTopic {
            // topicId is preceded by a presence flag: 0 means null
            return RelationStockTopic(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RelationStockTopic?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Declared outside the constructor, so it is never written to the parcel, is lost after
     * unparceling, and is left out of equals, hashCode and copy.
     */
    var stock: Stock? = null

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(market)
        out.writeString(name)
        out.writeString(symbol)
        // Writing 0 or 1 first lets createFromParcel tell a null id apart from a real value.
        if (topicId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(topicId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
