/*
 * Holds one column's display and follow data and carries it between Android components as a
 * Parcelable. writeToParcel writes the nested NewsAttr first, then each constructor field in
 * declaration order, and CREATOR reads them back in that same order. Because of this, both must
 * change together. The four body properties are not written to the parcel, so a rebuilt copy has
 * their default values.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcel
import android.os.Parcelable

data class ColumnInfo(
    val attributes: NewsAttr,
    //背景图片
    val backImage: String,
    //栏目分类
    val category: String,
    //栏目code
    val code: String,
    //栏目类型
    val columnType: Int,
    //关注数
    var concernCount: Long,
    //文章数
    val count: Int,
    //封面图片
    val coverImage: String,
    //描述
    val description: String,
    //头像
    val image: String,
    //简介
    val introduction: String,
    //是否关注
    var isConcern: Int,
    //是否推送
    val isPushMessage: Int,
    //栏目名称
    val name: String,
    //关联类型
    val refType: String?,
    //摘要
    val summary: String
) : Parcelable {
    //跟踪
    var trackTitle: String = ""
    var trackSource: String = ""
    val newsId: String = ""
    val newsTitle: String = ""

    /**
     * Only an isConcern of exactly 1 counts as followed; 0 or any other value reads as not
     * followed.
     */
    fun isFocus() = isConcern == 1

    /**
     * The write order here must match createFromParcel field by field, because a Parcel has no
     * field names. A skipped or reordered field shifts every later read.
     */
    override fun writeToParcel(p: Parcel, flags: Int) {
        // The attributes fields sit inline ahead of backImage, which is why createFromParcel reads
        // them through NewsAttr.CREATOR before anything else.
        attributes.writeToParcel(p, flags)
        p.writeString(backImage)
        p.writeString(category)
        p.writeString(code)
        p.writeInt(columnType)
        // concernCount is a Long, paired with readLong; writing an Int here would misalign all
        // following fields.
        p.writeLong(concernCount)
        p.writeInt(count)
        p.writeString(coverImage)
        p.writeString(description)
        p.writeString(image)
        p.writeString(introduction)
        p.writeInt(isConcern)
        p.writeInt(isPushMessage)
        p.writeString(name)
        p.writeString(refType)
        p.writeString(summary)
    }

    /**
     * 0 marks that the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ColumnInfo> = object : Parcelable.Creator<ColumnInfo> {
            override fun createFromParcel(parcel: Parcel): ColumnInfo {
                return ColumnInfo(
                    attributes = NewsAttr.CREATOR.createFromParcel(parcel),
                    backImage = parcel.readString(),
                    category = parcel.readString(),
                    code = parcel.readString(),
                    columnType = parcel.readInt(),
                    concernCount = parcel.readLong(),
                    count = parcel.readInt(),
                    coverImage = parcel.readString(),
                    description = parcel.readString(),
                    image = parcel.readString(),
                    introduction = parcel.readString(),
                    isConcern = parcel.readInt(),
                    isPushMessage = parcel.readInt(),
                    name = parcel.readString(),
                    refType = parcel.readString(),
                    summary = parcel.readString())
            }

            // Returns an array of nulls of the requested size, for the Parcelable framework to
            // fill.
            override fun newArray(size: Int): Array<ColumnInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

}
