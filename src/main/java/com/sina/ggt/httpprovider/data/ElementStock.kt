/*
 * Holds one stock's quote fields and tags, builds a Stock from them on request, and moves through
 * Android Parcels. writeToParcel and the Parcel constructor must keep the same field order,
 * because Parcel values are read back by position.
 */
package com.sina.ggt.httpprovider.data

import com.sina.ggt.httpprovidermeta.data.TagsBean

import android.os.Parcel
import android.os.Parcelable
import com.lorneza.data.Stock
import com.sina.ggt.httpprovider.utils.toDoubleOrDefault

class ElementStock() : Parcelable {
    var stock_id: String? = null
    var stock_name: String? = null
    var market: String? = null
    var last_price: Double = 0.0
    var up_down_val: String? = null
    var cir_val: Double = 0.0
    var flow_val: Double = 0.0

    var tags:List<TagsBean>?= null

    fun getUpDown(): Double {
        // Strips percent and plus signs before parsing, so "+1.5%" is parsed as "1.5". A null
        // up_down_val throws here.
        return up_down_val!!.replace("%", "").replace("+", "").toDoubleOrDefault()
    }

    /**
     * Builds a new Stock on each access, copying name, market and id (as symbol). Price and tags
     * are not carried over.
     */
    val stock: Stock get() {
        val stock = Stock()
        stock.name = stock_name
        stock.market = market
        stock.symbol = stock_id
        return stock
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(stock_id)
        parcel.writeString(stock_name)
        parcel.writeString(market)
        parcel.writeDouble(last_price)
        parcel.writeString(up_down_val)
        parcel.writeDouble(cir_val)
        parcel.writeDouble(flow_val)
        // Tags are written as a typed list and read back with TagsBean.CREATOR.
        parcel.writeTypedList(tags)
    }

    override fun describeContents(): Int {
        return 0
    }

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

    companion object CREATOR : Parcelable.Creator<ElementStock> {
        override fun createFromParcel(parcel: Parcel): ElementStock {
            return ElementStock(parcel)
        }

        override fun newArray(size: Int): Array<ElementStock?> {
            return arrayOfNulls(size)
        }
    }
}
