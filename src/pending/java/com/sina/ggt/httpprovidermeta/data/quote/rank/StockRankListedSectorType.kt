/*
 * Lists the listed-sector filters with their numeric codes and makes them Parcelable by writing
 * only the constant name, which valueOf restores.
 */
package com.sina.ggt.httpprovidermeta.data.quote.rank

import android.os.Parcel
import android.os.Parcelable

/**
 * 上市板块
 */
enum class StockRankListedSectorType(var listedSector: Int, var description: String) : Parcelable {
    ALL(0, "全部A股"),
    KC_BOARD(3, "科创板");

    override fun describeContents() = 0

    /**
     * Only the name is written, so on read the code and description come from the enum constant
     * itself.
     */
    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(this.name)
    }

    class Creator : Parcelable.Creator<StockRankListedSectorType> {
        override fun createFromParcel(parcel: Parcel): StockRankListedSectorType {
            // valueOf throws if the string is not a constant name, and !! throws if the string
            // read is null.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(i: Int): Array<StockRankListedSectorType?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StockRankListedSectorType> = Creator()
    }
}
