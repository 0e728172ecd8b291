/*
 * Holds one theme's code, name and percentage change, and makes the theme Parcelable so it can be
 * passed between Android components; the NotNull getters give display strings.
 */
package com.sina.ggt.httpprovider.data.chain

import android.os.Parcel
import android.os.Parcelable

data class SingleStockTheme(
    val themeCode: String? = null,// 题材id
    val themeName: String? = null,// 题材名称
    val increase: Number? = null// 题材涨跌百分比
) : Parcelable {

    val themeCodeNotNull: String get() = themeCode ?: "- -"
    val themeNameNotNull: String get() = themeName ?: "- -"
    /**
     * Formatting, including the null case, is left to the toPercentStrNotNull extension, called
     * with withSymbol = true.
     */
    val increaseStrNotNull: String get() = increase.toPercentStrNotNull(withSymbol = true)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(themeCode)
        parcel.writeString(themeName)
        // Parcel has no typed writer for Number, so the value goes through Java serialization, and
        // createFromParcel casts it back.
        parcel.writeSerializable(increase)
    }

    companion object CREATOR : Parcelable.Creator<SingleStockTheme> {
        /**
         * Fields are read in the same order writeToParcel wrote them; reordering either side
         * shifts every later value.
         */
        override fun createFromParcel(parcel: Parcel): SingleStockTheme {
            return SingleStockTheme(
                parcel.readString(),// 题材id
                parcel.readString(),// 题材名称
                parcel.readSerializable() as Number?// 题材涨跌百分比
            )
        }

        override fun newArray(size: Int): Array<SingleStockTheme?> {
            return arrayOfNulls(size)
        }
    }
}
