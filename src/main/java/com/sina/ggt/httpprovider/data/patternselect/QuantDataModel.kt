/*
 * Holds one stock's quote and shape data and passes it between Android components as a Parcelable.
 * The Parcel constructor reads the fields in exactly the order and types that writeToParcel writes
 * them, so the two must change together. preClosePrice may be null: it is written behind an int
 * flag, and preClosePriceValue() reads it with a 0.0 fallback.
 */
package com.sina.ggt.httpprovider.data.patternselect

import android.os.Parcel
import android.os.Parcelable
import com.lorneza.data.Stock

data class QuantDataModel(
        var lastPx: Double = 0.0,
        var pxChangeRate: Double = 0.0,
        val background: String = "",
        val highestGain: Long = 0L,
        val market: String = "",
        val openTime: Long = 0,
        val prodName: String = "",
        val shapeCode: String = "",
        val shapeName: String = "",
        val symbol: String = "",
        val cover: String = "",
        val video: String = "",
        var preClosePrice: Double? = 0.0,
        var startTime: Long = 0,
        var stock: Stock = Stock()
) : Parcelable {

    // openTime is in seconds; this returns milliseconds
    fun openTime() = openTime * 1000

    /**
     * Null strings read back as "", and a missing stock becomes a default Stock(), so no non-null
     * field ends up null.
     */
    constructor(source: Parcel) : this(
            source.readDouble(),
            source.readDouble(),
            source.readString() ?: "",
            source.readLong(),
            source.readString() ?: "",
            source.readLong(),
            source.readString() ?: "",
            source.readString() ?: "",
            source.readString() ?: "",
            source.readString() ?: "",
            source.readString() ?: "",
            source.readString() ?: "",
            // a leading 0 marks a null preClosePrice
            if (source.readInt() == 0) null else source.readDouble(),
            source.readLong(),
            source.readParcelable<Stock>(QuantDataModel::class.java.classLoader) ?: Stock()
    )

    /**
     * Takes a non-null Double, so this method cannot clear the value back to null; only the
     * property itself can.
     */
    fun setPreClosePrice(preClosePrice: Double){
        this.preClosePrice = preClosePrice
    }

    /**
     * Falls back to 0.0 when the previous close is absent, e.g. null gives 0.0 while 12.5 stays
     * 12.5.
     */
    fun preClosePriceValue() = preClosePrice ?: 0.0


    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeDouble(lastPx)
        writeDouble(pxChangeRate)
        writeString(background)
        writeLong(highestGain)
        writeString(market)
        writeLong(openTime)
        writeString(prodName)
        writeString(shapeCode)
        writeString(shapeName)
        writeString(symbol)
        writeString(cover)
        writeString(video)
        // Writes 1 followed by the value, or 0 alone, which is the flag the Parcel constructor
        // checks before it reads a double.
        if (preClosePrice != null) {
            writeInt(1)
            writeDouble(preClosePrice!!)
        } else {
            writeInt(0)
        }
        writeLong(startTime)
        // The stock is written last, and the constructor reads it back with this class's class
        // loader.
        writeParcelable(stock, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuantDataModel> = object : Parcelable.Creator<QuantDataModel> {
            override fun createFromParcel(source: Parcel): QuantDataModel = QuantDataModel(source)
            override fun newArray(size: Int): Array<QuantDataModel?> = arrayOfNulls(size)
        }
    }
}
