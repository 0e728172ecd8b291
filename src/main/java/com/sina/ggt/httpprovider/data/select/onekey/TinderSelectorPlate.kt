/*
 * Describes one plate by name, market and code plus an optional change rate, and writes itself to
 * an Android Parcel and reads itself back in a fixed field order.
 */
package com.sina.ggt.httpprovider.data.select.onekey

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import java.util.Objects

data class TinderSelectorPlate(
    var name: String?,
    var market: String?,
    var code: String?,
    var pxChangRate: Double? = null,
) : Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Equal name, market and code give the same id even when the change rate differs.
     */
    fun generateId(): Int = Objects.hash(name, market, code)

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(market)
        out.writeString(code)
        // A 0/1 flag comes before the double so a null rate can be restored; createFromParcel
        // reads the flag first, in the same order.
        if (pxChangRate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(pxChangRate ?: 0.0)
        }
    }

    companion object CREATOR : Parcelable.Creator<TinderSelectorPlate> {
        override fun createFromParcel(parcel: Parcel): TinderSelectorPlate {
            return TinderSelectorPlate(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<TinderSelectorPlate?> {
            return arrayOfNulls(size)
        }
    }
}
