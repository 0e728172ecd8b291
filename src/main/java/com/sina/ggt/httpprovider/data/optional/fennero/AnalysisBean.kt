/*
 * Holds a watchlist analysis (rise, flat and fall counts, a total, and change-rate figures) and
 * copies it across Parcel boundaries by hand. writeToParcel writes all eight fields in declaration
 * order, each as an int flag (0 for null, 1 for present) and then the long or double value only if
 * present. CREATOR.createFromParcel reads the same flags and values in the same order to rebuild
 * the object. Both methods must change together: adding, dropping or reordering a field in only
 * one shifts every later read.
 */
package com.sina.ggt.httpprovider.data.optional.fennero

import android.os.Parcel
import android.os.Parcelable

//自选股分析
 data class AnalysisBean(
        val upCount: Long? = 0,//上涨
        val flatCount: Long? = 0,//平盘
        val downCount: Long? = 0,//下跌
        val totalCount: Long? = null,//总股票数
        val defeat: Double? = null,//超越大盘比例
        val pxChangeRateAvg: Double? = null,//自选股涨幅
        val updateTime: Long? = 0, //发布时间
        val shPxChangeRate: Double? = null //涨跌幅，跟大盘比
):Parcelable {
        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<AnalysisBean> = object : Parcelable.Creator<AnalysisBean> {
                        override fun createFromParcel(source: Parcel): AnalysisBean {
                                // Each argument reads a flag first and reads the value only when
                                // the flag is nonzero. Example: upCount 5 was written as 1 then 5
                                // and comes back as 5, while a null totalCount was written as just
                                // 0 and comes back as null. Constructor arguments follow the
                                // declared field order, so they match the write order.
                                return AnalysisBean(
                                        source.readInt().run { if (this==0) null else source.readLong() },
                                        source.readInt().run { if (this==0) null else source.readLong() },
                                        source.readInt().run { if (this==0) null else source.readLong() },
                                        source.readInt().run { if (this==0) null else source.readLong() },
                                        source.readInt().run { if (this==0) null else source.readDouble() },
                                        source.readInt().run { if (this==0) null else source.readDouble() },
                                        source.readInt().run { if (this==0) null else source.readLong() },
                                        source.readInt().run { if (this==0) null else source.readDouble() }
                                        )
                        }

                        // Gives callers an all-null array of the requested size to fill.
                        override fun newArray(size: Int): Array<AnalysisBean?> {
                                return arrayOfNulls(size)
                        }

                }

        }

        /**
         * No file descriptors are written, so no content flags are reported.
         */
        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
                // Every block below writes a flag and then an optional value; the block order must
                // match the reads in createFromParcel.
                out.run {
                        if (upCount==null){
                                this.writeInt(0)
                        }else{
                                this.writeInt(1)
                                // upCount is a val, so the null check smart-casts it to Long here;
                                // the same holds for each later field.
                                this.writeLong(upCount)
                        }
                        if (flatCount==null){
                                this.writeInt(0)
                        }else{
                                this.writeInt(1)
                                this.writeLong(flatCount)
                        }
                        if (downCount==null){
                                this.writeInt(0)
                        }else{
                                this.writeInt(1)
                                this.writeLong(downCount)
                        }
                        if (totalCount==null){
                                this.writeInt(0)
                        }else{
                                this.writeInt(1)
                                this.writeLong(totalCount)
                        }
                        if (defeat==null){
                                this.writeInt(0)
                        }else{
                                this.writeInt(1)
                                this.writeDouble(defeat)
                        }
                        if (pxChangeRateAvg==null){
                                this.writeInt(0)
                        }else{
                                this.writeInt(1)
                                this.writeDouble(pxChangeRateAvg)
                        }
                        if (updateTime==null){
                                this.writeInt(0)
                        }else{
                                this.writeInt(1)
                                this.writeLong(updateTime)
                        }
                        // This is the last field, so its flag and double end the parcel data.
                        if (shPxChangeRate==null){
                                this.writeInt(0)
                        }else{
                                this.writeInt(1)
                                this.writeDouble(shPxChangeRate)
                        }
                }
        }

}
