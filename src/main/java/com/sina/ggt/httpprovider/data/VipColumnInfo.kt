/*
 * Carries column display data between Android components by writing fields to a Parcel and reading
 * them back through Creator in the same order. Each nullable Long field is preceded by an int
 * flag, 0 for null and 1 for present, and the Boolean travels as an int.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcel
import android.os.Parcelable

data class VipColumnInfo(
  val backImage: String?,
  val backgroundImage: String?,
  val code: String?,
  val fistNewsShowTime: Long? = 0,
  val hitCount: Int,
  val image: String?,
  val introduction: String?,
  val advertiseImage: String?,
  val name: String?,
  val summary: String?,
  val columnImage: String?,
  val concernCount:Long?,
  var isRead: Boolean
) : Parcelable {
  /**
   * These three track and tab fields are not written to the parcel, so a copy built by Creator has
   * them empty.
   */
  var trackSource: String = ""
  var trackTitle: String = ""
  var tabTitle: String = ""

  /**
   * Field order here must match the argument order in createFromParcel exactly, so adding or
   * reordering a field means changing both.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(backImage)
    out.writeString(backgroundImage)
    out.writeString(code)
    if (fistNewsShowTime == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeLong(fistNewsShowTime)
    }
    out.writeInt(hitCount)
    out.writeString(image)
    out.writeString(introduction)
    out.writeString(advertiseImage)
    out.writeString(name)
    out.writeString(summary)
    out.writeString(columnImage)
    if (concernCount == null){
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeLong(concernCount)
    }
    // Written as 1 or 0, and the reader treats any nonzero int as true.
    out.writeInt(if (isRead) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  class Creator : Parcelable.Creator<VipColumnInfo> {
    override fun createFromParcel(parcel: Parcel): VipColumnInfo {
      return VipColumnInfo(
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          if (parcel.readInt() == 0) null else parcel.readLong(),
          parcel.readInt(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          if (parcel.readInt() == 0) null else parcel.readLong(),
          parcel.readInt() != 0
      )
    }

    override fun newArray(size: Int): Array<VipColumnInfo?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<VipColumnInfo> = Creator()
  }
}
