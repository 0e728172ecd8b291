/*
 * Carries an optional stock, an extra string map and a tracking map across Android Parcels.
 * writeToParcel writes each field as a 0/1 presence flag, followed when present by the stock's own
 * parcel data or by the map size and its key/value string pairs. Creator.createFromParcel reads
 * them back in exactly that order. Both sides must stay in step, since a reordered or added field
 * shifts every later read.
 */
package com.soltetec.meta.data

import android.os.Parcel
import android.os.Parcelable
import likeaction.sourceTabParams

/**
 * trackMap defaults to sourceTabParams called with fixed tracking labels, but a null passed in,
 * including one rebuilt from a Parcel, stays null.
 */
data class MetaChatQuestionInfo(
    val stock: VirtualStock? = null,
    val extra: Map<String, String>? = null,
    val trackMap: Map<String, String>? =
        sourceTabParams("点击", "发现页", "发现一级页")
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            if (stock == null) {
                writeInt(0)
            } else {
                writeInt(1)
                stock.writeToParcel(this, flags)
            }

            // Example: extra = {a=1} writes 1, 1, "a", "1", while a null extra writes only 0.
            if (extra == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(extra.size)
                for ((key, value) in extra) {
                    writeString(key)
                    writeString(value)
                }
            }

            if (trackMap == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(trackMap.size)
                for ((key, value) in trackMap) {
                    writeString(key)
                    writeString(value)
                }
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MetaChatQuestionInfo> = Creator()
    }

    class Creator : Parcelable.Creator<MetaChatQuestionInfo> {
        // Keys and values are read as written, null ones included
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(input: Parcel): MetaChatQuestionInfo {
            val stockParcel = input.readInt()
            val stock: VirtualStock? = if (stockParcel == 0) {
                null
            } else {
                VirtualStock.CREATOR.createFromParcel(input)
            }

            val extraParcel = input.readInt()
            val extra: Map<String, String>? = if (extraParcel == 0) {
                null
            } else {
                val count = input.readInt()
                // Rebuilt as a LinkedHashMap, so entries keep the order they were written in.
                LinkedHashMap<String?, String?>(count).apply {
                    for (index in 0 until count) {
                        put(input.readString(), input.readString())
                    }
                } as Map<String, String>
            }

            var trackMap: Map<String, String>? = null
            val trackMapParcel = input.readInt()
            if (trackMapParcel != 0) {
                val count = input.readInt()
                trackMap = LinkedHashMap<String?, String?>(count).apply {
                    for (index in 0 until count) {
                        put(input.readString(), input.readString())
                    }
                } as Map<String, String>
            }
            return MetaChatQuestionInfo(stock, extra, trackMap)
        }

        override fun newArray(size: Int): Array<MetaChatQuestionInfo?> {
            return arrayOfNulls(size)
        }
    }
}
