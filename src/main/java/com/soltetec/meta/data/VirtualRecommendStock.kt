/*
 * Holds one recommendation card whose type string selects which of its lists is shown, and moves
 * it between Android components as a Parcelable. writeToParcel writes three strings, then the
 * option string list, then four optional object lists. CREATOR.createFromParcel reads them back in
 * that same order, so the two must always change together. The isShow checks compare type against
 * fixed strings, and hasData pairs each check with its list, so a card counts as filled only when
 * the list for its own type is non-empty.
 */
package com.soltetec.meta.data

import android.os.Parcel
import android.os.Parcelable

data class VirtualRecommendStock constructor(
    val guide: String?,
    val title: String?,
    // stock: 股票    plate: 板块    options: 期权  question: 问题推荐  summary: 摘要
    val type: String?,
    val option: List<String>?,
    val stockList: List<VirtualStock>?,
    val plateList: List<VirtualStock>?,
    val summaryList: List<RecommendSummaryList>?,
    /**
     * 期权
     */
    val optionsList: List<RecommendSummaryList>?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VirtualRecommendStock> = object : Parcelable.Creator<VirtualRecommendStock> {

            // Kotlin evaluates the arguments left to right, which matches the write order; each
            // list reads its presence flag, then a count, then that many nested items through the
            // element's CREATOR.
            override fun createFromParcel(source: Parcel): VirtualRecommendStock = VirtualRecommendStock(
                source.readString(), source.readString(), source.readString(),
                source.createStringArrayList() ?: null,
                if (source.readInt() == 0) {
                    null
                } else {
                    val stockList = ArrayList<VirtualStock>()
                    repeat(source.readInt()) {
                        stockList.add(VirtualStock.CREATOR.createFromParcel(source))
                    }
                    stockList
                },
                if (source.readInt() == 0) {
                    null
                } else {
                    val plateList = ArrayList<VirtualStock>()
                    repeat(source.readInt()) {
                        plateList.add(VirtualStock.CREATOR.createFromParcel(source))
                    }
                    plateList
                },
                if (source.readInt() == 0) {
                    null
                } else {
                    val summaryList = ArrayList<RecommendSummaryList>()
                    repeat(source.readInt()) {
                        summaryList.add(RecommendSummaryList.CREATOR.createFromParcel(source))
                    }
                    summaryList
                },
                if (source.readInt() == 0) {
                    null
                } else {
                    val optionsList = ArrayList<RecommendSummaryList>()
                    repeat(source.readInt()) {
                        optionsList.add(RecommendSummaryList.CREATOR.createFromParcel(source))
                    }
                    optionsList
                }
            )

            override fun newArray(size: Int): Array<VirtualRecommendStock?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Each list is written as a presence flag (0/1), then its size and its elements
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(guide)
            writeString(title)
            writeString(type)
            // writeStringList writes a length marker that lets createStringArrayList restore a
            // null option list as null, keeping the following fields aligned.
            writeStringList(option)
            if (stockList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(stockList.size)
                // Nested items are written inline with the same flags, so the reader must consume
                // exactly what each VirtualStock writes; for example, a stockList of two items
                // writes 1, 2, then both payloads, while a null one writes only 0.
                stockList.forEach { it.writeToParcel(this, flags) }
            }
            if (plateList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(plateList.size)
                plateList.forEach { it.writeToParcel(this, flags) }
            }
            if (summaryList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(summaryList.size)
                summaryList.forEach { it.writeToParcel(this, flags) }
            }
            if (optionsList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(optionsList.size)
                optionsList.forEach { it.writeToParcel(this, flags) }
            }
        }
    }

    /**
     * 是否展示股票
     */
    fun isShowStockList(): Boolean {
        // The match is exact and case-sensitive, and a null type fails every isShow check.
        return type == "stock"
    }

    /**
     * 是否展示板块
     */
    fun isShowPlateList(): Boolean {
        return type == "plate"
    }

    /**
     * 是否展示问题
     */
    fun isShowQuestion(): Boolean {
        return type == "question"
    }

    /**
     * 是否展示摘要
     */
    fun isShowSummary(): Boolean {
        return type == "summary"
    }

    /**
     * 是否展示期权
     */
    fun isShowOptions(): Boolean {
        return type == "options"
    }

    fun getSensorsType(): String {
        // Any type other than "stock", including null, maps to "know_more".
        return if (type == "stock") "hot_stock" else "know_more"
    }

    fun hasData(): Boolean {
        // Only the list that belongs to the current type is checked, so a "plate" card with a
        // filled stockList but an empty plateList returns false.
        if (isShowStockList() && !stockList.isNullOrEmpty()) {
            return true
        }
        if (isShowPlateList() && !plateList.isNullOrEmpty()) {
            return true
        }
        // The question and summary types are both backed by summaryList, since there is no
        // separate question list.
        if (isShowQuestion() && !summaryList.isNullOrEmpty()) {
            return true
        }
        if (isShowSummary() && !summaryList.isNullOrEmpty()) {
            return true
        }
        if (isShowOptions() && !optionsList.isNullOrEmpty()) {
            return true
        }
        return false
    }
}
