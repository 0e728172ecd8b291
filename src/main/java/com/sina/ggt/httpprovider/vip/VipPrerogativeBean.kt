/*
 * Carries seven nullable text fields for one privilege tab and makes them Parcelable so they can
 * be passed between Android components. writeToParcel writes the fields as strings in a fixed
 * order, and CREATOR reads them back in that same order, so both lists must change together or
 * fields will shift into the wrong properties.
 */
package com.sina.ggt.httpprovider.vip

import android.os.Parcel
import android.os.Parcelable

class VipPrerogativeBean(
        val tabLocation: String? = null,
        val tabType: String? = null,
        val courseName: String? = null,
        val shortIntro: String? = null,
        val longIntro: String? = null,
        val tabImage: String? = null,
        val marketImage: String? = null
) : Parcelable {

    /**
     * None of the fields is a file descriptor, so no special content flags are reported.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(tabLocation)
            writeString(tabType)
            writeString(courseName)
            writeString(shortIntro)
            writeString(longIntro)
            writeString(tabImage)
            writeString(marketImage)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VipPrerogativeBean> {

            // Fields are read in the same order writeToParcel writes them
            override fun createFromParcel(source: Parcel): VipPrerogativeBean = VipPrerogativeBean(
                    tabLocation = source.readString(),
                    tabType = source.readString(),
                    courseName = source.readString(),
                    shortIntro = source.readString(),
                    longIntro = source.readString(),
                    tabImage = source.readString(),
                    marketImage = source.readString()
            )

            override fun newArray(size: Int): Array<VipPrerogativeBean?> = arrayOfNulls(size)
        }
    }
}
