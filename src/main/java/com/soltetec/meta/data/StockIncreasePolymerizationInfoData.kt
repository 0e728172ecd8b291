/*
 * Groups four nullable lists of StockIncreaseData and carries them across an Android Parcel.
 * writeToParcel emits addHolding, subHolding, addWoW and subWoW in that order. Each list is
 * written as a presence flag, then its size, then each item's own parcel form. The Parcel
 * constructor reads the same sequence back, so the order of the write blocks and the read blocks
 * must match. The platform rebuilds instances through CREATOR.
 */
package com.soltetec.meta.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 增持分析数据
 */
data class StockIncreasePolymerizationInfoData(
    /**
     * 增持持仓
     */
    val addHolding: List<StockIncreaseData>? = ArrayList(),

    /**
     * 减持持仓
     */
    val subHolding: List<StockIncreaseData>? = ArrayList(),

    /**
     * 增持环比
     */
    val addWoW: List<StockIncreaseData>? = ArrayList(),

    /**
     * 减持环比
     */
    val subWoW: List<StockIncreaseData>? = ArrayList()
) : Parcelable {
    // Each list is a presence flag followed by its size and items
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
            // The size read here sets the loop count. For example, flag 1 then size 2 gives two
            // createFromParcel calls, which consume exactly what writeToParcel emitted for two
            // items.
            val size = parcel.readInt()
            val list = ArrayList<StockIncreaseData>(size)
            var index = 0
            while (index != size) {
                // Each item is read by StockIncreaseData's own creator. It has to consume exactly
                // the bytes that its writeToParcel produced, or every later list is read from the
                // wrong position.
                list.add(StockIncreaseData.CREATOR.createFromParcel(parcel))
                index++
            }
            list
        },
        if (parcel.readInt() == 0) null else {
            // This second block fills subHolding, matching the second block that writeToParcel
            // writes.
            val size = parcel.readInt()
            val list = ArrayList<StockIncreaseData>(size)
            var index = 0
            while (index != size) {
                list.add(StockIncreaseData.CREATOR.createFromParcel(parcel))
                index++
            }
            list
        },
        if (parcel.readInt() == 0) null else {
            // This third block fills addWoW.
            val size = parcel.readInt()
            val list = ArrayList<StockIncreaseData>(size)
            var index = 0
            while (index != size) {
                list.add(StockIncreaseData.CREATOR.createFromParcel(parcel))
                index++
            }
            list
        },
        if (parcel.readInt() == 0) null else {
            // This fourth block fills subWoW, the last value on the wire.
            val size = parcel.readInt()
            val list = ArrayList<StockIncreaseData>(size)
            var index = 0
            while (index != size) {
                list.add(StockIncreaseData.CREATOR.createFromParcel(parcel))
                index++
            }
            list
        }
    ) {
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StockIncreasePolymerizationInfoData> =
            object : Parcelable.Creator<StockIncreasePolymerizationInfoData> {
                override fun createFromParcel(parcel: Parcel): StockIncreasePolymerizationInfoData {
                    return StockIncreasePolymerizationInfoData(parcel)
                }

                // Returns an array of nulls of the requested length for the platform to fill.
                override fun newArray(size: Int): Array<StockIncreasePolymerizationInfoData?> {
                    return arrayOfNulls<StockIncreasePolymerizationInfoData>(size)
                }
            }
    }

    /**
     * Null and empty lists differ on the wire. Null writes a single 0, while an empty list writes
     * 1 and then 0. An empty list therefore comes back as an empty ArrayList rather than null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (addHolding == null) out.writeInt(0) else {
            out.writeInt(1); out.writeInt(addHolding.size); for (item in addHolding) {
            item.writeToParcel(
                out,
                flags
            )
        }
        }
        if (subHolding == null) out.writeInt(0) else {
            out.writeInt(1); out.writeInt(subHolding.size); for (item in subHolding) {
            item.writeToParcel(
                out,
                flags
            )
        }
        }
        if (addWoW == null) out.writeInt(0) else {
            out.writeInt(1); out.writeInt(addWoW.size); for (item in addWoW) {
            item.writeToParcel(
                out,
                flags
            )
        }
        }
        if (subWoW == null) out.writeInt(0) else {
            out.writeInt(1); out.writeInt(subWoW.size); for (item in subWoW) {
            item.writeToParcel(
                out,
                flags
            )
        }
        }
    }

    /**
     * Returns 0 because no special contents such as file descriptors are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }
}
