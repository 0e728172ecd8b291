/*
 * Wraps a single Int named web so it can travel in an Android Parcel. writeToParcel and
 * createFromParcel each handle only that one value, so any new field must be added to both.
 */
package com.sina.ggt.httpprovidermeta.data

import android.os.Parcel
import android.os.Parcelable

data class OnlineUserResult(var web: Int) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(web)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<OnlineUserResult> = object : Parcelable.Creator<OnlineUserResult> {
            override fun createFromParcel(parcel: Parcel): OnlineUserResult {
                return OnlineUserResult(parcel.readInt())
            }

            override fun newArray(size: Int): Array<OnlineUserResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
