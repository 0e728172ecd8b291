/*
 * Carries two nullable label lists, threeLabelList and analysisLabelList, through a Parcel.
 * writeToParcel writes each list as flag 0 for null, or as flag 1 followed by the size and each
 * item. The Parcel constructor reads them back in the same order, so the sequence of reads and
 * writes must stay aligned. Each element type supplies its own CREATOR and writeToParcel for its
 * items.
 */
package com.soltetec.meta.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 个股标签
 */
data class StockTagData(
    /**
     * 子卡片标签
     */
    val threeLabelList: List<SubLabelListData>? = null,

    /**
     * 一二三级标签
     */
    val analysisLabelList: List<AnalysisLabelData>? = null
) : Parcelable {
    // Each list is a presence flag followed by its size and items
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
            // The size drives the loop. A flag of 1 followed by a size of 0 yields an empty list,
            // not null.
            val size = parcel.readInt()
            val list = ArrayList<SubLabelListData>(size)
            var index = 0
            while (index != size) {
                // SubLabelListData's creator must consume exactly what its writeToParcel wrote, or
                // the analysisLabelList read that follows starts at the wrong offset.
                list.add(SubLabelListData.CREATOR.createFromParcel(parcel))
                index++
            }
            list
        },
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            val list = ArrayList<AnalysisLabelData>(size)
            var index = 0
            while (index != size) {
                // The second list reads AnalysisLabelData items, matching the second write block.
                list.add(AnalysisLabelData.CREATOR.createFromParcel(parcel))
                index++
            }
            list
        }
    ) {
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StockTagData> = object : Parcelable.Creator<StockTagData> {
            override fun createFromParcel(parcel: Parcel): StockTagData {
                return StockTagData(parcel)
            }

            override fun newArray(size: Int): Array<StockTagData?> {
                return arrayOfNulls<StockTagData>(size)
            }
        }
    }

    /**
     * threeLabelList must be written first because the constructor reads it first.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (threeLabelList == null) out.writeInt(0) else {
            out.writeInt(1); out.writeInt(threeLabelList.size); for (item in threeLabelList) {
            item.writeToParcel(
                out,
                flags
            )
        }
        }
        // For example, a list of three labels writes 1, then 3, then three item payloads.
        if (analysisLabelList == null) out.writeInt(0) else {
            out.writeInt(1); out.writeInt(analysisLabelList.size); for (item in analysisLabelList) {
            item.writeToParcel(
                out,
                flags
            )
        }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
