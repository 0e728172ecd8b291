/*
 * Holds the settings for one rank list page and writes them to and reads them from an Android
 * Parcel by hand. These settings are the title, the rank page, the plate fields, the source, the
 * tab position and the sort config. writeToParcel and SlideModelCreator.createFromParcel must
 * handle the fields in the same order. Each nullable field is written as an int flag first, 0 for
 * null and 1 for present, and the reader checks that flag before it reads the value. equals and
 * hashCode both cover all eight constructor fields, so they must be changed together.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.rank

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.soltetec.newstar.module.quote.quote.quotelist.model.QuoteRankPage
import com.soltetec.newstar.module.quote.quote.quotelist.model.RankSortConfig

data class QuoteListSlideModel(
    var title: String = "",
    var rankPage: QuoteRankPage? = null,
    var extra: String = "", // 代表板块
    var bkType: String = "", // 代表板块类型
    var source: String = "other", // 代表页面来源
    var bkSource: String = "",
    var position: Int = 0, // 用于判断在tab中的位置
    var sortConfig: RankSortConfig? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares every constructor field, so two separately built models with the same values are
     * equal. Any new field has to be added here and in hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuoteListSlideModel) return false
        if (title != other.title) return false
        if (rankPage != other.rankPage) return false
        if (extra != other.extra) return false
        if (bkType != other.bkType) return false
        if (source != other.source) return false
        if (bkSource != other.bkSource) return false
        if (position != other.position) return false
        if (sortConfig != other.sortConfig) return false
        return true
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 at each step. A null
     * rankPage or sortConfig adds 0.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + (rankPage?.hashCode() ?: 0)
        result = 31 * result + extra.hashCode()
        result = 31 * result + bkType.hashCode()
        result = 31 * result + source.hashCode()
        result = 31 * result + bkSource.hashCode()
        result = 31 * result + position
        result = 31 * result + (sortConfig?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // A present rankPage writes 1 and then its enum name, while a null one writes only 0.
        // createFromParcel turns the name back into a value with QuoteRankPage.valueOf, so
        // renaming an enum constant breaks parcels written before the rename.
        parcel.writeInt(if (rankPage == null) 0 else 1).apply {
            rankPage?.also {
                parcel.writeString(it.name)
            }
        }
        parcel.writeString(extra)
        parcel.writeString(bkType)
        parcel.writeString(source)
        parcel.writeString(bkSource)
        parcel.writeInt(position)
        // sortConfig uses the same flag scheme: it writes 0 alone, or 1 followed by
        // RankSortConfig's own fields.
        parcel.writeInt(if (sortConfig == null) 0 else 1).apply {
            sortConfig?.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuoteListSlideModel> = SlideModelCreator()
    }

    class SlideModelCreator : Parcelable.Creator<QuoteListSlideModel> {
        /**
         * Reads in exactly the order writeToParcel wrote. The !! on each string holds because the
         * writer always writes a non-null String for those fields.
         */
        override fun createFromParcel(parcel: Parcel): QuoteListSlideModel {
            return QuoteListSlideModel(
                title = parcel.readString()!!,
                rankPage = parcel.readInt().let {
                    if (it == 0) null else QuoteRankPage.valueOf(parcel.readString()!!)
                },
                extra = parcel.readString()!!,
                bkType = parcel.readString()!!,
                source = parcel.readString()!!,
                bkSource = parcel.readString()!!,
                position = parcel.readInt(),
                sortConfig = parcel.readInt().let {
                    // parcelableCreator uses RankSortConfig's CREATOR, so the bytes it reads must
                    // be exactly those that RankSortConfig.writeToParcel wrote after the flag.
                    if (it == 0) null else parcelableCreator<RankSortConfig>().createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<QuoteListSlideModel?> {
            return arrayOfNulls(size)
        }
    }
}
