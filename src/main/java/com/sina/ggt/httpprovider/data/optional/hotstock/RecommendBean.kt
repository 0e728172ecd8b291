/*
 * Holds one recommended stock with its price change, last price, question text, rank type and
 * in-optional flag, and makes it Parcelable. writeToParcel writes each nullable number with a
 * presence flag first, and CREATOR reads the fields back in the same order, so both sides must
 * change together.
 */
package com.sina.ggt.httpprovider.data.optional.hotstock

import android.os.Parcel
import android.os.Parcelable

import com.lorneza.data.Stock

data class RecommendBean(
    //股票信息
    var stock: Stock? = null,
    val pxChangeRate: Double? = null ,
    val lastPx: Double? = null,
    val question: String? = "",
    val rankType: Int? = null,
    val isInOptional: Boolean = false
): Parcelable {
    /**
     * 2、主力净流入；
     * 3、北向净流入；
     * 4、热门股票
     * 5、国家队持仓；
     * 6、业绩预告
     * 7、技术面优选
     */
    fun getRankType_2(): String {
        // Maps rankType codes 2 to 7 to Chinese labels; a null or any other code, such as 1, gives
        // an empty string.
        return when(rankType) {
            2 -> "主力净流入"
            3 -> "北向净流入"
            4 -> "热门股票"
            5 -> "国家队持仓"
            6 -> "业绩预告"
            7 -> "技术面优选"
            else -> ""
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(this.stock, flags)
        // A flag of 0 marks null; otherwise 1 is written, then the value, because writeDouble
        // cannot carry null.
        if (this.pxChangeRate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(this.pxChangeRate)
        }
        if (this.lastPx == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(this.lastPx)
        }
        // writeString accepts null, so a null question comes back as null rather than its
        // empty-string default.
        out.writeString(this.question)
        if (rankType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.rankType)
        }
        // The boolean is stored as an int, 1 for true and 0 for false, and read back as true when
        // the value is nonzero.
        out.writeInt(if (this.isInOptional) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecommendBean> = object : Parcelable.Creator<RecommendBean> {
            // Reads in the exact write order: stock, pxChangeRate, lastPx, question, rankType,
            // isInOptional.
            override fun createFromParcel(parcel: Parcel): RecommendBean {
                return RecommendBean(
                    parcel.readParcelable<Stock>(
                        RecommendBean::class.java.classLoader
                    ),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readDouble()
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readDouble()
                    },
                    parcel.readString(),
                    if(parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<RecommendBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
