/*
 * Carries a recommendation card's name, code, flag and metrics, and flattens them into a Parcel;
 * createFromParcel must read the fields in exactly the order writeToParcel writes them.
 */
package com.soltetec.meta.ui.activity.home.discover.model

import android.os.Parcel
import android.os.Parcelable

data class DiscoverRecommendCardData(
  val name: String? = "",
  val code: String? = "",
  val flag: Int? = 0,
  val metrics: List<MetricData>? = null
) : Parcelable {

  // Nullable values are written with a leading 0/1 presence marker
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(name)
    parcel.writeString(code)
    val flag = flag
    if (flag == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(flag)
    }
    val metrics = metrics
    if (metrics == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(metrics.size)
      for (data in metrics) {
        // Items carry no marker of their own; the count written above tells the reader how many to
        // read.
        data.writeToParcel(parcel, flags)
      }
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<DiscoverRecommendCardData> {
    override fun createFromParcel(parcel: Parcel): DiscoverRecommendCardData {
      val name = parcel.readString()
      val code = parcel.readString()
      // Only a non-zero marker triggers the second read, e.g. flag 3 is written as 1 then 3 and
      // read back as 3.
      val flag = if (parcel.readInt() == 0) null else parcel.readInt()
      var metrics: ArrayList<MetricData>? = null
      if (parcel.readInt() != 0) {
        val size = parcel.readInt()
        // Capacity is preset to the written count.
        metrics = ArrayList(size)
        for (i in 0 until size) {
          metrics.add(MetricData.createFromParcel(parcel))
        }
      }
      return DiscoverRecommendCardData(name, code, flag, metrics)
    }

    override fun newArray(size: Int): Array<DiscoverRecommendCardData?> {
      return arrayOfNulls(size)
    }
  }
}
