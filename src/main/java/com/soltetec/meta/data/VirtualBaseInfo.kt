/*
 * Holds a stock's basic profile and moves it across Android Parcels. writeToParcel writes the
 * fields in a fixed order, and CREATOR.createFromParcel reads them back in that same order, so the
 * two must be changed together. Nullable strings go straight through writeString and readString.
 * Each nullable number is written as an int flag, 0 for null, or 1 followed by the value.
 */
package com.soltetec.meta.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 基础信息
 */
data class VirtualBaseInfo(
    var market: String? = null,// 市场
    var industryName: String? = null,
    var symbol: String? = null,// 股票代码
    var firstHolder: String? = null,// 第一大股东
    var pctTotalShares: Double? = null,
    var establishmentDate:Long? = null,
    var tradingDay: Long? = null,// 交易日期
    var controllerName: String? = null,
    var name: String? = null,// 股票名称
    var listedDate:Long? = null, // 上市日期
    var industryCode:String? = null,

) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.market)
        out.writeString(this.industryName)
        out.writeString(this.symbol)
        out.writeString(this.firstHolder)
        // A null pctTotalShares writes only 0. A value of 12.5 writes 1 and then 12.5, so the
        // reader knows whether a double follows.
        if (this.pctTotalShares == null) out.writeInt(0) else {out.writeInt(1); out.writeDouble(this.pctTotalShares!!)}
        if (this.establishmentDate == null) out.writeInt(0) else {out.writeInt(1); out.writeLong(this.establishmentDate!!)}
        if (this.tradingDay == null) out.writeInt(0) else {out.writeInt(1); out.writeLong(this.tradingDay!!)}
        out.writeString(this.controllerName)
        out.writeString(this.name)
        if (this.listedDate == null) out.writeInt(0) else {out.writeInt(1);out.writeLong(this.listedDate!!)}
        out.writeString(this.industryCode)

    }

    companion object CREATOR : Parcelable.Creator<VirtualBaseInfo> {
        /**
         * Each read must line up with writeToParcel. Skipping or reordering one read shifts every
         * later field.
         */
        override fun createFromParcel(parcel: Parcel) = VirtualBaseInfo(
            market = parcel.readString(),
            industryName = parcel.readString(),
            symbol = parcel.readString(),
            firstHolder = parcel.readString(),
            pctTotalShares = if (parcel.readInt()==0) null else parcel.readDouble(),
            establishmentDate = if (parcel.readInt()==0) null else parcel.readLong(),
            tradingDay = if (parcel.readInt()==0) null else parcel.readLong(),
            controllerName = parcel.readString(),
            name = parcel.readString(),
            listedDate =  if (parcel.readInt()==0) null else parcel.readLong(),
            industryCode = parcel.readString(),
        )
        /**
         * Returns an all-null array of the requested size.
         */
        override fun newArray(size: Int) = arrayOfNulls<VirtualBaseInfo>(size)

    }
}
