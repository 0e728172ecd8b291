/*
 * Holds one stock's row in a history stock pool: the current price, the selection price, and the
 * day, 2-, 3-, 5- and 10-day change figures, all nullable. Getters turn each figure into display
 * text or a Double through extension helpers. The class is Parcelable by hand: writeToParcel
 * writes eleven values in constructor order, and Creator.createFromParcel reads them back by
 * position, so both lists must change together.
 */
package com.sina.ggt.httpprovidermeta.data.multidimensional

import android.os.Parcel
import android.os.Parcelable

/**
 * Absent strings default to "", except tradingDay, which defaults to "- -".
 */
data class HistoryStockPool(
        /**
         * 涨跌幅
         */
        val increase: Number? = null,
        /**
         * 现价
         */
        val lastPrice: Number? = null,
        /**
         * 5日涨跌幅
         */
        val rrInFiveDay: Number? = null,
        /**
         * 10日涨跌幅
         */
        val rrInTenDay: Number? = null,
        /**
         * 3日涨跌幅
         */
        val rrInThreeDay: Number? = null,
        /**
         * 2日涨跌幅
         */
        val rrInTwoDay: Number? = null,
        /**
         * 股票名称
         */
        val secuAbbr: String? = "",
        /**
         * 入选价格
         */
        val selectionPrice: Number? = null,
        /**
         * 股票代码
         */
        val symbol: String? = "",

        val tradingDay: String? = "- -",


        val market: String? = ""
):Parcelable {

    /**
     * These getters are computed on every read and are not stored, so the derived text always
     * follows the current field values.
     */
    val symbolStr: String
        get() = symbol.notNullOrEmpty()
    val secuAbbrStr: String
        get() = secuAbbr.notNullOrEmpty()
    val increaseStr: String
        get() = increase.toPercentStrNotNull(showSymbol = true)
    val lastPriceStr: String
        get() = lastPrice.toStrNotNull()
    val selectionPriceStr: String
        get() = selectionPrice.toStrNotNull()
    val inTwoDayStr: String
        get() = rrInTwoDay.toPercentStrNotNull(showSymbol = true)
    val inThreeDayStr: String
        get() = rrInThreeDay.toPercentStrNotNull(showSymbol = true)
    val inFiveDayStr: String
        get() = rrInFiveDay.toPercentStrNotNull(showSymbol = true)
    val inTenDayStr: String
        get() = rrInTenDay.toPercentStrNotNull(showSymbol = true)
    val increaseNotNoll: Double
        get() = increase.notNull().toDouble()
    val lastPriceNotNll: Double
        get() = lastPrice.notNull().toDouble()
    val inTwoDayNotNull: Double
        get() = rrInTwoDay.notNull().toDouble()
    val inThreeDayNotNull: Double
        get() = rrInThreeDay.notNull().toDouble()
    val inFiveDayNotNull: Double
        get() = rrInFiveDay.notNull().toDouble()
    val inTenDayNotNull: Double
        get() = rrInTenDay.notNull().toDouble()

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is fixed by position. secuAbbr sits between rrInTwoDay and selectionPrice
     * because the order follows the constructor, not the field type.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(increase)
        out.writeSerializable(lastPrice)
        out.writeSerializable(rrInFiveDay)
        out.writeSerializable(rrInTenDay)
        out.writeSerializable(rrInThreeDay)
        out.writeSerializable(rrInTwoDay)
        // Strings go through writeString and numbers through writeSerializable; the reader must
        // use the matching read call at each slot.
        out.writeString(secuAbbr)
        out.writeSerializable(selectionPrice)
        out.writeString(symbol)
        out.writeString(tradingDay)
        out.writeString(market)
    }

    class Creator : Parcelable.Creator<HistoryStockPool> {
        override fun createFromParcel(parcel: Parcel): HistoryStockPool {
            // The arguments map to constructor parameters by position, and casting a null read to
            // Number? gives null.
            return HistoryStockPool(
                    parcel.readSerializable() as Number?,
                    parcel.readSerializable() as Number?,
                    parcel.readSerializable() as Number?,
                    parcel.readSerializable() as Number?,
                    parcel.readSerializable() as Number?,
                    parcel.readSerializable() as Number?,
                    parcel.readString(),
                    parcel.readSerializable() as Number?,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        /**
         * Android uses newArray when it unparcels arrays of this type; each slot starts as null.
         */
        override fun newArray(i: Int): Array<HistoryStockPool?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<HistoryStockPool> = Creator()
    }
}
