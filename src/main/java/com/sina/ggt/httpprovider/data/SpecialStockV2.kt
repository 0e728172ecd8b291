/*
 * Holds a stock-pool record and flattens it into an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order and types, since a Parcel
 * carries no field names. Nullable object fields get a leading int flag (1 present, 0 null), and
 * the stock list also carries its size.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcel
import android.os.Parcelable

import com.sina.ggt.httpprovider.utils.toDoubleOrDefault

import java.text.DecimalFormat

data class SpecialStockV2(
        var code: String? = null,
        var stockPoolName: String? = null,
        var rate: String? = null,
        var strategyDesc: String? = null,
        var explanation: String? = null,
        var category: String? = null,
        var noTime: Long = 0,
        var recordStock: RecordStockBean? = null,


        var recordTime: Long = 0,
        var recordChangeRatio: String? = null,
        var recordMark: String? = null,
        var labels: MutableList<String>? = null,
        var stocks: MutableList<StocksBean>? = null


) : Parcelable {

    /**
     *  String().toDoubleOrDefault()->String
     */
    fun getFormatRecordChangeRatio(): String? {
        // Null when recordChangeRatio is null; otherwise the parsed number, e.g. "1.5" gives 1.5,
        // which is later formatted as "1.50".
        var ratio = recordChangeRatio?.toDoubleOrDefault()
        // The pattern keeps two decimals, padding with zeros, and the separator follows the
        // default locale.
        val format = DecimalFormat("0.00")
        return ratio?.let { format.format(it) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpecialStockV2> = object : Parcelable.Creator<SpecialStockV2> {
            // Reads fields in exactly the order writeToParcel writes them; any mismatch shifts
            // every later value.
            override fun createFromParcel(source: Parcel): SpecialStockV2 = SpecialStockV2(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readLong(),
                    if (0 != source.readInt()) kotlinx.parcelize.parcelableCreator<RecordStockBean>().createFromParcel(source) else null,
                    source.readLong(),
                    source.readString(),
                    source.readString(),
                    source.createStringArrayList(),
                    if (0 != source.readInt()) {
                        // size prefix followed by each item
                        val size = source.readInt()
                        val list = ArrayList<StocksBean>(size)
                        // Each item is read with StocksBean.CREATOR, so it must match what
                        // StocksBean.writeToParcel writes.
                        repeat(size) { list.add(StocksBean.CREATOR.createFromParcel(source)) }
                        list
                    } else null
            )

            override fun newArray(size: Int): Array<SpecialStockV2?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(code)
        writeString(stockPoolName)
        writeString(rate)
        writeString(strategyDesc)
        writeString(explanation)
        writeString(category)
        writeLong(noTime)
        // The flag tells the reader whether a RecordStockBean follows; 0 means null.
        if (recordStock == null)
            writeInt(0)
        else {
            writeInt(1)
            recordStock!!.writeToParcel(this, flags)
        }
        writeLong(recordTime)
        writeString(recordChangeRatio)
        writeString(recordMark)
        writeStringList(labels)
        // A null list writes only 0, while an empty list writes 1 and then size 0, so the reader
        // rebuilds an empty list, not null.
        if (stocks == null)
            writeInt(0)
        else {
            writeInt(1)
            writeInt(stocks!!.size)
            for (item in stocks!!) {
                item.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents() = 0

}
