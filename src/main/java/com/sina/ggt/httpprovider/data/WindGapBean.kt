/*
 * Carries a concept record (name, texts, symbol, market, update time, change rate, image,
 * first-level stock list and a nested Stock) across Android Parcels. writeToParcel writes the
 * fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order. updateTime, pxChangeRate and riseFirstGrp are each preceded by an int presence
 * flag, so writer and reader must agree on every flag and position.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcel
import android.os.Parcelable
import com.lorneza.data.Stock
import org.joda.time.DateTime

data class WindGapBean(

        // 风口概念
        var name: String? = "",
        // 正向详情
        val positiveDetail: String? = "",
        // 标的
        val symbol: String? = "",
        // 市场
        val market:String? = "",
        // 类型
        val typeCode: String? = "",
        // 正向简介
        var positiveIntroduction: String? = "",
        // 更新时间
        val updateTime: Long? = DateTime().millis,
        // 涨跌幅
        var pxChangeRate: Double? = 0.0,
        // 图片url
        var imageUrl: String? = "",
        // 一级个股列表
        var riseFirstGrp: List<RiseFirstGrpStock>? = emptyList(),
        // 二级标的
        var subStock: Stock? = null


): Parcelable {
        /**
         * Reads in the exact order writeToParcel writes. A leading int of 0 means null with no
         * value after it. When that happens, updateTime comes back null rather than the current
         * time its default would give.
         */
        constructor(source: Parcel) : this(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt().let { if (it == 0 ) null else source.readLong() },
                source.readInt().let { if (it == 0 ) null else source.readDouble() },
                source.readString(),
                if (source.readInt() == 0) null else
                    source.readInt().let { size ->
                        ArrayList<RiseFirstGrpStock>(size).apply {
                            // Each element is read with RiseFirstGrpStock's creator, mirroring the
                            // per-element writes. For example, flag 1 and size 2 yields two
                            // elements read back to back.
                            repeat(size) { add(RiseFirstGrpStock.CREATOR.createFromParcel(source)) }
                        }
                    },
                source.readParcelable<Stock>(WindGapBean::class.java.classLoader)
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
                writeString(name)
                writeString(positiveDetail)
                writeString(symbol)
                writeString(market)
                writeString(typeCode)
                writeString(positiveIntroduction)
                // Writes 0 for null, or 1 followed by the value, which is the pattern the
                // constructor's flag checks expect.
                if ( updateTime == null ) {
                        writeInt(0)
                } else {
                        writeInt(1)
                        writeLong(updateTime)
                }

                if ( pxChangeRate == null ) {
                        writeInt(0)
                } else {
                        writeInt(1)
                        writeDouble(pxChangeRate!!)
                }

                writeString(imageUrl)
                if ( riseFirstGrp == null ) {
                        writeInt(0)
                } else {
                        writeInt(1)
                        // The size goes before the elements so the reader knows how many to read.
                        // An empty list writes 1 then 0, so it comes back as an empty list, not
                        // null.
                        writeInt(riseFirstGrp!!.size)
                        riseFirstGrp!!.forEach {
                                it.writeToParcel(dest, flags)
                        }
                }
                // The constructor reads this back with WindGapBean's class loader.
                writeParcelable(subStock, flags)
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<WindGapBean> = object : Parcelable.Creator<WindGapBean> {
                        override fun createFromParcel(source: Parcel): WindGapBean = WindGapBean(source)
                        override fun newArray(size: Int): Array<WindGapBean?> = arrayOfNulls(size)
                }
        }

}
