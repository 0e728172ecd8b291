/*
 * Parcelable stock record with six read-only fields, a mutable keyword, and a label derived from
 * its Type code. writeToParcel writes the seven strings in a fixed order, and CREATOR rebuilds
 * instances through the Parcel constructor, which reads them back in that order.
 */
package com.soltetec.base.data

import android.os.Parcel
import android.os.Parcelable

data class StockEntity(
    val Exchange: String? = null,
    val Market: String? = null,
    val Name: String? = null,
    val Symbol: String? = null,
    val Status: String? = null,
    val Type: String? = null,
    var keyword: String? = null
) : Parcelable {
    /**
     * The read order must match writeToParcel exactly, or values land in the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Exchange)
        parcel.writeString(Market)
        parcel.writeString(Name)
        parcel.writeString(Symbol)
        parcel.writeString(Status)
        parcel.writeString(Type)
        parcel.writeString(keyword)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StockEntity> {
        override fun createFromParcel(parcel: Parcel): StockEntity {
            return StockEntity(parcel)
        }

        override fun newArray(size: Int): Array<StockEntity?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Maps a known Type code to a short market label, for example "ash" gives "沪A". A null or
     * unlisted code yields an empty string.
     */
    val stockType: String
        get() {
            return when (Type) {
                "ksh" -> "科创"
                "ash" -> "沪A"
                "asz" -> "深A"
                "bsh" -> "沪B"
                "bsz" -> "深B"
                "csz" -> "深A"
                "zsh" -> "沪指"
                "zsz" -> "深指"
                else -> ""
            }
        }
}
