/*
 * Describes one stock entry, with a nullable integer limitType plus market, name and symbol
 * strings, as a Parcelable. limitType is written as a presence flag plus value, then the three
 * strings in order. createFromParcel reads the same sequence back, so the two must stay in step.
 */
package com.soltetec.meta.data

import android.os.Parcel
import android.os.Parcelable

data class RiseFallBeanItem(
  val limitType:Int?=0,
  val market:String? ="",
  val name:String? ="",
  val symbol:String? ="",
):Parcelable{
  companion object CREATOR : Parcelable.Creator<RiseFallBeanItem> {
    /**
     * A 0 flag gives a null limitType; otherwise the next int is the value.
     */
    override fun createFromParcel(parcel: Parcel) = RiseFallBeanItem(
      if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString())

        override fun newArray(size: Int): Array<RiseFallBeanItem?> = arrayOfNulls(size)

    }
  override fun describeContents() = 0
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.apply {
      // For example, limitType 2 writes 1 then 2, and null writes only 0.
      limitType?.let {
        writeInt(1)
        writeInt(it)
      }?: writeInt(0)
      writeString(market)
      writeString(name)
      writeString(symbol)
    }
  }
}
