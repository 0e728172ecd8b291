/*
 * A Parcelable holder for eight nullable banner strings. writeToParcel and
 * Creator.createFromParcel must keep the same field order, and the CREATOR field lets Android
 * rebuild the bean from a Parcel.
 */
package com.soltetec.basemeta.banner.data.vaster

import android.os.Parcel
import android.os.Parcelable

data class BannerBindDataBean (
    val label: String? = null,
    val position: String? = null,
    val adid: String? = "",
    val question: String? = null,
    val intent: String? = null,
    val primaryClassification: String? = null,
    val symbol: String? = null,
    val relationSymbol: String? = null
): Parcelable {

    /**
     * The fields are written in constructor order, so adding or moving a field means changing
     * createFromParcel in the same way.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(position)
        // A null adid is written as null and read back as null, not as the "" default.
        parcel.writeString(adid)
        parcel.writeString(question)
        parcel.writeString(intent)
        parcel.writeString(primaryClassification)
        parcel.writeString(symbol)
        parcel.writeString(relationSymbol)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BannerBindDataBean> {
        override fun createFromParcel(parcel: Parcel): BannerBindDataBean {
            // The reads are positional and must follow the order used in writeToParcel.
            return BannerBindDataBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BannerBindDataBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BannerBindDataBean> = Creator()
    }
}
