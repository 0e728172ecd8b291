/*
 * Carries one stock's market, product name, change rate and symbol through an Android Parcel, so
 * writeToParcel and Creator.createFromParcel must keep the same field order.
 */
package com.soltetec.meta.ui.fragment.plate.data

import android.os.Parcel
import android.os.Parcelable

data class PlateStockEntity(
    val market: String?,
    val prodName: String?,
    val pxChangeRate: Double?,
    val symbol: String?
):Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(market);
        out.writeString(prodName);
        // An int marker comes before the nullable rate: 0 means null and no double follows, and 1
        // means a double follows.
        if (pxChangeRate == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeDouble(pxChangeRate);
        }
        out.writeString(symbol);
    }

    override fun describeContents(): Int {
        return 0;
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlateStockEntity> =  Creator()
    }

    class Creator : Parcelable.Creator<PlateStockEntity> {
        override fun createFromParcel(parcel: Parcel): PlateStockEntity {
            // Arguments are read left to right in write order, and the rate's double is read only
            // when the marker is not 0.
            return PlateStockEntity(parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readDouble(), parcel.readString())
        }

        override fun newArray(size: Int): Array<PlateStockEntity?> {
            return arrayOfNulls(size)
        }
    }
}
