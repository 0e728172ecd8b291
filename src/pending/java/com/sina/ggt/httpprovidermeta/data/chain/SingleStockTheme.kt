/*
 * Describes a stock's theme by code, name and a nullable change value, with display getters that
 * put '- -' in place of missing data; the change goes through the Parcel as a Serializable.
 */
package com.sina.ggt.httpprovidermeta.data.chain

import android.os.Parcel
import android.os.Parcelable

data class SingleStockTheme(
        val themeCode: String? = null,//主题代码
        val themeName: String? = null,//主题名称
        val increase: Number? = null//涨幅
) : Parcelable {
    /**
     * Field order must match writeToParcel; increase is read back with readSerializable and cast
     * to Number?.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readSerializable() as Number?
    )

    /**
     * Because withSymbol is set, a positive increase shows '+' before the percent text; a null
     * increase shows the placeholder.
     */
    val increaseStrNotNull
        get() = toPercentStrNotNull(increase, withSymbol = true)
    val themeCodeNotNull
        get() = themeCode ?: "- -"
    val themeNameNotNull
        get() = themeName ?: "- -"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(themeCode)
        parcel.writeString(themeName)
        parcel.writeSerializable(increase)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SingleStockTheme> {
        override fun createFromParcel(parcel: Parcel): SingleStockTheme {
            return SingleStockTheme(parcel)
        }

        override fun newArray(size: Int): Array<SingleStockTheme?> {
            return arrayOfNulls(size)
        }
    }
}
