/*
 * Moves an image string, a device width and height, and a push type through an Android Parcel.
 * writeToParcel and Creator.createFromParcel must use the same field order: one string, then three
 * ints.
 */
package com.sina.ggt.httpprovidermeta.data

import android.os.Parcel
import android.os.Parcelable

data class Attribute(var fenImage: String?, var deviceWidth: Int, var deviceHeight: Int, var pushType: Int) : Parcelable {

    override fun describeContents() = 0

    /**
     * The order fenImage, deviceWidth, deviceHeight, pushType is the whole wire format.
     * createFromParcel reads by position, so reordering either side scrambles the fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(fenImage)
        out.writeInt(deviceWidth)
        out.writeInt(deviceHeight)
        out.writeInt(pushType)
    }

    /**
     * This is true only when pushType is 1; 0 or any other value gives false.
     */
    fun isScreenRecord() = pushType == 1

    companion object {
        @JvmField
        final val CREATOR: Parcelable.Creator<Attribute> = Creator()
    }

    class Creator : Parcelable.Creator<Attribute> {

        override fun newArray(size: Int) = arrayOfNulls<Attribute>(size)!!

        override fun createFromParcel(parcel: Parcel) = Attribute(
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt())
    }
}
