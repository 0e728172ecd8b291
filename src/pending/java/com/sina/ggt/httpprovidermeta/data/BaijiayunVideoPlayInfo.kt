/*
 * Parcels an optional BaijiayunVideoConfig by writing a presence flag before it. The flag is 0 for
 * null, or 1 followed by the config's own string.
 */
package com.sina.ggt.httpprovidermeta.data

import android.os.Parcel
import android.os.Parcelable

data class BaijiayunVideoPlayInfo(var high: BaijiayunVideoConfig?) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The nested config is written inline with no type tag, so this flag is the only way the
        // reader can tell that it is absent.
        if (high == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            high!!.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        final val CREATOR: Parcelable.Creator<BaijiayunVideoPlayInfo> = Creator()
    }

    class Creator : Parcelable.Creator<BaijiayunVideoPlayInfo> {

        override fun newArray(size: Int) = arrayOfNulls<BaijiayunVideoPlayInfo>(size)

        /**
         * Any flag other than 0 counts as present, so the next value read must be the config's url
         * string.
         */
        override fun createFromParcel(parcel: Parcel) = BaijiayunVideoPlayInfo(
                if (parcel.readInt() == 0)
                    null
                else
                    BaijiayunVideoConfig.CREATOR.createFromParcel(parcel))
    }
}
