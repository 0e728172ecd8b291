/*
 * Passes one label entry through an Android Parcel as three strings and then an optional Int.
 * CREATOR reads the fields back in the order writeToParcel writes them, so the two methods must
 * change together.
 */
package com.soltetec.meta.data

import android.os.Parcel
import android.os.Parcelable

data class SubLabelItemData(
    val labelOne:String?=null,
    val importance:String?=null,
    val words:String?=null,
    val pon:Int?=null

):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.labelOne)
        dest.writeString(this.importance)
        dest.writeString(this.words)
        // A null pon is written as a single 0 flag. Otherwise the flag 1 comes first, then the
        // value, so pon = 7 becomes the ints 1 and 7.
        if (pon == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(pon)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubLabelItemData> = object :
            Parcelable.Creator<SubLabelItemData> {
            override fun createFromParcel(source: Parcel): SubLabelItemData {
                return SubLabelItemData(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt()
                )
            }

            override fun newArray(size: Int): Array<SubLabelItemData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
