/*
 * Describes one fund row in a selector result and implements Parcelable by hand, so it can travel
 * through an Android Parcel. writeToParcel and Creator.createFromParcel must handle the fields in
 * the same order. Each nullable Double is written as an int flag, 0 for null and 1 for present,
 * and the value follows only when it is present; the two strings are written directly. Adding,
 * removing or reordering a field means changing both methods together, or every later read shifts
 * and misaligns.
 */
package com.sina.ggt.httpprovider.data.select.fund

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is a var that defaults to null, so an empty instance can be built and then filled
 * field by field.
 */
data class FundSelectorResultStockItem(
    //成立时长
    var establishmentDate: Double? = null,
    //基金名称
    var fundName: String? = null,
    //最大回撤
    var maxDrawSingleYear: Double? = null,
    //成立以来收益率
    var rRateSinceStart: Double? = null,
    //近一月收益率
    var rRateSingleMonth: Double? = null,
    //近一年收益率
    var rRateSingleYear: Double? = null,
    //今年收益率
    var rRateThisYear: Double? = null,
    //近三月收益率
    var rRateThreeMonth: Double? = null,
    //股票代码
    var symbol: String? = null,
    // 单位净值
    var unitNv: Double? = null

) : Parcelable {
    /**
     * Returning 0 flags no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {

        // The properties are vars, so Kotlin cannot smart-cast them after the null check; !! is
        // used, and it is reached only when the value is non-null.
        if (this.establishmentDate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(this.establishmentDate!!)
        }

        // writeString accepts null, so the strings need no presence flag.
        out.writeString(this.fundName)

        if (this.maxDrawSingleYear == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(this.maxDrawSingleYear!!)
        }

        if (this.rRateSinceStart == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(this.rRateSinceStart!!)
        }

        if (this.rRateSingleMonth == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(this.rRateSingleMonth!!)
        }

        if (this.rRateSingleYear == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(this.rRateSingleYear!!)
        }

        if (this.rRateThisYear == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(this.rRateThisYear!!)
        }

        if (this.rRateThreeMonth == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(this.rRateThreeMonth!!)
        }

        // symbol sits between rRateThreeMonth and unitNv, matching the constructor's parameter
        // order.
        out.writeString(this.symbol)



        // unitNv is written last; when it is null only the 4-byte int 0 is written, instead of the
        // 12 bytes taken by the flag plus the double.
        if (this.unitNv == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(this.unitNv!!)
        }

    }

    /**
     * Rebuilds instances by reading the parcel back in exactly the order writeToParcel wrote it.
     */
    class Creator : Parcelable.Creator<FundSelectorResultStockItem> {
        override fun newArray(size: Int): Array<FundSelectorResultStockItem?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(inParcel: Parcel): FundSelectorResultStockItem {

            // Kotlin evaluates constructor arguments left to right, so each flag is read just
            // before its optional double, and the positions here must follow the constructor's
            // parameter list.
            return FundSelectorResultStockItem(

                if (inParcel.readInt() == 0) null else inParcel.readDouble(),

                inParcel.readString(),

                if (inParcel.readInt() == 0) null else inParcel.readDouble(),

                if (inParcel.readInt() == 0) null else inParcel.readDouble(),

                if (inParcel.readInt() == 0) null else inParcel.readDouble(),

                if (inParcel.readInt() == 0) null else inParcel.readDouble(),

                if (inParcel.readInt() == 0) null else inParcel.readDouble(),

                if (inParcel.readInt() == 0) null else inParcel.readDouble(),

                inParcel.readString(),

                if (inParcel.readInt() == 0) null else inParcel.readDouble()

            )
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable framework looks
         * up by name.
         */
        @kotlin.jvm.JvmField
        val CREATOR: Parcelable.Creator<FundSelectorResultStockItem> = Creator()
    }
}
