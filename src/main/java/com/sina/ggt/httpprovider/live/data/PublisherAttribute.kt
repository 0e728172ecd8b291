/*
 * Lets a three-field publisher description pass through an Android Parcel, with writeToParcel and
 * the nested Creator handling the fields in the same order.
 */
package com.sina.ggt.httpprovider.live.data

import android.os.Parcel
import android.os.Parcelable

data class PublisherAttribute(
        var shortIntroduction: String? = "",
        var qualification: String? = "",
        var certification: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shortIntroduction)
        parcel.writeString(qualification)
        parcel.writeString(certification)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PublisherAttribute> {
        /**
         * Reads must match writeToParcel's order, since Parcel values carry no names; a null
         * written field comes back as null, not the empty default.
         */
        override fun createFromParcel(parcel: Parcel): PublisherAttribute {
            return PublisherAttribute(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<PublisherAttribute?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PublisherAttribute> = Creator()
    }
}
