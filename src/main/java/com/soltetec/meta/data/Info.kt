/*
 * Holds one event entry with its day, text, optional content list, year, picture address and a
 * mutable selection mark, and parcels it. Reading and writing keep the same field order, and the
 * nullable day and choose each carry a leading 0/1 flag. equal compares only event, eventContent
 * and day, so entries that differ in year, list, picture or choice still count as equal.
 */
package com.soltetec.meta.data

import android.os.Parcel
import android.os.Parcelable

data class Info(
    val day: Long? = 0,
    val event: String? = "",
    val eventContent: String? = "",
    val eventContentList: List<String>? = null,
    val year: String? = "",
    val picUrl: String? = null,
    //标记选中
    var choose: Boolean? = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (day == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(day)
        }
        parcel.writeString(event)
        parcel.writeString(eventContent)
        parcel.writeStringList(eventContentList)
        parcel.writeString(year)
        parcel.writeString(picUrl)
        if (choose == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (choose!!) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Info> {
        override fun createFromParcel(parcel: Parcel): Info {
            return Info(parcel)
        }

        override fun newArray(size: Int): Array<Info?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 比较事件、事件内容和日期是否相同
     */
    fun equal(ma: Info?): Boolean {
        // With a null ma, every safe-call side is null, so the result is true only when this
        // entry's event, eventContent and day are also all null.
        return ma?.event == event && ma?.eventContent == eventContent && ma?.day == day
    }

    /**
     * 有图片地址时需要展示卡片
     */
    fun isNeedShowCard(): Boolean {
        // Both a null and an empty picUrl mean no card is shown.
        return !picUrl.isNullOrEmpty()
    }
}
