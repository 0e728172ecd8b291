/*
 * Carries a title, a value, a color int and a landTitle string, and lets them cross Android
 * component boundaries as a Parcelable. writeToParcel and Creator.createFromParcel must use the
 * same field order (string, string, int, string), or the fields come back shifted.
 */
package com.soltetec.meta.data

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

data class MetaLanriVanData(val title: String?, val value: String?, val color: Int, val landTitle: String?) : Parcelable {

    /**
     * landTitle falls back to title when it is not given.
     */
    constructor(title: String, value: String, color: Int) : this(title, value, color, title)

    /**
     * Color.parseColor turns the hex string into an ARGB int, and landTitle again copies title.
     */
    constructor(title: String, value: String) : this(title, value, Color.parseColor("#0A1428"), title)

    constructor(title: String, value: String, landTitle: String?) : this(title, value, Color.parseColor("#0A1428"), landTitle)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(value)
        out.writeInt(color)
        out.writeString(landTitle)
    }

    class Creator : Parcelable.Creator<MetaLanriVanData> {
        override fun createFromParcel(parcel: Parcel): MetaLanriVanData {
            // Reads the fields in exactly the order writeToParcel wrote them. readString may
            // return null, which the nullable properties accept.
            return MetaLanriVanData(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString())
        }

        override fun newArray(size: Int): Array<MetaLanriVanData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MetaLanriVanData> = MetaLanriVanData.Creator()
    }
}
