/*
 * Wraps a nullable list of privilege beans so the whole list can be parcelled at once. Each item
 * is written inline through its own writeToParcel and read back with VipPrerogativeBean.CREATOR,
 * so that class defines the item layout.
 */
package com.sina.ggt.httpprovider.vip

import android.os.Parcel
import android.os.Parcelable

class VipPrerogativeTransmitBean(
        var list: MutableList<VipPrerogativeBean>? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // A leading 0 marks a null list, 1 is followed by the size and the items
            list?.let {
                writeInt(1)
                writeInt(it.size)
                for (i in 0 until it.size) {
                    // Items are nested with no per-item markers, so an empty list writes only 1
                    // then 0.
                    it[i].writeToParcel(dest, flags)
                }
            } ?: writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VipPrerogativeTransmitBean> {

            override fun createFromParcel(source: Parcel): VipPrerogativeTransmitBean = VipPrerogativeTransmitBean(
                    if (source.readInt() == 0) null else mutableListOf<VipPrerogativeBean>().also {
                        val size = source.readInt()
                        for (i in 0 until size) {
                            it.add(VipPrerogativeBean.CREATOR.createFromParcel(source))
                        }
                    }
            )

            override fun newArray(size: Int): Array<VipPrerogativeTransmitBean?> = arrayOfNulls(size)
        }
    }
}
