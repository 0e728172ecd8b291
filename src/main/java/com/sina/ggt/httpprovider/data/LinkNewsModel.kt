/*
 * Carries a linked news item across Android parcels. writeToParcel writes the seven fields in a
 * fixed order, and Creator, published through CREATOR, reads them back in that same order.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcel
import android.os.Parcelable

data class LinkNewsModel(
    var columnCode: ArrayList<String> = arrayListOf(),
    var newsId : String = "",
    var appCode: String = "",
    var title : String = "",
    var img : String = "",
    var introduction : String = "",
    var dataType : Int = -1
):Parcelable{

    /**
     * The order of these writes is the wire format; createFromParcel must read each field in
     * exactly this order and with the same type.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeStringList(columnCode)
            writeString(newsId)
            writeString(appCode)
            writeString(title)
            writeString(img)
            writeString(introduction)
            writeInt(dataType)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LinkNewsModel> {
        override fun createFromParcel(parcel: Parcel): LinkNewsModel {
            return parcel.run {
                // The arguments follow the order of writeToParcel; a null string from readString
                // fails at the not-null assertion, and the string list is cast to ArrayList.
                LinkNewsModel(
                    createStringArrayList() as ArrayList<String>,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readInt()
                )
            }

        }

        override fun newArray(size: Int): Array<LinkNewsModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LinkNewsModel> = Creator()
    }
}
