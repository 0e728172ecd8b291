/*
 * Holds one classical pattern and moves it across Android parcels. writeToParcel writes each list
 * as a count followed by its entries, then the eight scalar fields. Creator.createFromParcel reads
 * them back in exactly that order, so adding, removing or reordering a field means changing both
 * methods together. Select stack entries go through SelectStack directly with no type tag, while
 * stocks go through writeParcelable/readParcelable, which record each entry's class.
 */
package com.sina.ggt.httpprovidermeta.data.patternselect

import android.os.Parcel
import android.os.Parcelable

import com.lorneza.data.Stock

data class ClassicalPatternItem(
    val selectStack: MutableList<SelectStack> = ArrayList(),
    val stockListFd: MutableList<Stock> = ArrayList(),
    var shapeCode: String="",
    val shapeData: String="",
    var shapeName: String="",
    val shapeTime: Long = 0L,
    var background: String = "",
    val introduction: String = "",
    var cover: String = "",
    var video: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClassicalPatternItem> = Creator()
    }

    class Creator : Parcelable.Creator<ClassicalPatternItem> {
        // Null stock entries read from the parcel are kept, as they were written
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ClassicalPatternItem {
            // The count written by writeToParcel tells how many SelectStack entries follow; a
            // count of 0 yields an empty list.
            val selectStackCount = parcel.readInt()
            val selectStack = ArrayList<SelectStack>(selectStackCount).apply {
                for (i in 0 until selectStackCount) {
                    add(SelectStack.CREATOR.createFromParcel(parcel))
                }
            }
            val stockCount = parcel.readInt()
            val stockListFd = ArrayList<Stock?>(stockCount).apply {
                for (i in 0 until stockCount) {
                    add(parcel.readParcelable<Stock>(ClassicalPatternItem::class.java.classLoader))
                }
            }
            // The strings come back in write order; the !! relies on writeToParcel having written
            // non-null field values.
            val shapeCode = parcel.readString()!!
            val shapeData = parcel.readString()!!
            val shapeName = parcel.readString()!!
            val shapeTime = parcel.readLong()
            val background = parcel.readString()!!
            val introduction = parcel.readString()!!
            val cover = parcel.readString()!!
            val video = parcel.readString()!!
            return ClassicalPatternItem(
                selectStack,
                stockListFd as MutableList<Stock>,
                shapeCode,
                shapeData,
                shapeName,
                shapeTime,
                background,
                introduction,
                cover,
                video
            )
        }

        override fun newArray(size: Int): Array<ClassicalPatternItem?> {
            // Every slot starts as null and is left for the caller to fill.
            return arrayOfNulls(size)
        }
    }

    fun shapeTime(): Long {
        // Multiplies in Long without changing the stored field; for example, a stored shapeTime of
        // 5 returns 5000.
        return shapeTime * 1000
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Each list is preceded by its size so that createFromParcel knows how many entries to
            // read back.
            writeInt(selectStack.size)
            selectStack.forEach {
                it.writeToParcel(dest, flags)
            }
            writeInt(stockListFd.size)
            stockListFd.forEach {
                writeParcelable(it, flags)
            }
            writeString(shapeCode)
            writeString(shapeData)
            writeString(shapeName)
            writeLong(shapeTime)
            writeString(background)
            writeString(introduction)
            writeString(cover)
            writeString(video)
        }
    }
}
