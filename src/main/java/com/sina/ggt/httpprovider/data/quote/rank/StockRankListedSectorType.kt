/*
 * Lists the sector filters for a rank list, each with a numeric code and a Chinese label. They
 * travel through a Parcel by constant name only.
 */
package com.sina.ggt.httpprovider.data.quote.rank

import android.os.Parcel
import android.os.Parcelable

enum class StockRankListedSectorType(var listedSector: Int, var description: String) : Parcelable {
    ALL(0, "全部A股"),
    KC_BOARD(3, "科创板");

    override fun describeContents() = 0

    /**
     * Only the constant name is written, so the reading side must use createFromParcel, which
     * rebuilds the same constant.
     */
    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<StockRankListedSectorType> {

        /**
         * valueOf throws when the name is null or matches no constant.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(
                parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<StockRankListedSectorType>(size)
    }
}
