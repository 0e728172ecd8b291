/*
 * Carries a named group of violation items with optional order, level and count, and copies it
 * into an Android Parcel and back. writeToParcel and the Parcel constructor walk the fields in the
 * same order, putting a presence flag before each nullable value. So the default defaultOrder of 5
 * goes out as 1 then 5, and a null goes out as a lone 0. CREATOR rebuilds instances through that
 * constructor.
 */
package com.sina.ggt.httpprovidermeta.data.ai

import android.os.Parcel
import android.os.Parcelable

data class RiskViolationListNetRisk(
    val name: String = "违法违规",
    val defaultOrder: Int? = 5,
    val level: Int? = null,
    val count: Int? = null,
    val list: List<ViolationItem1>? = null
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else ArrayList<ViolationItem1>().apply {
                val readInt = parcel.readInt()
                for (it in 0 until readInt) {
                    add(ViolationItem1.CREATOR.createFromParcel(parcel))
                }
            }
    ) {
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        if (defaultOrder == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(defaultOrder)
        }
        if (level == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(level)
        }
        if (count == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(count)
        }
        // An empty list goes out as flag 1 and size 0, and it reads back as an empty list, not
        // null.
        if (list == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0x0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RiskViolationListNetRisk> = object : Parcelable.Creator<RiskViolationListNetRisk> {

            override fun createFromParcel(parcel: Parcel): RiskViolationListNetRisk {
                return RiskViolationListNetRisk(parcel)
            }

            override fun newArray(size: Int): Array<RiskViolationListNetRisk?> = kotlin.arrayOfNulls(size)
        }
    }
}
