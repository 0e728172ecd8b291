/*
 * Carries one integer count as a Parcelable. writeToParcel writes only hit, and Creator reads that
 * int back. The @JvmField CREATOR exposes the Creator as the static field that Android looks up.
 */
package com.sina.ggt.httpprovidermeta.data

import android.os.Parcel
import android.os.Parcelable

data class Hit(var hit: Int) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(hit)
    }


    class Creator : Parcelable.Creator<Hit> {
        override fun createFromParcel(parcel: Parcel): Hit {
            return Hit(parcel.readInt())
        }

        override fun newArray(size: Int): Array<Hit?> {
            return arrayOfNulls(size)
        }
    }


    companion object {
        @JvmField
        //反序列化
        val CREATOR: Parcelable.Creator<Hit> = Creator()

    }
}
