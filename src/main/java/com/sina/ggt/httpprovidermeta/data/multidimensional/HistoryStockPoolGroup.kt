/*
 * Groups a pool date with its list of HistoryStockPool rows and parcels them together. It writes
 * the date, then a 0/1 flag for whether the list exists. If the list exists, it also writes the
 * size and each row inline.
 */
package com.sina.ggt.httpprovidermeta.data.multidimensional

import android.os.Parcel
import android.os.Parcelable

data class HistoryStockPoolGroup(
        /**
         * 股池日期
         */
        val date: String?,
        val list: List<HistoryStockPool>?

):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(date)
        // The flag keeps null apart from empty: null writes 0, while an empty list writes 1
        // followed by a size of 0.
        if (list == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(list.size)
            for (subItem in list) {
                // Each row is written with no header of its own, so the reader must decode rows in
                // sequence with HistoryStockPool.CREATOR.
                subItem.writeToParcel(out, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<HistoryStockPoolGroup> {
        override fun createFromParcel(`in`: Parcel): HistoryStockPoolGroup {
            val date = `in`.readString()
            // For a list of two rows, this reads flag 1, then size 2, then two rows into an
            // ArrayList sized 2.
            val list = if (`in`.readInt() == 0) null else `in`.readInt().let { n ->
                ArrayList<HistoryStockPool>(n).also { list ->
                    repeat(n) {
                        list += HistoryStockPool.CREATOR.createFromParcel(`in`)
                    }
                }
            }
            return HistoryStockPoolGroup(date, list)
        }

        override fun newArray(i: Int): Array<HistoryStockPoolGroup?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<HistoryStockPoolGroup> = Creator()
    }
}
