/*
 * Holds optional preference answers plus an optional PreferredStockBean, and writes them to a
 * Parcel so the same structure can be read back. The three strings go first, then an int marker
 * that says whether a nested stock follows.
 */
package com.soltetec.meta.promotion.data

import android.os.Parcel
import android.os.Parcelable

/**
 * @property preferredQuestion 用户自主回答的答案     (OPTIONAL)
 * @property preferredStock    意向股票  @see PreferredStockBean (OPTIONAL)
 */
data class StockPermissionExt(
  val preferredClass: String?,
  val preferredIntent: String?,
  val preferredQuestion: String?,
  val preferredStock: PreferredStockBean? = null
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(preferredClass)
    parcel.writeString(preferredIntent)
    parcel.writeString(preferredQuestion)
    // The marker is 0 for a missing stock and 1 when the bean's three strings follow, because the
    // reader needs to know whether to read them.
    if (preferredStock == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      preferredStock.writeToParcel(parcel, flags)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<StockPermissionExt> {
    override fun createFromParcel(parcel: Parcel): StockPermissionExt {
      // A marker of 0 gives null. Any other value reads a nested PreferredStockBean from the same
      // parcel position.
      return StockPermissionExt(
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readInt().let { if (it == 0) null else PreferredStockBean.CREATOR.createFromParcel(parcel) }
      )
    }

    override fun newArray(size: Int): Array<StockPermissionExt?> {
      return arrayOfNulls(size)
    }
  }
}
