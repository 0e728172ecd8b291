/*
 * Describes one card metric plus add/delete icon flags, and flattens itself into a Parcel that
 * DiscoverRecommendCardData embeds inline in its metric lists.
 */
package com.soltetec.meta.ui.activity.home.discover.model

import android.os.Parcel
import android.os.Parcelable

data class MetricData(
  val intent: String? = "",
  val metric: String? = "", // 指标code
  val type: String? = "", // 指标名称
  var showAddIcon: Boolean = true,
  var showDeleteIcon: Boolean = true
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(intent)
    parcel.writeString(metric)
    parcel.writeString(type)
    // Booleans go out as 1 or 0; on read any non-zero int counts as true.
    parcel.writeInt(if (showAddIcon) 1 else 0)
    parcel.writeInt(if (showDeleteIcon) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<MetricData> {
    override fun createFromParcel(parcel: Parcel): MetricData {
      // Arguments evaluate left to right, matching the write order.
      return MetricData(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
      )
    }

    override fun newArray(size: Int): Array<MetricData?> {
      return arrayOfNulls(size)
    }
  }

}
