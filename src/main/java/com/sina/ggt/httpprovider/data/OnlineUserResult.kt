/*
 * Carries a single integer count, web, which Android can pass between components through a Parcel
 * using the CREATOR below.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcel
import android.os.Parcelable

data class OnlineUserResult(
    var web: Int
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only this int is written, and createFromParcel reads back exactly one int.
        out.writeInt(web)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnlineUserResult> = Creator()
    }

    class Creator : Parcelable.Creator<OnlineUserResult> {
        override fun createFromParcel(source: Parcel): OnlineUserResult {
            return OnlineUserResult(source.readInt())
        }

        override fun newArray(size: Int): Array<OnlineUserResult?> {
            return arrayOfNulls(size)
        }

    }
}
