/*
 * Describes a sector by its text fields, update time, change value and member stocks, and flattens
 * it into an Android Parcel. writeToParcel and createFromParcel must keep the same field order:
 * six strings, a long, a double, a stock count, and then one record per SubStock, written by
 * SubStock's own writeToParcel and read back by SubStock.CREATOR.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime

data class QuoteSector(
        var name: String = "",
        var id: String = "",
        var code: String = "",
        var market: String = "",
        var type: String = "",
        var introduction: String = "",
        var updateTime: Long = DateTime().millis,
        var upDown: Double = 0.0,
        var elementStocks: List<SubStock> = emptyList()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(name)
            writeString(id)
            writeString(code)
            writeString(market)
            writeString(type)
            writeString(introduction)
            writeLong(updateTime)
            writeDouble(upDown)
            // The count goes first so the reader knows how many SubStock records follow. An empty
            // list writes 0 and nothing more.
            writeInt(elementStocks.size)
            for (s in elementStocks) {
                s.writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuoteSector> = object : Parcelable.Creator<QuoteSector> {
            override fun createFromParcel(parcel: Parcel): QuoteSector {
                // The assertion throws on a null string, but the writer only ever writes these
                // non-null properties.
                val name = parcel.readString()!!
                val id = parcel.readString()!!
                val code = parcel.readString()!!
                val market = parcel.readString()!!
                val type = parcel.readString()!!
                val introduction = parcel.readString()!!
                val updateTime = parcel.readLong()
                val upDown = parcel.readDouble()
                val size = parcel.readInt()
                // The list is sized from the count. For example, a count of 3 reads three SubStock
                // records in order.
                var list = ArrayList<SubStock>(size)
                for (i in 0 until size) {
                    list.add(SubStock.CREATOR.createFromParcel(parcel))
                }
                return QuoteSector(name, id, code, market, type, introduction, updateTime, upDown, list)
            }

            override fun newArray(size: Int): Array<QuoteSector?> = arrayOfNulls(size)

        }
    }
}
