/*
 * Holds one stock entry (id, name, market, price, change text, two numeric values and tags) and
 * passes it between Android components as a Parcelable. The Parcel constructor and writeToParcel
 * handle the fields in one fixed order, and CREATOR rebuilds entries through that constructor, so
 * both lists must change together. The stock property converts the entry into a Stock for code
 * that uses that type.
 */
package com.sina.ggt.httpprovidermeta.data

import android.os.Parcel
import android.os.Parcelable
import app.text2.toDoubleOrZero
import com.lorneza.data.Stock

class ElementStock() : Parcelable {

    var stock_id: String? = null
    var stock_name: String? = null
    var market: String? = null
    var last_price: Double = 0.0
    var up_down_val: String? = null
    var cir_val: Double = 0.0
    var flow_val: Double = 0.0
    var tags: List<TagsBean>? = null

    /**
     * Builds a new Stock on each read, mapping stock_id to symbol, so edits to the returned object
     * never reach this entry.
     */
    val stock: Stock
        get() {
            val stock = Stock()
            stock.name = stock_name
            stock.market = market
            stock.symbol = stock_id
            return stock
        }


    /**
     * 股票涨跌幅格式化获取
     */
    fun getUpDown(): Double {
        // up_down_val must be non-null or the !! throws; for example "+3.50%" becomes "3.50"
        // before conversion.
        val upDownString = up_down_val?.replace("%", "")!!.replace("+", "")
        return upDownString.toDoubleOrZero()
    }

    /**
     * Must read fields in exactly the order writeToParcel writes them, or values land in the wrong
     * fields.
     */
    constructor(parcel: Parcel) : this() {
        stock_id = parcel.readString()
        stock_name = parcel.readString()
        market = parcel.readString()
        last_price = parcel.readDouble()
        up_down_val = parcel.readString()
        cir_val = parcel.readDouble()
        flow_val = parcel.readDouble()
        tags = parcel.createTypedArrayList(TagsBean.CREATOR)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(stock_id)
        parcel.writeString(stock_name)
        parcel.writeString(market)
        parcel.writeDouble(last_price)
        parcel.writeString(up_down_val)
        parcel.writeDouble(cir_val)
        parcel.writeDouble(flow_val)
        parcel.writeTypedList(tags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ElementStock> {
        override fun createFromParcel(parcel: Parcel): ElementStock {
            return ElementStock(parcel)
        }

        override fun newArray(size: Int): Array<ElementStock?> {
            return arrayOfNulls(size)
        }
    }
}
