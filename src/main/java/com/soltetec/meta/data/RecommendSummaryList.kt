/*
 * Holds a question with its display text, an optional string map and a checked flag, and copies it
 * through an Android Parcel. The map is stored as a presence marker, a size and then alternating
 * key and value strings. The Parcel constructor reads these back into a LinkedHashMap, which keeps
 * the written entry order.
 */
package com.soltetec.meta.data

import android.os.Parcel
import android.os.Parcelable

data class RecommendSummaryList(
    var displayQuestion: String? = null,
    var question: String? = null,
    val extra: Map<String, String>? = null,
    var isChecked:Boolean=false
):Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val map = LinkedHashMap<String, String>(size)
            for (i in 0 until size) {
                // orEmpty turns any null string read here into an empty one, so the rebuilt map
                // never holds nulls.
                map[parcel.readString().orEmpty()] = parcel.readString().orEmpty()
            }
            map
        },
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayQuestion)
        parcel.writeString(question)
        // extra is a val, so this null check smart-casts it in the else branch without a local
        // copy.
        if(extra == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(extra.size)
            extra.forEach {
                parcel.writeString(it.key)
                parcel.writeString(it.value)
            }
        }

        parcel.writeInt(if (isChecked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecommendSummaryList> {
        override fun createFromParcel(parcel: Parcel): RecommendSummaryList {
            return RecommendSummaryList(parcel)
        }

        override fun newArray(size: Int): Array<RecommendSummaryList?> {
            return arrayOfNulls(size)
        }
    }
}
