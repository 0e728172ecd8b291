/*
 * Holds a name, a code and an optional metric list, and moves them through a Parcel by hand.
 * writeToParcel writes the name, the code, a presence flag, the list size and then each
 * MetricData. createFromParcel must read in exactly that order, or every later read shifts onto
 * the wrong value.
 */
package com.soltetec.meta.ui.activity.home.discover.model

import android.os.Parcel
import android.os.Parcelable

data class DiscoverCardMetricData(
    val name: String? = "",
    val code: String? = "",
    val metrics: List<MetricData>? = null
)  : Parcelable {

    companion object CREATOR : Parcelable.Creator<DiscoverCardMetricData> {
        override fun createFromParcel(parcel: Parcel): DiscoverCardMetricData {
            val name = parcel.readString()
            val code = parcel.readString()
            // a leading 0 marks a null list, otherwise the size and the items follow
            val metrics = if (parcel.readInt() == 0) {
                null
            } else {
                // For example, two metrics are written as 1, 2 and then each item, while an empty
                // list is written as 1, 0 and comes back empty, not null.
                val size = parcel.readInt()
                ArrayList<MetricData>(size).apply {
                    repeat(size) {
                        add(MetricData.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            return DiscoverCardMetricData(name, code, metrics)
        }

        override fun newArray(size: Int): Array<DiscoverCardMetricData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(code)
        if (metrics == null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(metrics.size)
            for (metric in metrics) {
                metric.writeToParcel(parcel, flags)
            }
        }
    }
}
