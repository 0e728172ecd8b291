/*
 * Holds one record of market, symbol and name strings plus seven nullable Double scores, and
 * carries it across Android Parcel boundaries. writeToParcel and CREATOR.createFromParcel must
 * agree on one field order: market, symbol, four doubles, name, three doubles. Each nullable
 * Double is preceded by an int flag so that nulls survive the round trip.
 */
package com.soltetec.meta.data

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

data class VirtualDiagnosisScore(
    var market: String? = null,
    var symbol: String? = null,
    var appraisement: Double? = null,
    var debtPayingAbility: Double? = null,
    var growthAbility: Double? = null,
    var tradingDay: Double? = null,
    var name: String? = null,
    var cashFlow: Double? = null,
    var profitAbility: Double? = null,
    var operationAbility: Double? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the constructor argument order read back in
     * createFromParcel, so adding or reordering a field means changing both places.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(market)
        out.writeString(symbol)
        // Example: appraisement = 3.5 writes int 1 and then double 3.5, while null writes only int
        // 0 and no double follows.
        if (appraisement == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            appraisement?.let { out.writeDouble(it) }
        }
        if (debtPayingAbility == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            debtPayingAbility?.let { out.writeDouble(it) }
        }
        if (growthAbility == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            growthAbility?.let { out.writeDouble(it) }
        }
        if (tradingDay == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            tradingDay?.let { out.writeDouble(it) }
        }
        // name is written between tradingDay and cashFlow, matching its constructor position
        // rather than sitting with the other strings.
        out.writeString(name)
        if (cashFlow == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            cashFlow?.let { out.writeDouble(it) }
        }
        if (profitAbility == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            profitAbility?.let { out.writeDouble(it) }
        }
        if (operationAbility == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            operationAbility?.let { out.writeDouble(it) }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VirtualDiagnosisScore> {
            override fun createFromParcel(parcelable: Parcel): VirtualDiagnosisScore {
                // Kotlin evaluates arguments left to right, so each readInt flag is read just
                // before its own readDouble, and a 0 flag skips the double exactly as the writer
                // did.
                return VirtualDiagnosisScore(
                    parcelable.readString(),
                    parcelable.readString(),
                    if (parcelable.readInt() == 0) null else parcelable.readDouble(),
                    if (parcelable.readInt() == 0) null else parcelable.readDouble(),
                    if (parcelable.readInt() == 0) null else parcelable.readDouble(),
                    if (parcelable.readInt() == 0) null else parcelable.readDouble(),
                    parcelable.readString(),
                    if (parcelable.readInt() == 0) null else parcelable.readDouble(),
                    if (parcelable.readInt() == 0) null else parcelable.readDouble(),
                    if (parcelable.readInt() == 0) null else parcelable.readDouble()
                )
            }

            // Returns an array of the requested size filled with nulls, as Parcelable.Creator
            // requires for array unmarshalling.
            override fun newArray(size: Int): Array<VirtualDiagnosisScore?> {
                return arrayOfNulls(size)
            }
        }
    }
}
