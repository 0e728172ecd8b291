/*
 * Carries a status code, a message and an optional StarStockUser, and lets the whole result travel
 * through an Android Parcel. writeToParcel and the private Parcel constructor must handle the same
 * fields in the same order: code, msg, a 0/1 presence flag, then the nested user's own fields.
 */
package com.sina.ggt.httpprovidermeta.data.quote.select

import android.os.Parcel
import android.os.Parcelable

/**
 * @Description 星股诊断
 */
class StarStockDiagnosisResult(
    val code: Int,
    val msg: String,
    val data: StarStockUser? = null
) : Parcelable {
    private constructor(p: Parcel) : this(
        p.readInt(),
        p.readString()!!,
        if (p.readInt() == 0) null else StarStockUser.CREATOR.createFromParcel(p)
    )

    override fun describeContents() = 0

    override fun writeToParcel(p: Parcel, flags: Int) {
        with(p) {
            writeInt(code)
            writeString(msg)
            // The 0/1 flag lets the constructor tell a null user apart from one whose fields
            // follow.
            if (data == null)
                writeInt(0)
            else {
                writeInt(1)
                data.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StarStockDiagnosisResult> {
            override fun createFromParcel(source: Parcel): StarStockDiagnosisResult {
                return StarStockDiagnosisResult(source)
            }

            override fun newArray(size: Int): Array<StarStockDiagnosisResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
