/*
 * Holds one plate's figures (fund flows, rates, ranks, trading day) plus nested PlateStockEntity
 * records, and turns them into an Android Parcel and back. writeToParcel writes the fields in a
 * fixed order, and Creator.createFromParcel reads them in exactly that order to rebuild the
 * object. Nested PlateStockEntity values are written inline through their own writeToParcel and
 * read back through PlateStockEntity.CREATOR, so both classes must stay in step. CREATOR is the
 * entry point the framework uses to restore instances.
 */
package com.soltetec.meta.ui.fragment.plate.data

import android.os.Parcel
import android.os.Parcelable

data class HotPlateResultBean(
    val alwaysUpStock: PlateStockEntity?,
    val day5NetFundFlow:Double?,
    val day5NetFundFlowRate: Double?,
    val limitUpStock: List<PlateStockEntity>?,
    val market: String?,
    val netFund: Double?,
    val netFundRate: Double?,
    val plateCode: String?,
    val plateDay5Rate: Double?,
    val plateDay5RateRank: Double?,
    val plateName: String?,
    val pxChangeRate: Double?,
    val pxChangeRateRank: Double?,
    val tradingDay: Long?,
    val stockDay5: PlateStockEntity?
    ) : Parcelable {

    // Nullable values are written with a leading presence flag (1 = present, 0 = null)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        alwaysUpStock?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        day5NetFundFlow?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        day5NetFundFlowRate?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        // The list is written as a flag, then the element count, then each element inline. An
        // empty list writes 1 and then 0, so it comes back as an empty list rather than null.
        limitUpStock?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (i in it) {
                i.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        // Strings need no separate flag here, because Parcel.writeString accepts null and
        // readString returns it unchanged.
        parcel.writeString(market)
        netFund?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        netFundRate?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(plateCode)
        plateDay5Rate?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        plateDay5RateRank?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(plateName)
        pxChangeRate?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        pxChangeRateRank?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        tradingDay?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        stockDay5?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    /**
     * Returning 0 declares that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<HotPlateResultBean> {
        override fun createFromParcel(parcel: Parcel): HotPlateResultBean {
            // Reads must follow writeToParcel field by field, since a parcel has no field names.
            // If a flag reads 0, no double is consumed, so the next int read is the following
            // field's flag. One swapped line would shift every later read.
            val alwaysUpStock = if (parcel.readInt() == 0) null else PlateStockEntity.CREATOR.createFromParcel(parcel)
            val day5NetFundFlow = if (parcel.readInt() == 0) null else parcel.readDouble()
            val day5NetFundFlowRate = if (parcel.readInt() == 0) null else parcel.readDouble()
            val limitUpStock: ArrayList<PlateStockEntity>?
            if (parcel.readInt() == 0) {
                limitUpStock = null
            } else {
                // The count written in writeToParcel sets how many nested records to read. The
                // loop stops when i reaches size, so a count of 0 yields an empty list.
                val size = parcel.readInt()
                limitUpStock = ArrayList(size)
                var i = 0
                while (i != size) {
                    limitUpStock.add(PlateStockEntity.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            val market = parcel.readString()
            val netFund = if (parcel.readInt() == 0) null else parcel.readDouble()
            val netFundRate = if (parcel.readInt() == 0) null else parcel.readDouble()
            val plateCode = parcel.readString()
            val plateDay5Rate = if (parcel.readInt() == 0) null else parcel.readDouble()
            val plateDay5RateRank = if (parcel.readInt() == 0) null else parcel.readDouble()
            val plateName = parcel.readString()
            val pxChangeRate = if (parcel.readInt() == 0) null else parcel.readDouble()
            val pxChangeRateRank = if (parcel.readInt() == 0) null else parcel.readDouble()
            val tradingDay = if (parcel.readInt() == 0) null else parcel.readLong()
            val stockDay5 = if (parcel.readInt() == 0) null else PlateStockEntity.CREATOR.createFromParcel(parcel)
            return HotPlateResultBean(
                alwaysUpStock,
                day5NetFundFlow,
                day5NetFundFlowRate,
                limitUpStock,
                market,
                netFund,
                netFundRate,
                plateCode,
                plateDay5Rate,
                plateDay5RateRank,
                plateName,
                pxChangeRate,
                pxChangeRateRank,
                tradingDay,
                stockDay5
            )
        }

        /**
         * Framework hook for allocating typed arrays when a parcel holds several of these objects;
         * the slots start out null.
         */
        override fun newArray(size: Int): Array<HotPlateResultBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotPlateResultBean> = Creator()
    }
}
