/*
 * Holds one plate's market record, with every field nullable and defaulting to zero or an empty
 * string, and lets Android pass it between components as a Parcelable. writeToParcel writes the
 * fields in a fixed order, and Creator.createFromParcel reads them back in exactly that order. Any
 * field that is added or reordered must change both sides together.
 */
package com.soltetec.meta.data

import android.os.Parcel
import android.os.Parcelable

data class VirtualPlate(
    var businessAmount: Double? = 0.0,
    var code: String? = "",
    var fiveDaysPxChangeRate: Double? = 0.0,
    var isSt: Int? = 0,
    var lastPx: Double? = 0.0,
    var market: String? = "",
    var name: String? = "",
    var plateType: String? = "",
    var pxChangeRate: Double? = 0.0,
    var symbol: String? = "",
    var type_code: String? = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Nullable numbers are written as a presence flag followed by the value
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // For example, a null businessAmount writes only 0, while 12.5 writes 1 and then 12.5; the
        // reader checks that flag before it reads a double.
        when (val value = businessAmount) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeDouble(value)
            }
        }
        // Strings need no flag, because a Parcel string already encodes null.
        writeString(code)
        when (val value = fiveDaysPxChangeRate) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeDouble(value)
            }
        }
        when (val value = isSt) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                // isSt is an Int, so its value is written with writeInt, and the reader matches
                // that with readInt after the flag.
                writeInt(value)
            }
        }
        when (val value = lastPx) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeDouble(value)
            }
        }
        writeString(market)
        writeString(name)
        writeString(plateType)
        when (val value = pxChangeRate) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeDouble(value)
            }
        }
        writeString(symbol)
        writeString(type_code)
    }

    class Creator : Parcelable.Creator<VirtualPlate> {
        /**
         * The arguments are read in constructor position order, and each flag is consumed before
         * its value. If two reads are swapped, every later field is read from the wrong slot.
         */
        override fun createFromParcel(source: Parcel): VirtualPlate =
            VirtualPlate(
                if (source.readInt() == 0) null else source.readDouble(),
                source.readString(),
                if (source.readInt() == 0) null else source.readDouble(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readDouble(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readDouble(),
                source.readString(),
                source.readString()
            )

        override fun newArray(size: Int): Array<VirtualPlate?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VirtualPlate> = Creator()
    }
}
