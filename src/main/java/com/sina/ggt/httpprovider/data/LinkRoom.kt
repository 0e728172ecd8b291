/*
 * Carries a linked live room across Android parcels and builds its display label. writeToParcel
 * and Creator, exposed as CREATOR, must agree on field order, including the presence flag that
 * lets a null roomType survive the trip. getContentString picks a label from roomType.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcel
import android.os.Parcelable

data class LinkRoom(
    val img: String? = "",
    val periodNo:String? = "",
    val roomNo:String? = "",
    val roomType:Int? = 0,
    val periodName:String? = "",
    val title:String? = ""
): Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(img)
            writeString(periodNo)
            writeString(roomNo)
            // presence flag, then the value
            if (roomType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(roomType)
            }
            writeString(periodName)
            writeString(title)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<LinkRoom> {
        override fun createFromParcel(parcel: Parcel): LinkRoom {
            return LinkRoom(
                img = parcel.readString(),
                periodNo = parcel.readString(),
                roomNo = parcel.readString(),
                roomType = with(parcel) { if (readInt() == 0) null else readInt() },
                periodName = parcel.readString(),
                title = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LinkRoom?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LinkRoom> = Creator()
    }

    /**
     * Builds the label from roomType: 1 gives "[视频直播]" plus title, adding "—" and periodName when
     * periodName is not empty, so title "A" and periodName "B" give "[视频直播]A—B". 0 gives "[图文直播]"
     * plus title. Null or any other value returns an empty string.
     */
    fun getContentString (): String {
        var prefix = ""
        val notNullTitle = title ?: ""
        when(roomType){
            Integer.parseInt("1")->{
                //视频直播
                val suffix = if(periodName.isNullOrEmpty()){
                    ""
                }else{
                    "—"+periodName
                }
                prefix += "[视频直播]"+ notNullTitle+suffix
            }
            Integer.parseInt("0")->{
                //图文直播
                prefix += "[图文直播]"+notNullTitle
            }
        }
        return prefix}
}
