/*
 * Holds counts of rising, flat and falling items plus rate figures, and carries them across
 * Android Parcels. writeToParcel emits the nine fields in declared order, each as an int flag and
 * then a long or double. Creator.createFromParcel reads them back in the same order through the
 * positional constructor, so both sides must change together. CREATOR is the static field Android
 * looks up to rebuild instances.
 */
package com.sina.ggt.httpprovidermeta.data.optional.fennero

import android.os.Parcel
import android.os.Parcelable

data class AnalysisBean(
    val upCount: Long? = 0L, //上涨数，
    val flatCount: Long? = 0L, //平盘数，
    val downCount: Long? = 0L, //下跌数，
    val totalCount: Long? = null, //总数，
    val defeat: Double? = null, //击败率
    val pxChangeRateAvg: Double? = null, //涨跌幅均值
    val updateTime: Long? = 0L, //更新时间
    val shPxChangeRate: Double? = null, //涨跌幅，跟大盘比
    val loseShCount: Long? = 0L//跑输大盘个数
): Parcelable{
    /**
     * Zero means the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable field is written as a presence flag followed by its value
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null field writes only flag 0 and no value, so the reader must skip the value read
        // when it sees 0; e.g. a null totalCount writes just 0, while an upCount of 5 writes 1
        // then 5L.
        if (upCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(upCount)
        }
        if (flatCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(flatCount)
        }
        if (downCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(downCount)
        }
        if (totalCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(totalCount)
        }
        // defeat and the other rate fields use writeDouble, so the reader must call readDouble at
        // the same positions or every later field shifts.
        if (defeat == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(defeat)
        }
        if (pxChangeRateAvg == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(pxChangeRateAvg)
        }
        if (updateTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(updateTime)
        }
        if (shPxChangeRate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(shPxChangeRate)
        }
        if (loseShCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(loseShCount)
        }
    }

    class Creator : Parcelable.Creator<AnalysisBean> {
        override fun newArray(size: Int): Array<AnalysisBean?> {
            return arrayOfNulls(size)
        }

        /**
         * Arguments are positional and follow writeToParcel's order: four longs, two doubles, a
         * long, a double, then a long.
         */
        override fun createFromParcel(parcel: Parcel): AnalysisBean {
            return AnalysisBean(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
            )
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnalysisBean> = Creator()
    }

}
