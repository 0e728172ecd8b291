/*
 * Carries one selected stock with its price, change rate, selection way and related plates, and
 * moves it through an Android Parcel. writeToParcel and createFromParcel must write and read the
 * same fields in the same order: lastPx, market, name, plateList, pxChangRate, selectWay, symbol,
 * then the boolean. The nullable numbers and the list each get a 0/1 presence flag first, and each
 * plate is written inline by its own parcel code.
 */
package com.sina.ggt.httpprovider.data.select.onekey

import android.os.Parcel
import android.os.Parcelable
import java.util.Objects

class TinderSelectorStockBean(
        var lastPx: Double?,
        var market: String?,
        var name: String?,
        var plateList: MutableList<TinderSelectorPlate>?,
        var pxChangRate: Double?,
        var selectWay: String?,
        var symbol: String?,
        var hasAddOptionalSelected: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The id ignores price, plates and the boolean, so two beans for the same stock share it.
     */
    fun generateId(): Int = Objects.hash(name, market, symbol)


    override fun writeToParcel(out: Parcel, flags: Int) {

        if (lastPx == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(lastPx ?: 0.0)
        }

        out.writeString(market)


        out.writeString(name)

        // A null list writes only 0; an empty list writes 1 then size 0, so the two stay distinct
        // after reading.
        if (plateList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(plateList!!.size)
            for (v in plateList!!) {
                v.writeToParcel(out, flags)
            }
        }

        if (pxChangRate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(pxChangRate ?: 0.0)
        }

        out.writeString(selectWay)


        out.writeString(symbol)

        // The boolean goes out as an int, 1 for true, since it is read back with readInt() != 0.
        out.writeInt(if (hasAddOptionalSelected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<TinderSelectorStockBean> {
        override fun createFromParcel(parcel: Parcel): TinderSelectorStockBean {

            val lastPx: Double? = if (parcel.readInt() == 0) null else parcel.readDouble()

            val market: String? = parcel.readString()

            val name: String? = parcel.readString()

            // Reads the size, then that many plates; for example flag 1 and size 2 give a
            // two-element ArrayList.
            val plateList: MutableList<TinderSelectorPlate>? = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<TinderSelectorPlate>(size).apply {
                    for (i in 0 until size) {
                        add(TinderSelectorPlate.createFromParcel(parcel))
                    }
                }
            }

            val pxChangRate: Double? = if (parcel.readInt() == 0) null else parcel.readDouble()

            val selectWay: String? = parcel.readString()

            val symbol: String? = parcel.readString()

            val hasAddOptionalSelected = parcel.readInt() != 0

            return TinderSelectorStockBean(lastPx, market, name, plateList, pxChangRate, selectWay, symbol, hasAddOptionalSelected)
        }

        override fun newArray(size: Int): Array<TinderSelectorStockBean?> {
            return arrayOfNulls(size)
        }
    }
}
