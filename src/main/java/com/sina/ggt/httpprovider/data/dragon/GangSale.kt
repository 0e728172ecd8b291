/*
 * Carries an optional code and name and makes them Parcelable: writeToParcel writes both strings,
 * and the private constructor reads them back in the same order.
 */
package com.sina.ggt.httpprovider.data.dragon

import android.os.Parcel
import android.os.Parcelable

data class GangSale(val code: String? = null, val name: String? = null) : Parcelable {
    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeString(code)
        out.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GangSale> {
        override fun createFromParcel(parcel: Parcel): GangSale {
            return GangSale(parcel)
        }

        override fun newArray(size: Int): Array<GangSale?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads code and then name, the order writeToParcel writes them; swapping either side would
     * swap the fields.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString())
}
