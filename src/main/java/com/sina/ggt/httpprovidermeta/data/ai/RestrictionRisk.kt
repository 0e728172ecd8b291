/*
 * Wraps an optional RestrictionInfo1 with a risk name, a default order of 3 and a level. It uses
 * the same layout as GoodwillRisk: the name string, then the flagged defaultOrder, the flagged
 * level and the flagged nested info.
 */
package com.sina.ggt.httpprovidermeta.data.ai

import android.os.Parcel
import android.os.Parcelable

data class RestrictionRisk(
        val name: String = "限售解禁", // 风险名称
        val defaultOrder: Int? = 3, // 默认排序
        val level: Int? = null, // 风险等级
        val risk: RestrictionInfo1? = null // 限售解禁信息
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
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
        // A null risk writes only the 0 flag; otherwise flag 1 is followed by the nested fields,
        // written inline with no class name.
        if (risk == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            risk.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RestrictionRisk> = object : Parcelable.Creator<RestrictionRisk> {
            // The nested fields are inline, so the reader calls RestrictionInfo1's Creator
            // directly right after the level. With the defaults and risk = null, the stream is the
            // name string, 1, 3, 0, 0.
            override fun createFromParcel(parcel: Parcel) = RestrictionRisk(
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else RestrictionInfo1.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<RestrictionRisk?> {
                return arrayOfNulls(size)
            }
        }
    }
}
