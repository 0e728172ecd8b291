/*
 * Carries one quote entry, with its identity fields, prices, label, question and an optional
 * ValueBean list, and lets it pass between Android components as a Parcelable. writeToParcel
 * writes seven strings, then three nullable doubles, each after an int presence flag. It then
 * writes the list as a flag, a size, and a per-element flag followed by that element's own parcel
 * data. Creator.createFromParcel must read the same fields in exactly this order. toStock copies
 * only the four identity fields into a new Stock.
 */
package com.soltetec.meta.data

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.lorneza.data.Stock

data class VirtualStock (
        var market: String? = "",
        var symbol: String? = "",
        var name: String? = "",
        var exchange: String? = "",
        var type: String? = "",
        var question: String? = "",
        var label: String? = "",
        var pxChangeRate: Double? = 0.0,
        var lastPx: Double? = 0.0,
        var preClosePx: Double? = null,
        var valueList: ArrayList<ValueBean?>? = null
) : Parcelable {

    /**
     * True when label is neither null nor zero-length; a string of spaces still counts as a label.
     */
    fun hasLabel(): Boolean {
        return !TextUtils.isEmpty(label)
    }

    fun toStock(): Stock {
        val stock = Stock()
        stock.name = name
        stock.symbol = symbol
        stock.market = market
        stock.exchange = exchange
        return stock
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(market)
        parcel.writeString(symbol)
        parcel.writeString(name)
        parcel.writeString(exchange)
        parcel.writeString(type)
        parcel.writeString(question)
        parcel.writeString(label)
        parcel.run {
            // nullable values are prefixed with a presence flag: 0 = null, 1 = present
            if (null == pxChangeRate) writeInt(0)
            else {
                writeInt(1)
                writeDouble(pxChangeRate!!)
            }

            if (null == lastPx) writeInt(0)
            else {
                writeInt(1)
                writeDouble(lastPx!!)
            }

            if (null == preClosePx) writeInt(0)
            else {
                writeInt(1)
                writeDouble(preClosePx!!)
            }

            if (null == valueList) writeInt(0)
            else {
                writeInt(1)
                // The size goes before the elements so the reader can presize its list and know
                // how many entries to loop over. A null element takes up only a single 0 flag.
                writeInt(valueList!!.size)
                for (i in 0 until valueList!!.size) {
                    if (null == valueList!![i]) writeInt(0)
                    else {
                        writeInt(1)
                        // ValueBean writes into this same parcel, so its fields sit inline between
                        // the flags, and ValueBean.CREATOR must consume exactly what it wrote.
                        valueList!![i]!!.writeToParcel(this, flags)
                    }
                }
            }
        }
    }

    class Creator : Parcelable.Creator<VirtualStock> {
        override fun createFromParcel(parcel: Parcel): VirtualStock {
            // The argument order matches both the constructor and the write order. For example, a
            // null lastPx reads flag 0 and skips readDouble, which leaves the parcel positioned at
            // preClosePx's flag.
            return VirtualStock(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.run {
                        if (readInt() == 0) null
                        else {
                            val size = readInt()
                            val array = ArrayList<ValueBean?>(size)
                            for (i in 0 until size) {
                                array.add(if (readInt() == 0) null else ValueBean.CREATOR.createFromParcel(this))
                            }
                            array
                        }
                    }
            )
        }

        override fun newArray(size: Int): Array<VirtualStock?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is the name Android looks up when it
         * rebuilds a Parcelable.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VirtualStock> = Creator()
    }
}
