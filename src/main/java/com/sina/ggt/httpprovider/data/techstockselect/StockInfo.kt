/*
 * Carries a stock's basic listing and price data, including the price at which it was selected,
 * and makes it Parcelable. writeToParcel and Creator.createFromParcel must match field for field
 * and in the same order. Strings go through writeString, and the nested Stock goes through
 * writeParcelable. pxChangeRate goes through Java serialization, since Parcel has no typed method
 * for a general Number, and tradeDay uses a presence flag followed by a long.
 */
package com.sina.ggt.httpprovider.data.techstockselect

import android.os.Parcel
import android.os.Parcelable
import com.lorneza.data.Stock

/**
 * 股票基本信息
 */
data class StockInfo(
        var secuCode: String? = "",//股票代码
        var secuName: String? = "",//股票名称
        var market: String? = "",//市场
        var stock: Stock? = null,
        var lastPx: Double = 0.0,//最新价
        var pxChangeRate: Number? = null,//涨跌幅
        var selectPx: Double = 0.0,//选入时股价
        var tradeDay: Long? = 0L//交易日时间戳
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StockInfo> = Creator()
    }

    class Creator : Parcelable.Creator<StockInfo> {
        override fun createFromParcel(parcel: Parcel): StockInfo {
            return StockInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readParcelable(StockInfo::class.java.classLoader),
                    parcel.readDouble(),
                    parcel.readSerializable() as Number?,
                    parcel.readDouble(),
                    if (parcel.readInt() == 0)
                        null
                    else
                        parcel.readLong())
        }

        override fun newArray(size: Int): Array<StockInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(secuCode)
        out.writeString(secuName)
        out.writeString(market)
        out.writeParcelable(stock, flags)
        // lastPx and selectPx are non-null, so they are written raw with no presence flag.
        out.writeDouble(lastPx)
        // java.lang.Number is Serializable, so the concrete subclass, such as Double or Integer,
        // survives the round trip.
        out.writeSerializable(pxChangeRate)
        out.writeDouble(selectPx)
        // A flag of 1 precedes the long and 0 marks null, mirroring the final argument read in
        // createFromParcel.
        tradeDay?.let {
            out.writeInt(1)
            out.writeLong(it)
        } ?: let {
            out.writeInt(0)
        }
    }
}
