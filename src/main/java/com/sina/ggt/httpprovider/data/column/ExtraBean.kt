/*
 * Bundles a login source and a navigation source with an optional ColumnSensorBean and an optional
 * string map into one Parcelable. Each optional part is preceded by an int flag, 1 when present
 * and 0 when null, and createFromParcel checks the flags in the same order.
 */
package com.sina.ggt.httpprovider.data.column

import android.os.Parcel
import android.os.Parcelable
import java.util.HashMap

/**
 *  @description 一个自定义的关键参数，将其余业务所需要的信息都放到ExtraBean中传递
 */
data class ExtraBean(
    var loginSource: String,//登录来源
    var navSource: String,//跳转来源
    var columnSensorBean: ColumnSensorBean? = null,
    var liveRoomMap: HashMap<String,String>? = null
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(loginSource)
        parcel.writeString(navSource)
        columnSensorBean?.let {
            parcel.writeInt(1)
            // The nested bean is written inline, without its class name, so the reader must
            // rebuild it through ColumnSensorBean.CREATOR directly.
            it.writeToParcel(parcel,flags)
        } ?: parcel.writeInt(0)
        liveRoomMap?.let{
            parcel.writeInt(1)
            // The size comes before the entries so the reader knows how many pairs to read; for
            // example, two entries write 1, 2, k1, v1, k2, v2.
            parcel.writeInt(it.size)
            for ((k,v) in it){
                parcel.writeString(k)
                parcel.writeString(v)
            }

        }?:parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExtraBean> {
        override fun createFromParcel(parcel: Parcel): ExtraBean {
            // Both sources are non-null properties, so a null string read from the parcel throws
            // NullPointerException at the !!.
            return ExtraBean(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) ColumnSensorBean.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    // The map is built with nullable types to match readString, then cast to the
                    // property's non-null type arguments.
                    HashMap<String?,String?>(size).apply {
                        repeat(size) {
                            put(parcel.readString(), parcel.readString())
                        }
                    } as HashMap<String,String>
                } else null
            )
        }

        override fun newArray(size: Int): Array<ExtraBean?> {
            return arrayOfNulls(size)
        }
    }


}
