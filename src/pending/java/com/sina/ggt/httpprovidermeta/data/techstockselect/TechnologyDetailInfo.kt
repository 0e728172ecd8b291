/*
 * Holds one stock's detail record (quote, selection prices, plates, fund flow, detail and trend
 * lists) and flattens it into an Android Parcel and back. writeToParcel and
 * Creator.createFromParcel share one implicit layout, so both must handle fields in the same
 * order. Strings are written directly, and each other nullable field is preceded by an int flag, 0
 * for null and 1 for present. Each list also writes its size after the flag, then each element in
 * turn.
 */
package com.sina.ggt.httpprovidermeta.data.techstockselect

import android.os.Parcel
import android.os.Parcelable
import com.sina.ggt.httpprovider.data.techstockselect.FundFlowInfo

/**
 * Description 精选特色下得详细信息模型」
 */
data class TechnologyDetailInfo(var market: String? = "",
                                var symbol: String? = "",
                                var stockName: String? = "",
                                var lastPx: Double? = 0.0,
                                var pxChangeRate: Number? = null,
                                var selectedTime: Long? = 0L,
                                var selectedPx: Float? = 0f,
                                var resistancePx: Float? = 0f,
                                var supportPx: Float? = 0f,
                                var plateList: MutableList<PlateInfo>? = null,
                                var tradingDay: Long? = 0L,
                                var fundFlow: FundFlowInfo? = null,
                                var stockDetailList: MutableList<StockDetail>? = null,
                                var treadList: MutableList<TreadInfo>? = null
) : Parcelable {


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TechnologyDetailInfo> = TechnologyDetailInfo.Creator()
    }

    /**
     * Kotlin evaluates constructor arguments left to right, so the argument order below is the
     * read order and must mirror writeToParcel exactly.
     */
    class Creator : Parcelable.Creator<TechnologyDetailInfo> {
        override fun createFromParcel(parcel: Parcel): TechnologyDetailInfo {
            // A flag read as 0 yields null and skips the value, so a parcel written with lastPx
            // null holds 0 and no double, and reading a double here would desync every later
            // field.
            return TechnologyDetailInfo(parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readSerializable() as Number?,
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    if (parcel.readInt() == 0) null else ArrayList<PlateInfo>().apply {
                        // The count comes after the presence flag. Each element is read by its own
                        // CREATOR, which must consume exactly what that element's writeToParcel
                        // wrote.
                        val size = parcel.readInt()
                        for (i in 0 until size) {
                            add(PlateInfo.CREATOR.createFromParcel(parcel))
                        }
                    },
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else FundFlowInfo.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else ArrayList<StockDetail>().apply {
                        val size = parcel.readInt()
                        for (i in 0 until size) {
                            add(StockDetail.CREATOR.createFromParcel(parcel))
                        }
                    },
                    if (parcel.readInt() == 0) null else ArrayList<TreadInfo>().apply {
                        val size = parcel.readInt()
                        for (i in 0 until size) {
                            add(TreadInfo.CREATOR.createFromParcel(parcel))
                        }
                    })
        }

        /**
         * Part of the Creator contract; it returns an array of the requested size filled with
         * nulls.
         */
        override fun newArray(size: Int): Array<TechnologyDetailInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * For example, selectedPx = 3.5f writes 1 then 3.5, while selectedPx = null writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(market)
        parcel.writeString(symbol)
        parcel.writeString(stockName)
        if (lastPx == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lastPx!!)
        }
        // No flag is written here because Parcel's serializable methods carry null themselves. The
        // value is read back through the cast to Number?.
        parcel.writeSerializable(pxChangeRate)
        if (selectedTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(selectedTime!!)
        }
        if (selectedPx == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(selectedPx!!)
        }
        if (resistancePx == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(resistancePx!!)
        }
        if (supportPx == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(supportPx!!)
        }
        if (plateList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A plateList of two items writes 1, 2, then both plates. An empty list writes 1, 0
            // and comes back as an empty list, not null.
            parcel.writeInt(plateList!!.size)
            plateList!!.forEach { plate ->
                plate.writeToParcel(parcel, flags)
            }
        }
        if (tradingDay == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(tradingDay!!)
        }
        if (fundFlow == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The flag and raw fields are written without a class name, so the reader must call
            // FundFlowInfo.CREATOR directly rather than a generic parcelable read.
            fundFlow!!.writeToParcel(parcel, flags)
        }
        if (stockDetailList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(stockDetailList!!.size)
            stockDetailList!!.forEach { stockDetail ->
                stockDetail.writeToParcel(parcel, flags)
            }
        }
        // treadList is written last, so it is also the last field createFromParcel reads.
        if (treadList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(treadList!!.size)
            treadList!!.forEach { trend ->
                trend.writeToParcel(parcel, flags)
            }
        }


    }

    /**
     * Returning 0 declares that no special objects such as file descriptors are contained.
     */
    override fun describeContents(): Int {
        return 0
    }
}
