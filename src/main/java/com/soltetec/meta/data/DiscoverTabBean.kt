/*
 * Tab data that can cross a Parcel: writeToParcel writes code, name, then metrics, and Creator
 * reads them back in that order.
 */
package com.soltetec.meta.data

import android.os.Parcel
import android.os.Parcelable

data class DiscoverTabBean(
    var code: String? = null,
    var name: String? = null,
    val metrics: List<String>? = null
) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match createFromParcel, or values land in the wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(name)
        out.writeStringList(metrics)
    }


    class Creator : Parcelable.Creator<DiscoverTabBean> {

        override fun createFromParcel(parcel: Parcel): DiscoverTabBean {
            return DiscoverTabBean(parcel.readString(), parcel.readString(), parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<DiscoverTabBean?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiscoverTabBean> = Creator()

    }
}
