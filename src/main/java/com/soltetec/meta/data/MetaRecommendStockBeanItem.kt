/*
 * Holds one recommended stock entry and lets Android pass it between components as a Parcelable.
 * writeToParcel flattens the constructor fields in a fixed order, and Creator.createFromParcel
 * reads them back in that same order to rebuild the object, so the two must change together.
 * Nullable numbers, the nested abnormal info and the two flags each get a leading int marker: 0
 * for null, 1 for present.
 */
package com.soltetec.meta.data

import android.os.Parcel
import android.os.Parcelable

data class MetaRecommendStockBeanItem(
    val market: String? = "",
    var name: String? = "",
    var lastPx: Double? = 0.0,
    var pxChangeRate: Double? = 0.0,
    val symbol: String? = "",
    val totalScore: Int? = 0,
    val abnormal: StockChangeInfo? = null,
    var isMore: Boolean? = false,
    var isDefault: Boolean? = false,
) : Parcelable {

    /**
     * Declared in the body, so it is not written to the parcel and is not part of the generated
     * equals, hashCode, copy or toString.
     */
    var changePercent: Double? = 0.0

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings are written directly; every other field gets a presence flag first, e.g. lastPx 12.5
     * writes 1 then 12.5, while null writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(market)
        parcel.writeString(name)
        if (lastPx == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lastPx!!)
        }
        if (pxChangeRate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(pxChangeRate!!)
        }
        parcel.writeString(symbol)
        if (totalScore == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalScore)
        }

        if (abnormal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            abnormal.writeToParcel(parcel, flags)
        }
        if (isMore == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isMore!!) 1 else 0)
        }
        if (isDefault == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isDefault!!) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<MetaRecommendStockBeanItem> {
        override fun createFromParcel(parcel: Parcel): MetaRecommendStockBeanItem {
            return MetaRecommendStockBeanItem(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else StockChangeInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MetaRecommendStockBeanItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MetaRecommendStockBeanItem> = Creator()
    }

}
