/*
 * Mutable attribute record that can travel through an Android Parcel: writeToParcel writes the
 * four fields in a fixed order, and the CREATOR's createFromParcel reads them back in that same
 * order to rebuild the object.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcel
import android.os.Parcelable

data class Attribute(
      var fenImage: String?,
      var deviceWidth: Int,
      var deviceHeight: Int,
      var pushType: Int
) : Parcelable {
      /**
       * Parcel values are read back by position, so this write order must match the argument order
       * in createFromParcel.
       */
      override fun writeToParcel(out: Parcel, flags: Int) {
            out.apply {
                  writeString(fenImage)
                  writeInt(deviceWidth)
                  writeInt(deviceHeight)
                  writeInt(pushType)
            }
      }

      override fun describeContents(): Int {
            return 0
      }
      companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Attribute> = Creator()
      }

      /**
       * Only pushType 1 counts as a screen recording; any other value returns false.
       */
      fun isScreenRecord() = pushType == 1


      class Creator : Parcelable.Creator<Attribute> {
            override fun createFromParcel(parcel: Parcel): Attribute {
                  parcel.apply {
                        return Attribute(readString(), readInt(), readInt(), readInt())
                  }
            }

            override fun newArray(size: Int): Array<Attribute?> {
                  return arrayOfNulls(size)
            }

      }
}
