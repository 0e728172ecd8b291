/*
 * Carries one news item between Android components as a Parcelable. writeToParcel writes the seven
 * fields in constructor order, and Creator.createFromParcel reads them back in that same order, so
 * the two must change together. The read flag is stored as an int: 1 for true, 0 for false.
 */
package com.sina.ggt.httpprovider.data.quote

import android.os.Parcel
import android.os.Parcelable

/**
 * 新闻实体类，实现Parcelable
 * @param read 是否已读
 */
data class NewsDeliver(
    var content: String,
    var title: String,
    var time: Long,
    var date: String,
    var catename: String,
    var uniquekey: String,
    var read: Boolean
) : Parcelable {

    fun haveRead():Boolean{
        return read;
    }

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(content)
            writeString(title)
            writeLong(time)
            writeString(date)
            writeString(catename)
            writeString(uniquekey)
            writeInt(if (read == true) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<NewsDeliver> {
        override fun createFromParcel(parcel: Parcel): NewsDeliver {
            return with(parcel) {
                NewsDeliver(parcel.readString(), readString(), readLong(), readString(), readString(), readString(), readInt() != 0)
            }
        }

        override fun newArray(size: Int): Array<NewsDeliver?> {
            return arrayOfNulls(size);
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a plain static field with no getter, which is how the platform
         * finds a Parcelable's creator.
         */
        @kotlin.jvm.JvmField
        val CREATOR: Parcelable.Creator<NewsDeliver> = Creator()
    }

}
