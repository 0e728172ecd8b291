/*
 * Pairs a report period's display text with its timestamp, written to and rebuilt from a Parcel by
 * hand.
 */
package com.sina.ggt.httpprovider.data.weldetix

import android.os.Parcel
import android.os.Parcelable

/**
 * 机构资金流向 报告期
 */
data class ReportDateListData(
        var display: String? = "", // 显示时间
        var report: Long? = 0L     // 时间戳
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(display)
        // A 0/1 flag comes before the long so a null report survives the round trip;
        // createFromParcel must read the string, flag and long in this same order.
        if (report == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(report!!)
        }
    }

    class Creator : Parcelable.Creator<ReportDateListData> {
        override fun createFromParcel(source: Parcel): ReportDateListData {
            return ReportDateListData(source.readString(), if (source.readInt() == 0) null else source.readLong())
        }

        override fun newArray(size: Int): Array<ReportDateListData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android finds the Creator through this static field when it unparcels the object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ReportDateListData> = Creator()
    }
}
