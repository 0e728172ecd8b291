/*
 * Carries a nullable list of recommended news plus a count and writes them to a Parcel by hand.
 * writeToParcel and createFromParcel must agree on the order: presence flag, list size, each item,
 * then count.
 */
package com.sina.ggt.httpprovider.data.headline

import android.os.Parcel
import android.os.Parcelable
import com.sina.ggt.httpprovider.data.RecommendInfo

data class VipNews(
    val newsList: List<RecommendInfo>? = null,
    val count: Int = 0
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A 0 flag means the list is null. A 1 is followed by the size and the items, so an empty
        // list stays distinct from null.
        if (newsList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(newsList.size)
            newsList.forEach {
                out.writeParcelable(it, flags)
            }
        }
        out.writeInt(count)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VipNews> = Creator()
    }

    class Creator : Parcelable.Creator<VipNews> {
        override fun createFromParcel(parcel: Parcel): VipNews {
            @Suppress("UNCHECKED_CAST")
            val newsList = if (parcel.readInt() == 0) {
                null
            } else {
                mutableListOf<RecommendInfo?>().apply {
                    // The size is read once, when the range is built, before any item is read.
                    for (i in 0 until parcel.readInt()) {
                        add(
                            parcel.readParcelable<RecommendInfo>(VipNews::class.java.classLoader)
                        )
                    }
                } as List<RecommendInfo>
            }
            val count = parcel.readInt()
            return VipNews(newsList, count)
        }

        override fun newArray(size: Int) = Array<VipNews?>(size) { null }
    }
}
