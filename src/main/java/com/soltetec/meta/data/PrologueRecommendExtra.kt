/*
 * Holds four optional strings and makes them Parcelable, writing and reading them in one fixed
 * field order.
 */
package com.soltetec.meta.data

import android.os.Parcel
import android.os.Parcelable

data class PrologueRecommendExtra(var code: String? = "", var name: String? = "", var type: String? = "", var abnormalCode: String? = "") : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(code)
        writeString(name)
        writeString(type)
        writeString(abnormalCode)
    }

    class Creator : Parcelable.Creator<PrologueRecommendExtra> {
        /**
         * Reads the fields in the same order that writeToParcel writes them, so reordering either
         * side would swap values between properties.
         */
        override fun createFromParcel(parcel: Parcel): PrologueRecommendExtra = PrologueRecommendExtra(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<PrologueRecommendExtra?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable lookup
         * expects to find it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PrologueRecommendExtra> = Creator()
    }
}
