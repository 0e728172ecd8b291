/*
 * Holds a publisher record and lets Android pass it between components as a Parcel. writeToParcel
 * writes the fields in declaration order, and the Parcel constructor reads them back in that same
 * order, so the two must always change together. Each nullable non-string field is preceded by an
 * int flag: 0 for null, 1 for present. Strings are written with no flag. CREATOR is what the
 * framework calls to rebuild instances.
 */
package com.sina.ggt.httpprovider.live.data

import android.os.Parcel
import android.os.Parcelable

data class PublisherData(
        var attribute: PublisherAttribute? = null,
        var createTime: Long? = null,
        var createUser: String? = "",
        var functionTypeList: List<Int>? = null,
        var id: String? = "",
        var introduction: String? = "",
        var logo: String? = "",
        var name: String? = "",
        var realName: String? = "",
        var sortNum: Int? = null,
        var status: Int? = null,
        var updateTime: Long? = null,
        var updateUser: String? = "",
        var businessType: String? = ""
) : Parcelable {
    /**
     * Reads fields strictly in the order writeToParcel wrote them, so one missed or extra read
     * shifts every later value.
     */
    constructor(source: Parcel) : this(
            source.readInt().let {
                when (it) {
                    // A 0 flag means the writer stored null and wrote nothing more for this field.
                    0 -> null
                    else -> PublisherAttribute.CREATOR.createFromParcel(source)
                }
            },
            source.readInt().let {
                when (it) {
                    0 -> null
                    else -> source.readLong()
                }
            },
            source.readString(),
            source.readInt().let {
                when (it) {
                    0 -> null
                    else -> {
                        // The element count comes before the elements. For example, the ints 1, 2,
                        // 5, 7 give the list [5, 7].
                        val size = source.readInt()
                        val list = mutableListOf<Int>()
                        for (i in 0 until size) {
                            list.add(source.readInt())
                        }
                        list
                    }
                }
            },
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt().let {
                when (it) {
                    0 -> null
                    else -> source.readInt()
                }
            },
            source.readInt().let {
                when (it) {
                    0 -> null
                    else -> source.readInt()
                }
            },
            source.readInt().let {
                when (it) {
                    0 -> null
                    else -> source.readLong()
                }
            },
            source.readString(),
            source.readString()
    )

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        when (attribute) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                // The attribute writes its own fields inline here, and PublisherAttribute.CREATOR
                // reads them back in the constructor.
                attribute!!.writeToParcel(dest, flags)
            }
        }
        when (createTime) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeLong(createTime!!)
            }
        }
        // Strings carry no flag, because writeString accepts null and readString returns it.
        writeString(createUser)
        when (functionTypeList) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                // The size is written before the elements so the reader knows how many ints belong
                // to the list.
                writeInt(functionTypeList!!.size)
                for (functionType in functionTypeList!!) {
                    writeInt(functionType)
                }
            }
        }
        writeString(id)
        writeString(introduction)
        writeString(logo)
        writeString(name)
        writeString(realName)
        when (sortNum) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(sortNum!!)
            }
        }
        when (status) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(status!!)
            }
        }
        when (updateTime) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeLong(updateTime!!)
            }
        }
        writeString(updateUser)
        writeString(businessType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PublisherData> = object : Parcelable.Creator<PublisherData> {
            override fun createFromParcel(source: Parcel): PublisherData = PublisherData(source)
            override fun newArray(size: Int): Array<PublisherData?> = arrayOfNulls(size)
        }
    }
}
