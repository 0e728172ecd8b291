/*
 * Pairs a Stock with its price change rate, a question string and an isInOptional flag. It parcels
 * these four fields in a fixed order that createFromParcel mirrors exactly.
 */
package com.soltetec.meta.data

import android.os.Parcel
import android.os.Parcelable
import com.lorneza.data.Stock

/**
 * 搜索股票信息模型
 * */
data class SearchStockBean(var stock: Stock? = null,
                           var pxChangeRate: Double? = null,
                           var question: String? = "",
                           var isInOptional: Boolean = false) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SearchStockBean> {
        override fun createFromParcel(parcel: Parcel): SearchStockBean {
            return parcel.run {
                SearchStockBean(
                        readParcelable(SearchStockBean::class.java.classLoader),
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        readString(),
                        readInt() != 0
                )
            }
        }

        override fun newArray(size: Int): Array<SearchStockBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // writeParcelable stores the Stock's class name or a null marker, so readParcelable
            // can rebuild it, or return null, using this class's loader.
            writeParcelable(stock, flags)
            // The 1 or 0 flag in front of the rate keeps a null pxChangeRate apart from a stored
            // 0.0.
            if (pxChangeRate != null) {
                writeInt(1)
                writeDouble(pxChangeRate!!)
            } else {
                writeInt(0)
            }
            writeString(question)
            writeInt(if (isInOptional) {
                1
            } else {
                0
            })
        }

    }

}
