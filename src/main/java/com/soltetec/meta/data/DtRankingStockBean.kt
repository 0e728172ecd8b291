/*
 * Carries a NetInfo, two optional NetInfo lists and a trading day, and serializes them to a
 * Parcel. Every field gets a leading int flag, 0 for null and 1 for present. For lists, the flag
 * is followed by the size and then each element's own writeToParcel output. createFromParcel reads
 * the same sequence and rebuilds each element through NetInfo.CREATOR.
 */
package com.soltetec.meta.data

import android.os.Parcel
import android.os.Parcelable

data class DtRankingStockBean(
    val netInfo: NetInfo?,
    val netInfoTop3: List<NetInfo>?,
    val periodInfo: List<NetInfo>?,
    val tradingDay: Long?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (netInfo == null) dest.writeInt(0) else {
            dest.writeInt(1)
            netInfo.writeToParcel(dest, flags)
        }
        // List layout is flag, size, then the elements; for example, two entries write 1, 2, elem,
        // elem. An empty list writes 1, 0 and comes back empty, unlike null, which writes only 0.
        if (netInfoTop3 == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(netInfoTop3.size)
            for (i in netInfoTop3) {
                i.writeToParcel(dest, flags)
            }
        }
        if (periodInfo == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(periodInfo.size)
            for (i in periodInfo) {
                i.writeToParcel(dest, flags)
            }
        }
        if (tradingDay == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeLong(tradingDay)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DtRankingStockBean> {
            override fun createFromParcel(source: Parcel): DtRankingStockBean = DtRankingStockBean(
                if (source.readInt() == 0) null else NetInfo.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else ArrayList<NetInfo>().apply {
                    // The size is read right after the flag, matching the write order; a size of 0
                    // runs the loop zero times.
                    val len = source.readInt()
                    for (i in 0 until len) {
                        add(NetInfo.CREATOR.createFromParcel(source))
                    }
                },
                if (source.readInt() == 0) null else ArrayList<NetInfo>().apply {
                    val len = source.readInt()
                    for (i in 0 until len) {
                        add(NetInfo.CREATOR.createFromParcel(source))
                    }
                },
                if (source.readInt() == 0) null else source.readLong()
            )

            override fun newArray(size: Int): Array<DtRankingStockBean?> = arrayOfNulls(size)
        }
    }
}
