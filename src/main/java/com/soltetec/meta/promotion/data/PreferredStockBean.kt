/*
 * Holds an optional stock name, market and symbol, and lets it travel in a Parcel by writing and
 * reading the three strings in the same fixed order.
 */
package com.soltetec.meta.promotion.data

import android.os.Parcel
import android.os.Parcelable

data class PreferredStockBean(
    val name: String?,
    val market: String?,
    val symbol: String?
): Parcelable {

  /**
   * Order must match createFromParcel exactly. Null fields are written as null strings.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(name)
    parcel.writeString(market)
    parcel.writeString(symbol)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<PreferredStockBean> {
    override fun createFromParcel(parcel: Parcel): PreferredStockBean {
      return PreferredStockBean(
          parcel.readString(),
          parcel.readString(),
          parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<PreferredStockBean?> {
      return arrayOfNulls(size)
    }
  }
}
