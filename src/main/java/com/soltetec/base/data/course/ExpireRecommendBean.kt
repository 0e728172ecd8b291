/*
 * Holds course display fields, formats its two prices as text, and can be passed between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must stay in lockstep.
 * Strings are written directly. Each nullable number is written as a 0/1 presence flag, followed
 * by its value only when present.
 */
package com.soltetec.base.data.course

import android.os.Parcel
import android.os.Parcelable
import java.text.DecimalFormat

data class ExpireRecommendBean(
    val courseName: String? = null,
    val courseNo: String? = null,
    val coursePrice: Float? = null,
    val courseType: Int? = null,
    val coverImage: String? = null,
    val horizontalCoverImage: String? = null,
    val introduction: String? = null,
    val markingPrice: Float? = null,
    val priceType: Int? = null
) : Parcelable {

    fun getCoursePrice_2(): String {
        // A null price formats as 0.00, and 12.5 gives 12.50. The decimal separator follows the
        // default locale, and a new formatter is built on each call.
        return DecimalFormat("0.00").format(coursePrice ?: 0)
    }


    fun getMarkingPrice_2(): String {
        return DecimalFormat("0.00").format(markingPrice ?: 0)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(courseName)
            writeString(courseNo)
            // Writes presence flag 1 and then the float. A null writes only 0, so the reader must
            // skip its read of the value.
            coursePrice?.let {
                writeInt(1)
                writeFloat(it)
            } ?: writeInt(0)

            courseType?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)

            writeString(coverImage)
            writeString(horizontalCoverImage)
            writeString(introduction)

            markingPrice?.let {
                writeInt(1)
                writeFloat(it)
            } ?: writeInt(0)

            priceType?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ExpireRecommendBean> {
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            // Reads in exactly the write order. Reordering a field or flag here without the same
            // change in writeToParcel shifts every later read.
            ExpireRecommendBean(
                readString(),
                readString(),
                if (readInt() == 0) null else readFloat(),
                if (readInt() == 0) null else readInt(),
                readString(),
                readString(),
                readString(),
                if (readInt() == 0) null else readFloat(),
                if (readInt() == 0) null else readInt(),
            )
        }


        override fun newArray(size: Int): Array<ExpireRecommendBean?> =
            arrayOfNulls<ExpireRecommendBean?>(size)
    }
}
