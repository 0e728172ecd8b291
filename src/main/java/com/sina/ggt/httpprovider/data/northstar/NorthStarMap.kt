/*
 * Lets a page of bubble entries, with its quadrant and page number, pass through an Android
 * Parcel. writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads
 * them back in that same order, so both must change together.
 */
package com.sina.ggt.httpprovider.data.northstar

import android.os.Parcel
import android.os.Parcelable

data class NorthStarMap(var info: MutableList<BubbleInfo>?, var quadrantNum: Int?=0, var pageNo: Int?=0):Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(out: Parcel, flags: Int) {
        // 每个可空字段前先写入 0/1 标记是否为空
        val info = this.info
        if (info == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size tells the reader how many BubbleInfo records follow; for example, three
            // entries write 1, 3, then three records.
            out.writeInt(info.size)
            info.forEach {
                it.writeToParcel(out, flags)
            }
        }
        val quadrantNum = this.quadrantNum
        if (quadrantNum == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(quadrantNum)
        }
        val pageNo = this.pageNo
        if (pageNo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(pageNo)
        }
    }

    class Creator : Parcelable.Creator<NorthStarMap> {
        override fun newArray(size: Int): Array<NorthStarMap?> {
            return arrayOfNulls<NorthStarMap>(size)
        }

        override fun createFromParcel(source: Parcel): NorthStarMap {
            var tempInfo: MutableList<BubbleInfo>? = null
            // A zero flag leaves tempInfo null, so a null list stays null. An empty list writes 1,
            // 0 and comes back empty.
            if (source.readInt() != 0) {
                val size = source.readInt()
                tempInfo = ArrayList(size)
                for (i in 0 until size) {
                    val createFromParcel = BubbleInfo.CREATOR.createFromParcel(source)
                    createFromParcel.let {
                        tempInfo.add(it)
                    }
                }
            }


            var tempQuadrantNum: Int? = null
            if (source.readInt() != 0) {
                tempQuadrantNum = source.readInt()
            }

            var tempPageNo:Int? = null
            if (source.readInt() != 0) {
                tempPageNo = source.readInt()
            }
            return NorthStarMap(tempInfo, tempQuadrantNum, tempPageNo)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NorthStarMap> = Creator()
    }

}
