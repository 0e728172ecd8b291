/*
 * Wraps a single nullable task id so it can be passed as a Parcelable. The id is written as one
 * string, and Creator reads it back the same way.
 */
package com.soltetec.meta.data

import android.os.Parcel
import android.os.Parcelable

data class VirtualPushMessageData(val taskId: String?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(taskId)
    }

    class Creator : Parcelable.Creator<VirtualPushMessageData> {
        override fun createFromParcel(source: Parcel): VirtualPushMessageData =
            VirtualPushMessageData(source.readString())

        override fun newArray(size: Int): Array<VirtualPushMessageData?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * The static CREATOR field is the one Android uses to rebuild instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VirtualPushMessageData> = Creator()
    }
}
