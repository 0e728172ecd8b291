/*
 * Carries one stock's quote and pattern data so it can be passed between Android components as a
 * Parcel. writeToParcel writes the constructor fields in declaration order, and
 * CREATOR.createFromParcel reads them back in the same order, so the two lists must change
 * together. The nullable preClosePrice is written as an int flag followed by the value only when
 * present, so null survives the round trip.
 */
package com.sina.ggt.httpprovidermeta.data.patternselect

import android.os.Parcel
import android.os.Parcelable
import com.lorneza.data.Stock

data class QuantDataModel (
        var lastPx: Double = 0.0,
        var pxChangeRate: Double = 0.0,
        val background: String = "",
        val highestGain: Long = 0,
        val market: String = "",
        val openTime: Long = 0,
        val prodName: String = "",
        val shapeCode: String = "",
        val shapeName: String = "",
        val symbol: String = "",
        val cover: String ="",
        val video: String ="",
        var preClosePrice: Double? = 0.0,
        var startTime: Long = 0,
        var stock: Stock = Stock()
): Parcelable {

    /** Open time in milliseconds. */
    fun openTime(): Long {
        // openTime is treated as seconds and scaled to milliseconds, so 1700000000 becomes
        // 1700000000000.
        return openTime * 1000
    }

    /** Previous close price, 0.0 when unknown. */
    fun getPreClosePrice(): Double {
        return preClosePrice ?: 0.0
    }

    fun setPreClosePrice(price: Double) {
        preClosePrice = price
    }

    /**
     * A companion named CREATOR becomes the static CREATOR field that Android looks up to rebuild
     * a Parcelable.
     */
    companion object CREATOR : Parcelable.Creator<QuantDataModel> {
        override fun createFromParcel(parcel: Parcel): QuantDataModel {
            // Arguments are read in exactly the order writeToParcel writes them. For
            // preClosePrice, a flag of 0 yields null without reading a double, and any other flag
            // reads the double that follows.
            return QuantDataModel(
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
                    parcel.readLong(),
                    parcel.readParcelable<Stock>(QuantDataModel::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<QuantDataModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(lastPx)
        parcel.writeDouble(pxChangeRate)
        parcel.writeString(background)
        parcel.writeLong(highestGain)
        parcel.writeString(market)
        parcel.writeLong(openTime)
        parcel.writeString(prodName)
        parcel.writeString(shapeCode)
        parcel.writeString(shapeName)
        parcel.writeString(symbol)
        parcel.writeString(cover)
        parcel.writeString(video)
        // The flag tells the reader whether a double follows, because Parcel has no null marker
        // for primitives.
        if (preClosePrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(preClosePrice!!)
        }

        parcel.writeLong(startTime)
        // Stock is written last, and the reader restores it with this class's class loader.
        parcel.writeParcelable(stock, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
