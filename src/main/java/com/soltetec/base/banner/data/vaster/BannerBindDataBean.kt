/*
 * Parcelable holder of eight nullable banner strings, used as the intention payload sent by
 * requestRecordUserIntention. The Parcel constructor and writeToParcel must keep the same field
 * order, because parcel strings are read back purely by position.
 */
package com.soltetec.base.banner.data.vaster

import android.os.Parcel
import android.os.Parcelable

data class BannerBindDataBean(
        val label: String? = null,
        val position: String? = null,
        val adid: String? = "",
        val question: String? = null,
        val intent: String? = null,
        val primaryClassification: String? = null,
        val symbol: String? = null,
        //有符号的
        val relationSymbol: String? = null) : Parcelable {
    /**
     * Reads the eight strings in exactly the order writeToParcel writes them; reordering either
     * side would shift values into the wrong fields. A null written for adid comes back as null,
     * not its "" default.
     */
    private constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
    )


    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(label)
        writeString(position)
        writeString(adid)
        writeString(question)
        writeString(intent)
        writeString(primaryClassification)
        writeString(symbol)
        writeString(relationSymbol)
    }

    /**
     * No file descriptors are parcelled, so the flags are zero.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BannerBindDataBean> = object : Parcelable.Creator<BannerBindDataBean> {
            override fun createFromParcel(source: Parcel): BannerBindDataBean = BannerBindDataBean(source)
            override fun newArray(size: Int): Array<BannerBindDataBean?> = arrayOfNulls(size)
        }
    }

}
