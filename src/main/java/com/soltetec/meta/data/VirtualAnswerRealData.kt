/*
 * Holds one stock's answer data (market, codes, large-order and fund-flow series, base info,
 * diagnosis score, trade date, intent, stocks, chart code) and moves it across an Android Parcel.
 * writeToParcel writes the fields in a fixed order, and the private Parcel constructor reads them
 * back in exactly that order. Nullable objects, lists and the trade date are each preceded by an
 * int flag, 0 for null and 1 for present, and lists also carry their size. getCategoryInfo builds
 * a CategoryInfo from the first diagnosis stock.
 */
package com.soltetec.meta.data

import android.os.Parcel
import android.os.Parcelable
import com.nortevio.stock.chartmeta.model.CategoryInfo

data class VirtualAnswerRealData(
    /**市场*/
    val market: String? = null,
    val secuAbbr: String? = null,
    val secuCode: String? = null,
    /** 大单单 **/
    var ddx: List<VirtualDDX>? = null,
    /** 资金流数据 **/
    var fundFlow: List<VirtualFundFlow>? = null,
    /** 基本信息 **/
    var baseInfo: VirtualBaseInfo? = null,
    var diagnosisScore: VirtualDiagnosisScore? = null,
    /** 交易日 **/
    var tradeDate: Long? = null,
    /** 用户当前意图 **/
    var currentIntent : String? = null,
    /** 当前股票 **/
    var stock : VirtualStock? = null,
    /** 诊股标的列表 **/
    var diagnosisStock : List<VirtualStock>? = null,
    var chartCode: String? = null,
    ) : Parcelable {

    /**
     * Rebuilds the object by reading each field in the same order writeToParcel wrote it, so
     * adding or moving a field means changing both methods together.
     */
    private constructor(parcel: Parcel) : this(
        market = parcel.readString(),
        secuAbbr = parcel.readString(),
        secuCode = parcel.readString(),
        ddx = if (parcel.readInt() != 0) {
            // The size is only present when the flag was nonzero, so it must be read after the
            // flag and before the elements.
            val size = parcel.readInt()
            ArrayList<VirtualDDX>(size).apply {
                repeat(size) {
                    add(VirtualDDX.CREATOR.createFromParcel(parcel))
                }
            }
        } else {
            null
        },
        fundFlow = if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            ArrayList<VirtualFundFlow>(size).apply {
                repeat(size) {
                    add(VirtualFundFlow.CREATOR.createFromParcel(parcel))
                }
            }
        } else {
            null
        },
        baseInfo = if (parcel.readInt() != 0) {
            VirtualBaseInfo.CREATOR.createFromParcel(parcel)
        } else {
            null
        },
        diagnosisScore = if (parcel.readInt() != 0) {
            VirtualDiagnosisScore.CREATOR.createFromParcel(parcel)
        } else {
            null
        },
        tradeDate = if (parcel.readInt() != 0) {
            // The nullable Long cannot be written with writeLong alone, so a flag comes first and
            // the long follows only when the flag is 1.
            parcel.readLong()
        } else {
            null
        },
        currentIntent = parcel.readString(),
        stock = if (parcel.readInt() != 0) {
            VirtualStock.CREATOR.createFromParcel(parcel)
        } else {
            null
        },
        diagnosisStock = if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            ArrayList<VirtualStock>(size).apply {
                repeat(size) {
                    add(VirtualStock.CREATOR.createFromParcel(parcel))
                }
            }
        } else {
            null
        },
        chartCode = parcel.readString())

    /**
     * Returns a default CategoryInfo when diagnosisStock is null or empty; otherwise it takes only
     * the first stock and ignores the rest of the list.
     */
    fun getCategoryInfo(): CategoryInfo {
        return CategoryInfo().also {
            diagnosisStock?.let { stockList ->
                if (stockList.isNotEmpty()) {
                    val stock = stockList.first()
                    // A null name, market or symbol becomes an empty string rather than null.
                    it.name = stock.name ?: ""
                    it.setMarketCode(stock.market ?: "", stock.symbol ?: "")
                }
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(market)
        parcel.writeString(secuAbbr)
        parcel.writeString(secuCode)
        // let runs even when ddx is null, so the null branch writes a lone 0; a list of 2 items
        // writes 1, 2, then the two records.
        ddx.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { virtualDDX ->
                    virtualDDX.writeToParcel(parcel, flags)
                }
            }
        }
        fundFlow.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { virtualFundFlow ->
                    virtualFundFlow.writeToParcel(parcel, flags)
                }
            }
        }
        baseInfo.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        diagnosisScore.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        tradeDate.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
        }
        // writeString accepts null itself, so strings need no separate presence flag.
        parcel.writeString(currentIntent)
        stock.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        diagnosisStock.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { virtualStock ->
                    virtualStock.writeToParcel(parcel, flags)
                }
            }
        }
        // Last field written, matching the last read in the Parcel constructor.
        parcel.writeString(chartCode)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<VirtualAnswerRealData> = Creator()
    }

    class Creator : Parcelable.Creator<VirtualAnswerRealData> {
        override fun createFromParcel(parcel: Parcel): VirtualAnswerRealData {
            return VirtualAnswerRealData(parcel)
        }

        /**
         * Fills the new array with nulls; callers fill the slots afterwards.
         */
        override fun newArray(size: Int): Array<VirtualAnswerRealData?> {
            return arrayOfNulls(size)
        }
    }
}
