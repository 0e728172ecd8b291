/*
 * Describes a subscribed security and derives two values from it: a numeric change rate parsed
 * from the updown text, and a combined market-plus-symbol key. It writes its six strings to a
 * Parcel and reads them back in the same order. Since updown is the only mutable field and both
 * values are computed on each access, they follow later updates.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcel
import android.os.Parcelable
import com.sina.ggt.httpprovider.utils.toDoubleOrDefault

data class SubStock(
        val market: String,
        val symbol: String,
        val name: String,
        val ei: String,
        val exchange: String,
        var updown: String) : Parcelable {
    val formatProfit: Double
        get() {
            // Empty, "0" and "--" all yield 0.0; other text has its percent signs stripped before
            // parsing, e.g. "-1.25%" becomes -1.25.
            return if (updown.isNotEmpty() && updown != "0" && updown != "--") {
                updown.replace("%", "").toDoubleOrDefault()
            } else {
                0.0
            }
        }

    /**
     * Joins the two with no separator, e.g. market "sh" and symbol "600000" give "sh600000".
     */
    val marketCode: String
        get() = "$market$symbol"

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(market)
            writeString(symbol)
            writeString(name)
            writeString(ei)
            writeString(exchange)
            writeString(updown)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubStock> = object : Parcelable.Creator<SubStock> {
            // Every string must be non-null when read, matching the non-null constructor
            // parameters.
            override fun createFromParcel(source: Parcel) = SubStock(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!)

            override fun newArray(size: Int): Array<SubStock?> = arrayOfNulls(size)
        }
    }

}
