/*
 * Holds one stock's technical-selection detail (quote, selection time and price, support and
 * resistance levels, plates, fund flow, detail and trend lists) and lets Android pass it between
 * components through a Parcel. writeToParcel writes the fields in constructor order, and
 * CREATOR.createFromParcel reads them back in exactly that order, so the two must always change
 * together. Nullable numbers, lists and the nested object are each preceded by an int flag, 0 for
 * null and 1 for present. Strings and pxChangeRate rely on Parcel's own null handling instead.
 */
package com.sina.ggt.httpprovider.data.techstockselect

import android.os.Parcel
import android.os.Parcelable

data class TechnologyDetailInfo(
        var market: String? = "",
        var symbol: String? = "",
        var stockName: String? = "",
        var lastPx: Double? = 0.0,
        var pxChangeRate: Number? = null,
        var selectedTime: Long? = 0L,
        var selectedPx: Float? = 0f,
        var resistancePx: Float? = 0f,
        var supportPx: Float? = 0f,
        var plateList: List<PlateInfo>? = null,
        var tradingDay: Long? = 0L,
        var fundFlow: FundFlowInfo? = null,
        var stockDetailList: List<StockDetail>? = null,
        var treadList: List<TreadInfo>? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TechnologyDetailInfo> = object : Parcelable.Creator<TechnologyDetailInfo> {
            override fun createFromParcel(source: Parcel): TechnologyDetailInfo {
                // Arguments are read positionally, so any read out of order shifts every later
                // field onto the wrong bytes.
                return TechnologyDetailInfo(
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        if (source.readInt() == 0) {
                            null
                        } else {
                            source.readDouble()
                        },
                        source.readSerializable() as Number?,
                        if (source.readInt() == 0) {
                            null
                        } else {
                            source.readLong()
                        },
                        if (source.readInt() == 0) {
                            null
                        } else {
                            source.readFloat()
                        },
                        if (source.readInt() == 0) {
                            null
                        } else {
                            source.readFloat()
                        },
                        if (source.readInt() == 0) {
                            null
                        } else {
                            source.readFloat()
                        },
                        if (source.readInt() == 0)
                            null
                        else {
                            // After flag 1 comes an element count, then that many PlateInfo
                            // records. For example, flag 1 with len 2 reads two entries, while len
                            // 0 gives an empty list, which stays distinct from null.
                            val len = source.readInt()
                            val arr = ArrayList<PlateInfo>(len)
                            for (i in 0 until len) {
                                arr.add(PlateInfo.CREATOR.createFromParcel(source))
                            }
                            arr
                        },
                        if (source.readInt() == 0) {
                            null
                        } else {
                            source.readLong()
                        },
                        if (source.readInt() == 0)
                            null
                        else {
                            // FundFlowInfo reads from the current position with no length prefix,
                            // so its own write and read must consume the same bytes.
                            FundFlowInfo.CREATOR.createFromParcel(source)
                        },
                        if (source.readInt() == 0)
                            null
                        else {
                            val len = source.readInt()
                            val arr = ArrayList<StockDetail>(len)
                            for (i in 0 until len) {
                                arr.add(StockDetail.CREATOR.createFromParcel(source))
                            }
                            arr
                        },
                        if (source.readInt() == 0) {
                            null
                        } else {
                            val len = source.readInt()
                            val arr = ArrayList<TreadInfo>(len)
                            for (i in 0 until len) {
                                arr.add(TreadInfo.CREATOR.createFromParcel(source))
                            }
                            arr
                        }
                )
            }

            // Used when Android unparcels arrays of this type; every slot starts as null.
            override fun newArray(size: Int): Array<TechnologyDetailInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 0 means no file descriptors are carried.
     */
    override fun describeContents() = 0

    /**
     * with(dest) sends every write call to dest; each block mirrors the matching read in
     * createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(market)
        writeString(symbol)
        writeString(stockName)
        if (lastPx == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // !! is needed because a mutable var property cannot be smart-cast; the null check
            // just above makes it non-null here.
            writeDouble(lastPx!!)
        }
        writeSerializable(pxChangeRate)
        if (selectedTime == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(selectedTime!!)
        }
        if (selectedPx == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeFloat(selectedPx!!)
        }
        if (resistancePx == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeFloat(resistancePx!!)
        }
        if (supportPx == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeFloat(supportPx!!)
        }
        if (plateList == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The size is written before the elements so the reader knows how many to read and can
            // presize its list.
            writeInt(plateList!!.size)
            plateList!!.forEach {
                it.writeToParcel(this, flags)
            }
        }
        if (tradingDay == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(tradingDay!!)
        }
        if (fundFlow == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The nested object is written inline with no size header, directly after its presence
            // flag.
            fundFlow!!.writeToParcel(this, flags)
        }
        if (stockDetailList == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(stockDetailList!!.size)
            stockDetailList!!.forEach {
                it.writeToParcel(this, flags)
            }
        }
        if (treadList == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // This is the last field, so nothing follows these elements in this object's part of
            // the Parcel.
            writeInt(treadList!!.size)
            treadList!!.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }
}
