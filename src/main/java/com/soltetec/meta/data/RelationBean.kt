/*
 * Carries three optional lists (events, plates and stocks) and flattens them into a Parcel and
 * back. writeToParcel and createFromParcel must walk the lists in the same order, event then plate
 * then stock, because the Parcel holds no field names. Each list is written as a presence flag (0
 * for null, 1 otherwise), then its size, then its items, so a null list and an empty list stay
 * distinct.
 */
package com.soltetec.meta.data

import android.os.Parcel
import android.os.Parcelable
import com.soltetec.meta.panel.pk.data.WrapperStock

data class RelationBean(
    val event: List<EventItemBean>? = null,
    val plate: List<WrapperStock>? = null,
    val stock: List<WrapperStock>? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<RelationBean> {
        // Stock entries are taken as read, a null entry included
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): RelationBean {
            val event: ArrayList<EventItemBean>?
            val plate: ArrayList<WrapperStock?>?
            val stock: ArrayList<WrapperStock?>?
            if (parcel.readInt() == 0) {
                event = null
            } else {
                val size = parcel.readInt()
                event = ArrayList<EventItemBean>(size).apply {
                    repeat(size) {
                        add(EventItemBean.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            if (parcel.readInt() == 0) {
                plate = null
            } else {
                val size = parcel.readInt()
                plate = ArrayList<WrapperStock?>(size).apply {
                    repeat(size) {
                        // Plate and stock items go through writeParcelable, which stores each
                        // item's class name, so readParcelable needs a class loader that can find
                        // WrapperStock.
                        add(parcel.readParcelable(RelationBean::class.java.classLoader))
                    }
                }
            }
            stock = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<WrapperStock?>(size).apply {
                    repeat(size) {
                        add(parcel.readParcelable(RelationBean::class.java.classLoader))
                    }
                }
            }
            return RelationBean(event, plate as List<WrapperStock>?, stock as List<WrapperStock>?)
        }

        override fun newArray(size: Int): Array<RelationBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (event == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes out before the items so the reader knows how many to pull; an empty
            // list writes only the flag 1 and a size of 0.
            parcel.writeInt(event.size)
            event.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (plate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(plate.size)
            plate.forEach {
                parcel.writeParcelable(it, flags)
            }
        }
        if (stock == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(stock.size)
            stock.forEach {
                parcel.writeParcelable(it, flags)
            }
        }
    }
}
