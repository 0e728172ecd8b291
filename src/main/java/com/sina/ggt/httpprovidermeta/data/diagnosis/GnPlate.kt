/*
 * Describes a plate by code, name and price change rate, with hand-written Parcelable support for
 * passing it between Android components.
 */
package com.sina.ggt.httpprovidermeta.data.diagnosis

import android.os.Parcel
import android.os.Parcelable

data class GnPlate(
    val prodCode: String = "",
    val prodName: String = "",
    val pxChangeRate: Float = 0.00f
) : Parcelable {

    /**
     * Turns the percentage into a fraction, e.g. 2.5f becomes 0.025f.
     */
    val pxChange get() = pxChangeRate / 100

    override fun describeContents() = 0

    /**
     * Write order must match createFromParcel: two strings, then one float.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(prodCode)
        dest.writeString(prodName)
        dest.writeFloat(pxChangeRate)
    }

    class Creator : Parcelable.Creator<GnPlate> {
        override fun createFromParcel(source: Parcel) = GnPlate(
            source.readString()!!,
            source.readString()!!,
            source.readFloat()
        )

        override fun newArray(size: Int) = arrayOfNulls<GnPlate>(size)
    }

    companion object {
        /**
         * Android looks up this static field by name when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GnPlate> = Creator()
    }
}
