/*
 * Holds the fields of one icon entry and moves them through an Android Parcel. writeToParcel
 * writes the fields in a fixed order. Each nullable Int and the list gets a 1/0 presence flag
 * before it. Creator.createFromParcel reads them back in that same order, so the two methods must
 * stay in step. The companion's CREATOR exposes the Creator as the static field the Parcelable
 * framework looks up.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcel
import android.os.Parcelable

data class IconListInfo(
        val appPlatform: String? = null,
        val content: String? = null,
        val createTime: String? = null,
        val iconUrl: String? = null,
        val id: Int? = 0,
        val jumpType: String? = null,
        val name: String? = null,
        val positionType: String? = null,
        val showState: Int? = 0,
        val sort: Int? = 0,
        val updateTime: String? = null,
        var image: String? = "",
        var code: String? = "",
        var isNeedLogin: String? = "",
        var downloadUrl: String? = "",
        var sourceId: Int? = 0,
        val permissionList: List<Int>? = emptyList(),
): Parcelable {
    /**
     * Only the exact string "1" yields true; null, the default "" or any other value yields false.
     */
    fun needsLogin(): Boolean = "1" == isNeedLogin // 1 需要登录

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.appPlatform)
        parcel.writeString(this.content)
        parcel.writeString(this.createTime)
        parcel.writeString(this.iconUrl)
        // Presence flag first: 0 means null and nothing follows, 1 means the value follows. For
        // example, id = 5 writes 1 then 5, and id = null writes only 0.
        if (this.id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.id as Int)
        }
        parcel.writeString(this.jumpType)
        parcel.writeString(this.name)
        parcel.writeString(this.positionType)
        if (this.showState == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.showState as Int)
        }
        if (this.sort == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.sort as Int)
        }
        parcel.writeString(this.updateTime)
        parcel.writeString(this.image)
        parcel.writeString(this.code)
        parcel.writeString(this.isNeedLogin)
        parcel.writeString(this.downloadUrl)
        if (this.sourceId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.sourceId as Int)
        }
        // Writes the flag, then the size, then each element in order, so [3, 7] becomes 1, 2, 3,
        // 7.
        if (this.permissionList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.permissionList!!.size)
            permissionList!!.forEach {
                parcel.writeInt(it)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<IconListInfo> {
        /**
         * Kotlin evaluates these named arguments in the order written, so the reads consume the
         * parcel in the order writeToParcel wrote it. A field added or moved in only one of the
         * two methods shifts every later read.
         */
        override fun createFromParcel(parcel: Parcel): IconListInfo {
            return IconListInfo(
                    appPlatform = parcel.readString(),
                    content = parcel.readString(),
                    createTime = parcel.readString(),
                    iconUrl = parcel.readString(),
                    id = if (parcel.readInt() == 0) null else parcel.readInt(),
                    jumpType = parcel.readString(),
                    name = parcel.readString(),
                    positionType = parcel.readString(),
                    showState = if (parcel.readInt() == 0) null else parcel.readInt(),
                    sort = if (parcel.readInt() == 0) null else parcel.readInt(),
                    updateTime = parcel.readString(),
                    image = parcel.readString(),
                    code = parcel.readString(),
                    isNeedLogin = parcel.readString(),
                    downloadUrl = parcel.readString(),
                    sourceId = if (parcel.readInt() == 0) null else parcel.readInt(),
                    permissionList = if(parcel.readInt() == 0) null else mutableListOf<Int>().apply {
                        repeat(parcel.readInt()) {
                            add(parcel.readInt())
                        }
                    }
            )
        }

        override fun newArray(size: Int): Array<IconListInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IconListInfo> = Creator()
    }
}
