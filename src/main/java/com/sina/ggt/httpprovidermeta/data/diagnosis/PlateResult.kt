/*
 * Holds a text, a list of GnPlate items, two names with change rates and an optional update time,
 * and flattens them to an Android Parcel. The Parcel constructor reads the fields back in exactly
 * the order writeToParcel writes them, so the two must be changed together.
 */
package com.sina.ggt.httpprovidermeta.data.diagnosis

import android.os.Parcel
import android.os.Parcelable

data class PlateResult(val content: String = "",
                       val gnPlateList: List<GnPlate> = emptyList(),
                       val hyProdName: String = "",
                       val hyPxChangeRate: Float = 0f,
                       val stockAbbr: String = "",
                       val stockPxChangeRate: Float = 0f,
                       val updateTime: Long? = 0L
) : Parcelable {
    constructor(p: Parcel) : this(
            p.readString(),
            // Size followed by the items, as written by writeToParcel
            List(p.readInt()) { GnPlate.CREATOR.createFromParcel(p) },
            p.readString(),
            p.readFloat(),
            p.readString(),
            p.readFloat(),
            if (p.readInt() == 0) null else p.readLong()
    )

    /**
     * Divides the stored rate by 100, so 2.5 becomes 0.025.
     */
    fun getHyPxRate() = hyPxChangeRate / 100

    fun getStockPxRate() = stockPxChangeRate / 100

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(content)
        // The count comes first so the constructor knows how many GnPlate items to read before the
        // next string.
        writeInt(gnPlateList.size)
        gnPlateList.forEach {
            it.writeToParcel(this, flags)
        }
        writeString(hyProdName)
        writeFloat(hyPxChangeRate)
        writeString(stockAbbr)
        writeFloat(stockPxChangeRate)
        // A 0/1 flag comes before the long, so a null updateTime reads back as null rather than 0.
        if (updateTime == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(updateTime!!)
        }
    }

    /**
     * A null time gives 0; otherwise the value is multiplied by 1000, so 1600 gives 1600000.
     */
    fun getUpTime() = (updateTime ?: 0) * 1000

    override fun describeContents() = 0

    /**
     * The Android Parcelable framework looks up this object by the name CREATOR; newArray returns
     * slots filled with null.
     */
    companion object CREATOR : Parcelable.Creator<PlateResult> {
        override fun createFromParcel(parcel: Parcel): PlateResult {
            return PlateResult(parcel)
        }

        override fun newArray(size: Int): Array<PlateResult?> {
            return arrayOfNulls(size)
        }
    }
}
