/*
 * Describes one selection category: tags, a title number, a title and its stocks, parcelled in
 * that fixed order. Tags use writeStringList, which handles null itself. titleCode and stockList
 * each get a 0/1 presence flag. Each stock is written inline by StockInfo's own writeToParcel and
 * rebuilt with StockInfo.CREATOR.
 */
package com.sina.ggt.httpprovider.data.techstockselect

import android.os.Parcel
import android.os.Parcelable

data class TechnologySubInfo(
    var tags: List<String>? = null,                      //标签
    var titleCode: Int? = null,                          //标题编号
    var content: String? = "",                           //标题名称
    var stockList: List<StockInfo>? = null               //股票列表
): Parcelable {
    /**
     * TechnologyInfo calls this directly for each present sub-result, so everything written here
     * sits between its flags and must be consumed exactly by createFromParcel below.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(tags)
        if (titleCode == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            titleCode?.let { out.writeInt(it) }
        }
        out.writeString(content)
        // Three stocks give 1, 3 and three stock records, while null gives just 0.
        if (stockList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            stockList?.let {
                out.writeInt(it.size)
                it.forEach {item ->
                    item.writeToParcel(out, flags)
                }
            }
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<TechnologySubInfo> {
        override fun createFromParcel(parcel: Parcel) = TechnologySubInfo(
            parcel.createStringArrayList(),
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            },
            parcel.readString(),
            if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val result = ArrayList<StockInfo>(size)
                for (i in 0 until size) {
                    result.add(StockInfo.CREATOR.createFromParcel(parcel))
                }
                result
            }
        )

        override fun newArray(size: Int) = arrayOfNulls<TechnologySubInfo>(size)
    }
}
