/*
 * Parcelable stock record with market, exchange, instrument, name, change values, a time and an
 * optional price. The Parcel constructor reads the fields back in the order writeToParcel writes
 * them.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcel
import android.os.Parcelable

data class SpecialStock(
    var market: String = "",
    var exchange:String = "",
    var inst:String = "",
    var name:String = "",
    var upDownVal:String = "",
    var upDownFloatVal:Float = 0f,
    var inTime:Long = 0,
    var price:String?=""):Parcelable{
    /**
     * The first five strings go through !!, so a null read there throws. Only price may come back
     * null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readFloat(),
            parcel.readLong(),
            parcel.readString())

    /**
     * Any field added or reordered here must be matched in the Parcel constructor, or later reads
     * shift onto the wrong values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(market)
        parcel.writeString(exchange)
        parcel.writeString(inst)
        parcel.writeString(name)
        parcel.writeString(upDownVal)
        parcel.writeFloat(upDownFloatVal)
        parcel.writeLong(inTime)
        parcel.writeString(price)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SpecialStock> {
        override fun createFromParcel(parcel: Parcel): SpecialStock {
            return SpecialStock(parcel)
        }

        override fun newArray(size: Int): Array<SpecialStock?> {
            return arrayOfNulls(size)
        }
    }
}
