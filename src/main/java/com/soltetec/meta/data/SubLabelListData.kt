/*
 * Passes an optional list of SubLabelItemData and three strings through a Parcel. Each item writes
 * itself into the same stream and is read back through SubLabelItemData.CREATOR, so both sides
 * depend on the item's field order as well as this one's.
 */
package com.soltetec.meta.data

import android.os.Parcel
import android.os.Parcelable

data class SubLabelListData(
    val labelList:List<SubLabelItemData>?=null,
    val classThree:String?=null,
    val pon:String?=null,
    val labelOneCount:String?=null

):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Presence flag, then size and each item
        val labelList = this.labelList
        // A null list writes only a 0 flag and reads back as null. An empty list writes 1 and then
        // 0, and reads back as an empty list.
        if (labelList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(labelList.size)
            for (item in labelList) {
                item.writeToParcel(dest, flags)
            }
        }
        dest.writeString(this.classThree)
        dest.writeString(this.pon)
        dest.writeString(this.labelOneCount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubLabelListData> = object :
            Parcelable.Creator<SubLabelListData> {
            override fun createFromParcel(source: Parcel): SubLabelListData {
                val labelList = if (source.readInt() == 0) {
                    null
                } else {
                    val size = source.readInt()
                    val list = ArrayList<SubLabelItemData>(size)
                    var index = 0
                    // Items carry no length prefix of their own, so each nested read must consume
                    // exactly what that item wrote.
                    while (index != size) {
                        list.add(SubLabelItemData.CREATOR.createFromParcel(source))
                        index++
                    }
                    list
                }
                // The three strings follow the list in the stream, so they can be read only after
                // the whole list.
                return SubLabelListData(
                    labelList,
                    source.readString(),
                    source.readString(),
                    source.readString()
                )
            }

            override fun newArray(size: Int): Array<SubLabelListData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
