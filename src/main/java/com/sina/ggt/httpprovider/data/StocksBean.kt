/*
 * Holds a mutable quote row (market, contract code, exchange, name, change and change rate, plus a
 * timestamp) that Android can pass through a Parcel. writeToParcel writes five nullable strings,
 * then a double and a long, and CREATOR reads them back by position. Adding or reordering a
 * property therefore means changing both in step.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcel
import android.os.Parcelable

data class StocksBean(
        /*地区*/
        var market: String? = null,
        /*合约代码*/
        var inst: String? = null,
        /*交易所*/
        var exchange: String? = null,
        /*合约名称*/
        var name: String? = null,
        /*涨跌*/
        var upDownVal: String? = null,
        /*涨跌幅*/
        var upDownFloatVal: Double = 0.0,
        var inTime: Long = 0L
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(market)
        writeString(inst)
        writeString(exchange)
        writeString(name)
        writeString(upDownVal)
        // The primitives come after the strings; reading them in any other order would misalign
        // every later value.
        writeDouble(upDownFloatVal)
        writeLong(inTime)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StocksBean> = object : Parcelable.Creator<StocksBean> {
            // Strings are read without assertion, so a null market or name survives the round trip
            // as null.
            override fun createFromParcel(source: Parcel): StocksBean = StocksBean(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readDouble(),
                    source.readLong()
            )
            override fun newArray(size: Int): Array<StocksBean?> = arrayOfNulls(size)
        }
    }
}
