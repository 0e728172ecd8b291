/*
 * Carries a nullable ratio with a type name and code, and writes them into an Android Parcel;
 * createFromParcel reads them back in exactly the order writeToParcel writes them.
 */
package com.soltetec.meta.data

import android.os.Parcel
import android.os.Parcelable

data class EmployeeDistribution(
        val ratioInSum: Double? = 0.0,
        val typeName: String? = "",
        val typeCode: String? = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A Parcel has no null form for a Double, so a flag comes first: null writes only 0, while
        // 0.5 writes 1 and then 0.5.
        ratioInSum?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(typeName)
        parcel.writeString(typeCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EmployeeDistribution> {
        override fun createFromParcel(parcel: Parcel): EmployeeDistribution {
            return EmployeeDistribution(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EmployeeDistribution?> {
            return arrayOfNulls(size)
        }
    }
}
