/*
 * Holds one ranking-change entry and parcels it as a null marker with the id, then two strings. It
 * is parcelled on its own and also nested inside RankStockDetailData's list.
 */
package com.soltetec.meta.data

import android.os.Parcel
import android.os.Parcelable

data class RankStockDetalBean(
    var stockRankId: Int? = 0,//段位id
    var abnormalType: String? = "",//变化类型
    var abnormalTypeInfo: String? = "" //变化信息文本
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // null flag, then the value
        val rankId = stockRankId
        // Parcel has no nullable int, so a flag comes first. A null id writes only 0, while an id
        // of 5 writes 1 then 5.
        if (rankId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rankId)
        }
        parcel.writeString(abnormalType)
        parcel.writeString(abnormalTypeInfo)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RankStockDetalBean> {
        override fun createFromParcel(parcel: Parcel): RankStockDetalBean {
            // Kotlin evaluates the arguments left to right, so the flag and id are read before
            // both strings, matching the write order.
            return RankStockDetalBean(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RankStockDetalBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RankStockDetalBean> = Creator()
    }
}
