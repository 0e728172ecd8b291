/*
 * Carries one stock's ranking detail between Android components as a Parcelable. writeToParcel
 * writes the fields in a fixed order and Creator.createFromParcel reads them back in the same
 * order, so the two must always change together. Nested rank entries are written and read through
 * RankStockDetalBean's own parcel code.
 */
package com.soltetec.meta.data

import android.os.Parcel
import android.os.Parcelable

data class RankStockDetailData(
    var secuCode: String? = "",//股票代码
    var secuMarket: String? = "",
    var secuCategory: String? = "",
    var chiNameAbbr: String? = "",
    var abnormalTypeInfo: String? = "", //变化信息文本
    var stockRankList: List<RankStockDetalBean>?,
    var rankDays: List<String>?,
    var tradingDay: String? = "" //	交易日
) : Parcelable {

    /**
     * A Parcel stores no field names, so any mismatch with the read order in createFromParcel
     * shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(secuCode)
        parcel.writeString(secuMarket)
        parcel.writeString(secuCategory)
        parcel.writeString(chiNameAbbr)
        parcel.writeString(abnormalTypeInfo)
        // null flag, then size and each item
        val rankList = stockRankList
        // The 0/1 marker keeps a null list apart from an empty one. For example, an empty list
        // writes 1 then 0 and reads back as an empty list, not null.
        if (rankList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rankList.size)
            for (bean in rankList) {
                // Each bean writes its fields inline with no separator, so the reader must call
                // the bean's CREATOR exactly size times.
                bean.writeToParcel(parcel, flags)
            }
        }
        // writeStringList accepts null, and createStringArrayList gives null back for it, so no
        // extra marker is needed here.
        parcel.writeStringList(rankDays)
        parcel.writeString(tradingDay)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RankStockDetailData> {
        override fun createFromParcel(parcel: Parcel): RankStockDetailData {
            val secuCode = parcel.readString()
            val secuMarket = parcel.readString()
            val secuCategory = parcel.readString()
            val chiNameAbbr = parcel.readString()
            val abnormalTypeInfo = parcel.readString()
            val stockRankList: ArrayList<RankStockDetalBean>?
            if (parcel.readInt() == 0) {
                stockRankList = null
            } else {
                val size = parcel.readInt()
                stockRankList = ArrayList(size)
                for (i in 0 until size) {
                    // Each call consumes exactly the bytes one bean wrote, leaving the parcel
                    // positioned at the next bean or at rankDays.
                    stockRankList.add(RankStockDetalBean.CREATOR.createFromParcel(parcel))
                }
            }
            val rankDays = parcel.createStringArrayList()
            val tradingDay = parcel.readString()
            return RankStockDetailData(
                secuCode,
                secuMarket,
                secuCategory,
                chiNameAbbr,
                abnormalTypeInfo,
                stockRankList,
                rankDays,
                tradingDay
            )
        }

        override fun newArray(size: Int): Array<RankStockDetailData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RankStockDetailData> = Creator()
    }
}
