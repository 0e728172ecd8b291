/*
 * Carries one stock's adjustment entry and lets Android pass it between components through a
 * Parcel. writeToParcel and createFromParcel must agree field by field: each nullable Boolean or
 * Double is written as an int flag (0 for null, 1 for present) followed by its value, while
 * strings are written directly.
 */
package com.sina.ggt.httpprovidermeta.data.dragon

import android.os.Parcel
import android.os.Parcelable

data class AdjustStockList(
    var  isAdjustIn:Boolean?=null,//是否为调入
    val market:String?=null,
    var lastPx:Double?=null,
    var  pxChangeRate:Double?=null,
    var increase:Double? =null,//股价涨幅

    val name:String?=null,
    val symbol:String?=null//股票代码
):Parcelable{
    companion object CREATOR : Parcelable.Creator<AdjustStockList> {
        override fun createFromParcel(parcel: Parcel): AdjustStockList {
            // Arguments are evaluated left to right, so the reads follow the exact write order;
            // reordering the constructor parameters would misalign every later field.
            return AdjustStockList(
                if(parcel.readInt()==0) null else parcel.readInt() != 0,
                      parcel.readString(),
                 if(parcel.readInt()==0) null else parcel.readDouble(),
                if(parcel.readInt()==0) null else parcel.readDouble(),
                if(parcel.readInt()==0) null else parcel.readDouble(),
                 parcel.readString(),
                         parcel.readString()

            )
        }

        override fun newArray(size: Int): Array<AdjustStockList?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, true is written as 1 then 1, and null as a single 0 with no value after it.
        if (isAdjustIn==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if (isAdjustIn!!) 1 else 0)
        }

        parcel.writeString(market)
        if (lastPx==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeDouble(lastPx!!)
        }
        if (pxChangeRate==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeDouble(pxChangeRate!!)
        }
        if (increase==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeDouble(increase!!)
        }

        parcel.writeString(name)
        parcel.writeString(symbol)


    }
}
