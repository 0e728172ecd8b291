/*
 * Holds a list of ActiveItem entries, a text and an optional update time, and writes them to a
 * Parcel. The Parcel constructor must read them in the order writeToParcel writes them: the item
 * count, the items, the text, a null flag and then the time.
 */
package com.sina.ggt.httpprovidermeta.data.diagnosis

import android.os.Parcel
import android.os.Parcelable

data class StockResult(val activeItems: List<ActiveItem> = emptyList(), val content: String = "",
                       val updateTime: Long? = 0L) : Parcelable {

    constructor(p: Parcel) : this(
            // Size followed by the items, as written by writeToParcel
            List(p.readInt()) { ActiveItem.CREATOR.createFromParcel(p) },
            p.readString(),
            if (p.readInt() == 0) null else p.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(activeItems.size)
        activeItems.forEach {
            it.writeToParcel(this, flags)
        }
        writeString(content)
        // The constructor reads the long only after a 1, so a null updateTime survives the round
        // trip.
        if (updateTime == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(updateTime!!)
        }
    }

    /**
     * A null time gives 0; otherwise the value is multiplied by 1000, so 5 gives 5000.
     */
    fun getUpTime() = (updateTime ?: 0) * 1000

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<StockResult> {
        override fun createFromParcel(parcel: Parcel): StockResult {
            return StockResult(parcel)
        }

        override fun newArray(size: Int): Array<StockResult?> {
            return arrayOfNulls(size)
        }
    }
}
