/*
 * Carries the rank-list screen's page, sort settings and text arguments through a Parcel, with a
 * hand-written reader and writer that must stay in step. Nullable objects are preceded by an int
 * flag, 0 for absent and 1 for present. The page is sent as its enum name, and the sort config is
 * written inline by its own writeToParcel.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

class IntentRankListData(
        val rankPage: QuoteRankPage? = null,
        val sortConfig: RankSortConfig? = null,
        var extra: String? = "",
        val title: String? = "",
        val source: String? = "",
        val bkSource: String? = "",
        val bkType: String? = "",
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IntentRankListData> {
            override fun createFromParcel(parcel: Parcel): IntentRankListData {
                // Fields are read in the exact order writeToParcel writes them; reordering either
                // side shifts every later value.
                return IntentRankListData(
                        if (parcel.readInt() == 0) null else QuoteRankPage.valueOf(parcel.readString()!!),
                        if (parcel.readInt() == 0) null else parcelableCreator<RankSortConfig>().createFromParcel(parcel),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<IntentRankListData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (rankPage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(rankPage.name)
        }
        if (sortConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            sortConfig.writeToParcel(parcel, flags)
        }
        // The five strings follow in declaration order.
        parcel.writeString(extra)
        parcel.writeString(title)
        parcel.writeString(source)
        parcel.writeString(bkSource)
        parcel.writeString(bkType)
    }
}
