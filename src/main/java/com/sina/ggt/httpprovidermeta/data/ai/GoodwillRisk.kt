/*
 * Pairs a risk name, a default sort order and a level with an optional GoodwillInfo1, and parcels
 * them in declaration order with a 0/1 presence flag before each nullable value.
 */
package com.sina.ggt.httpprovidermeta.data.ai

import android.os.Parcel
import android.os.Parcelable

data class GoodwillRisk(
        val name: String = "商誉减值", // 风险名称
        val defaultOrder: Int? = 2, // 默认排序
        val level: Int? = null, // 风险等级
        val risk: GoodwillInfo1? = null // 商誉信息
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // name is non-null, so it is written as a plain string with no flag.
        parcel.writeString(name)
        if (defaultOrder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(defaultOrder)
        }
        if (level == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(level)
        }
        if (risk == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object is written inline rather than through writeParcelable, so no class
            // name goes into the stream.
            risk.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoodwillRisk> = object : Parcelable.Creator<GoodwillRisk> {
            // The !! holds because writeToParcel never writes a null name. The last argument calls
            // GoodwillInfo1's Creator directly because the nested fields carry no class name.
            override fun createFromParcel(parcel: Parcel) = GoodwillRisk(
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else GoodwillInfo1.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<GoodwillRisk?> {
                return arrayOfNulls(size)
            }
        }
    }
}
