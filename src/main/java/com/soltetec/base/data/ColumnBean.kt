/*
 * Holds column data that can be passed between Android components as a Parcelable. writeToParcel
 * writes the fields in constructor order, storing each nullable Int as a presence flag and then
 * its value. Creator reads them back in that same order, and CREATOR is where the platform finds
 * it.
 */
package com.soltetec.base.data

import android.os.Parcel
import android.os.Parcelable

data class ColumnBean(
        val backImage: String? = null,
        val category: String? = null,
        val code: String? = null,
        val columnType: Int? = null,
        val concernCount: Int? = null,
        val count: Int? = null,
        val coverImage: String? = null,
        val description: String? = null,
        val image: String? = null,
        val introduction: String? = null,
        val isConcern: Int? = null,
        val isPushMessage: Int? = null,
        val name: String? = null,
        val refType: String? = null,
        val summary: String? = null) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeString(backImage)
    writeString(category)
    writeString(code)
    // A null Int is written as a single 0 and a present one as 1 then the value, so columnType = 5
    // writes 1, 5.
    if (columnType == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeInt(columnType)
    }
    if (concernCount == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeInt(concernCount)
    }
    if (count == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeInt(count)
    }
    writeString(coverImage)
    writeString(description)
    writeString(image)
    writeString(introduction)
    if (isConcern == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeInt(isConcern)
    }
    if (isPushMessage == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeInt(isPushMessage)
    }
    writeString(name)
    writeString(refType)
    writeString(summary)
  }

  class Creator : Parcelable.Creator<ColumnBean> {
    /**
     * Reads must follow writeToParcel's sequence exactly, since arguments are positional; a
     * swapped line would shift every later field.
     */
    override fun createFromParcel(source: Parcel): ColumnBean = ColumnBean(
        source.readString(),
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun newArray(size: Int): Array<ColumnBean?> = arrayOfNulls(size)
  }

  companion object {
    /**
     * JvmField makes CREATOR a static Java field, the form Android looks up when recreating the
     * object.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ColumnBean> = Creator()
  }
}
