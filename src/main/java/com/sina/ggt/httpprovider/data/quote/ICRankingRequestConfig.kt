/*
 * Holds the paging and sort state for a ranking request, and can be passed between Android
 * components as a Parcelable. getRankSortConfigKey builds a string from the sort field, sort
 * direction, page number and page size. nextSort and resetSort change the direction and first move
 * pageNum back to defaultPageNo. writeToParcel and CREATOR read and write the fields in the same
 * order, because a parcel is read back by position.
 */
package com.sina.ggt.httpprovider.data.quote

import android.os.Parcel
import android.os.Parcelable

class ICRankingRequestConfig(
        val name: String = "",
        val sortEnable: Boolean = true,
        var sortKey: DtSortFieldType = DtSortFieldType.NET_SUM,
        var sortType: StockRankSortType = StockRankSortType.DES,
        var pageNum: Int = 1,
        
        var pageSize: Int = 30,
        
        val defaultPageNo: Int = 1,
        var locationView: Boolean = false//是否有定位的view
) : Parcelable {
    
    fun getRankSortConfigKey(): String {
        // With the defaults the key ends in "index:1pageSize:30", so each page and page size gets
        // its own key.
        return "sortKey:${sortKey.sortField}sortType:${sortType.sortType}index:${pageNum}pageSize:$pageSize"
    }
    
    /**
     * 下一个排序
     */
    fun nextSort() {
        // The page is reset first, so a newly flipped order starts again from the first page.
        resetPageNo()
        // The when has no else, so the enum has only these two constants, and each call flips
        // between them.
        sortType = when (sortType) {
            StockRankSortType.DES -> {
                StockRankSortType.ASC
            }
            StockRankSortType.ASC -> {
                StockRankSortType.DES
            }
        }
    }
    
    /**
     * 页数重置
     */
    fun resetPageNo() {
        pageNum = defaultPageNo
    }
    
    /**
     * 排序重置
     */
    fun resetSort() {
        resetPageNo()
        sortType = StockRankSortType.DES
    }
    
    override fun describeContents(): Int {
        return 0
    }
    
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        // Booleans are stored as 1 or 0 and read back with != 0.
        out.writeInt(if (sortEnable) 1 else 0)
        // Enums are stored by constant name, and valueOf throws if the name read back is not a
        // current constant.
        out.writeString(sortKey.name)
        out.writeString(sortType.name)
        out.writeInt(pageNum)
        out.writeInt(pageSize)
        out.writeInt(defaultPageNo)
        out.writeInt(if (locationView) 1 else 0)
    }
    
    companion object {
        
        @JvmField
        val CREATOR: Parcelable.Creator<ICRankingRequestConfig> = object : Parcelable.Creator<ICRankingRequestConfig> {
            override fun createFromParcel(parcel: Parcel): ICRankingRequestConfig {
                return ICRankingRequestConfig(
                        parcel.readString() ?: "",//name
                        parcel.readInt() != 0,//sortEnable
                        DtSortFieldType.valueOf(parcel.readString()!!),//sortKey
                        StockRankSortType.valueOf(parcel.readString()!!),//sortType
                        parcel.readInt(),//pageNum
                        parcel.readInt(),//pageSize
                        parcel.readInt(),//defaultPageNo
                        parcel.readInt() != 0//locationView
                )
            }
            
            override fun newArray(size: Int): Array<ICRankingRequestConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
