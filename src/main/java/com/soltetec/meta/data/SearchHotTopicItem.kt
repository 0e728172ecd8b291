/*
 * Holds one search topic result and flattens it to and from an Android Parcel so it can travel
 * between components. writeToParcel and CREATOR.createFromParcel share one field order. Each
 * nullable number, the extra object and the stock list is preceded by an int flag: 0 for null, 1
 * for present. Strings carry their own null marker. A field that is added or moved must change
 * both methods at the same position.
 */
package com.soltetec.meta.data

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.lorneza.data.Stock

/**
 * 搜索话题模型
 * */
data class SearchHotTopicItem(var topicId: Int? = 0, var topicType: Int? = 0, var topicName: String? = "",
                              var secondImage: String? = "",
                              var releaseTime: Long? = 0,
                              val newsId: String? = null,
                              val name: String? = "",
                              var extra: HotTopicExtra? = null,
                              var relationStock: List<Stock>? = null,
                              var typeSign: String? = null) : Parcelable {

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Android looks
         * up when it unparcels this type.
         */
        companion object CREATOR : Parcelable.Creator<SearchHotTopicItem> {
                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(parcel: Parcel): SearchHotTopicItem {
                        // Arguments are read in constructor order, which matches the write order.
                        // For example, a topicId of 5 was written as 1, 5 and reads back as 5. A
                        // null topicId was written as a single 0 and reads back as null without
                        // consuming a value.
                        return parcel.run {
                            SearchHotTopicItem(
                                    if (readInt() == 0) null else readInt(),
                                    if(readInt() == 0) null else readInt(),
                                    readString(),
                                    readString(),
                                    if (readInt() == 0) null else readLong(),
                                    readString(),
                                    readString(),
                                    if (readInt() == 0) null else parcelableCreator<HotTopicExtra>().createFromParcel(this),
                                    // Entries are kept as read, including null ones
                                    if (readInt() == 0) null else ArrayList<Stock?>().apply {
                                            (1..readInt()).map {
                                                    // A count of 0 makes the range 1..0 empty, so
                                                    // nothing is read and an empty list results.
                                                    // Otherwise one Stock is read for each counted
                                                    // entry.
                                                    val readParcelable = parcel.readParcelable<Stock>(SearchHotTopicItem::class.java.classLoader)
                                                    add(readParcelable)
                                            }
                                    } as List<Stock>,
                                    readString()
                            )
                        }
                }

                override fun newArray(size: Int): Array<SearchHotTopicItem?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
                out.apply {
                        if(topicId == null) { writeInt(0) } else {writeInt(1); writeInt(topicId!!)}
                        if(topicType == null) { writeInt(0) } else {writeInt(1); writeInt(topicType!!)}
                        writeString(topicName)
                        writeString(secondImage)
                        if(releaseTime == null) { writeInt(0) } else {writeInt(1); writeLong(releaseTime!!)}
                        writeString(newsId)
                        writeString(name)
                        // extra is written with its own writeToParcel and no class name, so it
                        // must be read back through the HotTopicExtra creator rather than
                        // readParcelable.
                        if(extra == null) { writeInt(0) } else {writeInt(1); extra!!.writeToParcel(out, flags)}
                        // The size goes before the entries so the reader knows how many
                        // readParcelable calls to make.
                        if(relationStock == null) { writeInt(0) } else {writeInt(1); writeInt(relationStock!!.size)
                                relationStock?.forEach { writeParcelable(it, flags) }
                        }
                        writeString(typeSign)
                }
        }


        /**
         * 是否是文章类型
         * */
        fun isArticle() = "1" == typeSign
}
