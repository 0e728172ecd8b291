/*
 * Holds one selectable option, a numeric key with a display value, for a fund filter. It can cross
 * a Parcel together with its selection flag. The Parcel constructor first builds a placeholder and
 * then overwrites every field from the Parcel.
 */
package com.sina.ggt.httpprovider.data.select.fund

import android.os.Parcel
import android.os.Parcelable

class ConditionItem(var key: Int, var value: String?) : Parcelable {

    var isSelect = false

    constructor(source: Parcel) : this(0, null) {
        readFromParcel(source)
    }

    /**
     * The read order (flag byte, key, value) must match writeToParcel exactly, or the fields come
     * back shifted.
     */
    fun readFromParcel(source: Parcel) {
        this.isSelect = source.readByte() != 0.toByte()
        this.key = source.readInt()
        this.value = source.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeByte(if (isSelect) 1.toByte() else 0)
        dest.writeInt(key)
        dest.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConditionItem> = object : Parcelable.Creator<ConditionItem> {
            override fun createFromParcel(source: Parcel): ConditionItem = ConditionItem(source)
            override fun newArray(size: Int): Array<ConditionItem?> = arrayOfNulls(size)
        }
    }
}
