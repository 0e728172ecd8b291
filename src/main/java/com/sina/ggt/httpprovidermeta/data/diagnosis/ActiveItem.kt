/*
 * Holds one activity metric's name, total score and daily ranking, and passes it between Android
 * components as a Parcelable whose parcel constructor and writeToParcel must keep the same field
 * order.
 */
package com.sina.ggt.httpprovidermeta.data.diagnosis

import android.os.Parcel
import android.os.Parcelable

/**
 * @desc 活跃度数据
 */
data class ActiveItem(
    val name: String = "",
    //绩效表现(总分)
    val performance: Int = 0,
    //日排名
    val ranking: String? = ""
) : Parcelable {
    /**
     * Reads name, performance and ranking in the order writeToParcel writes them; the !! throws if
     * the name slot is null, while ranking may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()
    )

    /**
     * Compares name to three fixed labels, so the empty default name matches none and gives false.
     */
    val percentageNum: Boolean
        get() = name == "5分钟涨速" || name == "换手率" || name == "振幅"

    val activeName: Boolean
        get() = name == "5分钟涨速" || name == "量比"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(performance)
        parcel.writeString(ranking)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActiveItem> {
        override fun createFromParcel(parcel: Parcel): ActiveItem {
            return ActiveItem(parcel)
        }

        override fun newArray(size: Int): Array<ActiveItem?> {
            return arrayOfNulls(size)
        }
    }
}
