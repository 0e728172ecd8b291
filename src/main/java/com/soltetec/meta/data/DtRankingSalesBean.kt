/*
 * Describes one ranked entry: category, code, current count and net sum, yearly rates, tags, a
 * trading day and an optional nested DtRankingSaleStockBean. writeToParcel and createFromParcel
 * both walk the fields in constructor order. Nullable numbers and the nested stock each get a
 * leading int flag, 0 for null and 1 for present. The nested stock is written inline through its
 * own writeToParcel and read back through its CREATOR, so its layout becomes part of this one.
 */
package com.soltetec.meta.data

import android.os.Parcel
import android.os.Parcelable

data class DtRankingSalesBean(
    val category: String?,
    val code: String?,
    val countCurrent : Double?,
    val firstStock: DtRankingSaleStockBean?,
    val followRateYear: Double?,
    val name: String?,
    val netSumCurrent: Double?,
    val operateRateYear: Double?,
    val tagName: String?,
    val tagType: String?,
    val tradingDay: Long?
) : Parcelable {

    /**
     * True only for an exact "sales" match; a null category or a different case gives false.
     */
    fun isSeal(): Boolean = category == "sales"

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(category)
        dest.writeString(code)
        if (countCurrent == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(countCurrent)
        }
        // The nested stock's fields are written directly after flag 1 with no type marker, so the
        // reader must know to use DtRankingSaleStockBean.CREATOR here.
        if (firstStock == null) dest.writeInt(0) else {
            dest.writeInt(1)
            firstStock.writeToParcel(dest, flags)
        }
        if (followRateYear == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(followRateYear)
        }
        dest.writeString(name)
        if (netSumCurrent == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(netSumCurrent)
        }
        if (operateRateYear == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(operateRateYear)
        }
        dest.writeString(tagName)
        dest.writeString(tagType)
        // tradingDay uses writeLong and must be read with readLong, because a Double read would
        // misalign the parcel.
        if (tradingDay == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeLong(tradingDay)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DtRankingSalesBean> {
            // The argument order mirrors writeToParcel, including the flag check before each
            // nullable number and before the nested stock.
            override fun createFromParcel(source: Parcel): DtRankingSalesBean = DtRankingSalesBean(
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readDouble(),
                if (source.readInt() == 0) null else DtRankingSaleStockBean.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else source.readDouble(),
                source.readString(),
                if (source.readInt() == 0) null else source.readDouble(),
                if (source.readInt() == 0) null else source.readDouble(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readLong()
            )

            override fun newArray(size: Int): Array<DtRankingSalesBean?> = arrayOfNulls(size)
        }
    }
}
