/*
 * Bundles a subtitle with a list of SearchHotTopicItem results and passes them through a Parcel.
 * writeToParcel writes the subtitle, a flag telling whether the list exists, then the size and
 * each item's own encoding. createFromParcel reverses these steps and delegates each item to
 * SearchHotTopicItem.CREATOR, so the item format must match on both ends.
 */
package com.soltetec.meta.data

import android.os.Parcel
import android.os.Parcelable

data class SearchHotTopicBean(var subTitle: String? =null,
                              var resultList: List<SearchHotTopicItem>?= arrayListOf()):Parcelable{

    companion object CREATOR : Parcelable.Creator<SearchHotTopicBean> {
        override fun createFromParcel(parcel: Parcel): SearchHotTopicBean {
            val subTitle = parcel.readString()
            val resultList: ArrayList<SearchHotTopicItem>?
            if (parcel.readInt() == 0) {
                resultList = null
            } else {
                val size = parcel.readInt()
                // Preallocates using the written size; a list of three items reads three item
                // records next.
                resultList = ArrayList(size)
                for (i in 0 until size) {
                    // Each item consumes its own bytes from the shared parcel, so items must be
                    // read in the order they were written.
                    resultList.add(SearchHotTopicItem.CREATOR.createFromParcel(parcel))
                }
            }
            return SearchHotTopicBean(subTitle, resultList)

        }

        override fun newArray(size: Int): Array<SearchHotTopicBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(subTitle)

            resultList?.let {
                writeInt(1)
                // The size lets the reader know how many item records follow.
                writeInt(it.size)
                it.forEach {
                    it.writeToParcel(out, flags)
                }
            } ?: writeInt(0)
        }

    }


}
