/*
 * Holds the sort and paging state of a ranking list and lets it be passed between Android
 * components as a Parcelable. nextSort and resetSort both reset pageNum to defaultPageNo before
 * changing the sort direction, so any new ordering starts from the first page. rankSortConfigKey
 * joins the current state into one string. writeToParcel and Creator must handle the fields in the
 * same order.
 */
package com.sina.ggt.httpprovidermeta.data.quote

import android.os.Parcel
import android.os.Parcelable
import com.sina.ggt.httpprovider.data.quote.StockRankSortType
import com.sina.ggt.httpprovider.data.quote.ZmSortFieldType

class FloatingConfig(
    val name: String = "",
    val sortEnable: Boolean = true,
    var sortKey: ZmSortFieldType = ZmSortFieldType.BO_NET_SUM,
    var sortType: StockRankSortType = StockRankSortType.DES,
    var pageNum: Int = 1,
    var pageSize: Int = 30,
    val defaultPageNo: Int = 1,
    var locationView:Boolean = false
) : Parcelable {


    val rankSortConfigKey: String
        get() {
            // The key changes whenever the sort field, direction, page or page size changes. Each
            // value is followed directly by the next label, with no separator between them.
            return "sortKey:" + sortKey.sortField + "sortType:" + sortType.sortType + "index:" + pageNum + "pageSize:" + pageSize
        }

    /*
*@describe 切换排序状态
 */
    fun nextSort() {
        resetPageNo()
        sortType = when (sortType) {
            StockRankSortType.DES -> StockRankSortType.ASC
            StockRankSortType.ASC -> StockRankSortType.DES
        }
    }

    /*
  *@describe 重置为默认页码
   */
    fun resetPageNo() {
        pageNum = defaultPageNo
    }

    /*
 *@describe 重置排序状态
  */
    fun resetSort() {
        resetPageNo()
        sortType = StockRankSortType.DES
    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order. Enums are written as their names and booleans as 1
     * or 0, so changing the order here without matching createFromParcel breaks restoring.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(name)
            writeInt(if (sortEnable) 1 else 0)
            writeString(sortKey.name)
            writeString(sortType.name)
            writeInt(pageNum)
            writeInt(pageSize)
            writeInt(defaultPageNo)
            writeInt(if (locationView) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FloatingConfig> = Creator()
    }

    class Creator : Parcelable.Creator<FloatingConfig> {
        override fun createFromParcel(parcel: Parcel): FloatingConfig {
            with(parcel) {
                // valueOf throws if a stored enum name no longer exists, and readString()!! throws
                // if the string is null.
                return FloatingConfig(
                    readString()!!,
                    readInt() != 0,
                    ZmSortFieldType.valueOf(readString()!!),
                    StockRankSortType.valueOf(readString()!!),
                    readInt(),
                    readInt(),
                    readInt(),
                    readInt() != 0
                )
            }
        }

        override fun newArray(size: Int): Array<FloatingConfig?> {
            return arrayOfNulls(size)
        }
    }
}
