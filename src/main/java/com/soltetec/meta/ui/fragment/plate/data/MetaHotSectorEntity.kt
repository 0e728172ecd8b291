/*
 * Holds a sector's name, code, rate and market and makes it Parcelable. writeToParcel and
 * Creator.createFromParcel must use the same field order, and only plateRate needs a presence
 * flag.
 */
package com.soltetec.meta.ui.fragment.plate.data

import android.os.Parcel
import android.os.Parcelable

class MetaHotSectorEntity(
    val name: String? = null,
    val code: String? = null,
    val plateRate: Double? = null,
    val market: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(code)
        // plateRate is preceded by a presence flag (1 = present, 0 = null)
        plateRate?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(market)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MetaHotSectorEntity> {
        /**
         * Kotlin evaluates the arguments left to right, so the reads run name, code, the rate flag
         * with its optional double, then market. That matches the write order.
         */
        override fun createFromParcel(parcel: Parcel): MetaHotSectorEntity {
            return MetaHotSectorEntity(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MetaHotSectorEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * CREATOR is exposed as a static field for the Parcelable lookup.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MetaHotSectorEntity> = Creator()
    }
}
