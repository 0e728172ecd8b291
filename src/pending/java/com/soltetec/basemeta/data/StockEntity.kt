/*
 * Carries one stock record between Android components as a Parcelable. writeToParcel writes the
 * seven nullable strings in declaration order, the Parcel constructor reads them back in that
 * order, and CREATOR lets the framework rebuild instances.
 */
package com.soltetec.basemeta.data

import android.os.Parcel
import android.os.Parcelable

data class StockEntity(
    val Exchange: String? = null,
    val Market: String? = null,
    val Name: String? = null,        //股票名称
    val Symbol: String? = null,      //股票代码
    val Status: String? = null,
    val Type: String? = null,        //   类型代码，见 getStockType
    var keyword: String? = null,      //关键字
):Parcelable {
    /**
     * Must read in writeToParcel's exact order, or every later field lands in the wrong property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * A null property is written as a null string and read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Exchange)
        parcel.writeString(Market)
        parcel.writeString(Name)
        parcel.writeString(Symbol)
        parcel.writeString(Status)
        parcel.writeString(Type)
        parcel.writeString(keyword)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * 获取股票类型
     */
    fun getStockType(): String {
        // "asz" and "csz" share one label; a null or unlisted Type gives "".
        return when (Type) {
            "ash" -> "沪A"
            "asz","csz" -> "深A"
            "bsh" -> "沪B"
            "bsz" -> "深B"
            "ksh" -> "科创"
            "zsh" -> "沪指"
            "zsz" -> "深指"
            else -> ""
        }
    }

    /**
     * Named CREATOR because Parcelable requires it; newArray returns a null-filled array.
     */
    companion object CREATOR : Parcelable.Creator<StockEntity> {
        override fun createFromParcel(parcel: Parcel): StockEntity {
            return StockEntity(parcel)
        }

        override fun newArray(size: Int): Array<StockEntity?> {
            return arrayOfNulls(size)
        }
    }
}
