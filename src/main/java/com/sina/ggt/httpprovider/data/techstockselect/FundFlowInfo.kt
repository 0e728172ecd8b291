package com.sina.ggt.httpprovider.data.techstockselect

import android.os.Parcel
import android.os.Parcelable

/**
 * The fund-flow part of a selected stock's detail (TechnologyDetailInfo). The callers only carry
 * it through a Parcel and read none of its fields, so it writes and reads nothing.
 */
class FundFlowInfo() : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FundFlowInfo> = object : Parcelable.Creator<FundFlowInfo> {
            override fun createFromParcel(source: Parcel) = FundFlowInfo()
            override fun newArray(size: Int): Array<FundFlowInfo?> = arrayOfNulls(size)
        }
    }
}
