/*
 * Holds one app version record from the update service and implements Parcelable by hand, so it
 * can travel in Intents and Bundles. The force and enable flags are ints, read through canForce
 * and canEnable.
 */
package com.nortevio.downloadapk.data

import android.os.Parcel
import android.os.Parcelable

data class UpdateVersionBean(
    var id: Int = 0,
    var channel: String? = "",
    var version: String? = "",//版本号
    var force: Int = 0,//是否强制更新
    var enable: Int = 0, //是否可用 1 可用 0不可用
    var osName: String? = "",//android /ios
    var downloadUrl: String? = "",
    var description: String? = "",
    var createUser: String? = "",
    var updateUser: String? = "",
    var createTime: String? = "",
    var updateTime: String? = ""
):Parcelable{
    /**
     * Only the exact value 1 counts; 0 or any other number gives false.
     */
    fun canForce(): Boolean {
        return force == 1
    }

    fun canEnable():Boolean{
        return enable == 1
    }
    /**
     * Writes the twelve fields in constructor order: an int, two strings, two ints, then seven
     * strings. createFromParcel reads them back by position, so adding or reordering a field means
     * changing both places together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(channel)
        dest.writeString(version)
        dest.writeInt(force)
        dest.writeInt(enable)
        dest.writeString(osName)
        dest.writeString(downloadUrl)
        dest.writeString(description)
        dest.writeString(createUser)
        dest.writeString(updateUser)
        dest.writeString(createTime)
        dest.writeString(updateTime)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateVersionBean> = object : Parcelable.Creator<UpdateVersionBean> {
            override fun createFromParcel(source: Parcel): UpdateVersionBean {
                return UpdateVersionBean(
                        source.readInt(),
                        source.readString(),
                        source.readString(),
                        source.readInt(),
                        source.readInt(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString()
                )
            }

            // Returns an array of the requested size with every slot null, as Parcelable.Creator
            // requires.
            override fun newArray(size: Int): Array<UpdateVersionBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
