/*
 * Keeps the sort and paging state of one ranking list and can be passed in a Parcel; every sort
 * change first returns pageNo to defaultPageNo, which defaults to the pageNo given at
 * construction.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class RankSortConfig(
    val name: String = "",
    val sortEnable: Boolean = true,
    var sortKey: String = "",
    var sortType: RankSortType = RankSortType.DEFAULT,
    var pageNo: Int = 0,
    val pageSize: Int = 50,
    val defaultPageNo: Int = pageNo,
    val subTitle: String = ""
) : Parcelable {

    /**
     * 按照 [RankSortType.DEFAULT.DES.ASC.DEFAULT] 顺序重新排序
     */
    fun nextSort() {
        resetPageNo()
        // Cycles DEFAULT, then DES, then ASC and back, so three calls restore the starting order.
        sortType = when (sortType) {
            RankSortType.DEFAULT -> RankSortType.DES
            RankSortType.DES -> RankSortType.ASC
            RankSortType.ASC -> RankSortType.DEFAULT
        }
    }

    fun resetPageNo() {
        pageNo = defaultPageNo
    }

    /**
     * 重置排序方式, 同时将 [pageNo] 也重置
     */
    fun resetSort() {
        resetPageNo()
        sortType = RankSortType.DEFAULT
    }
}
