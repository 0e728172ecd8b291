/*
 * Holds one home-feed entry's display data. Every field except info is nullable and defaults to
 * null, so it builds when values are absent, while info must always be given.
 */
package com.sina.ggt.httpprovider.data.focus

import com.sina.ggt.httpprovider.data.ColumnInfo

data class HomeFlowVipResponse(
    val backImage: String? = null,
    val baseConcern: Int? = null,
    val category: String? = null,
    val code: String? = null,
    val concern: Int? = null,
    val coverImage: String? = null,
    val description: String? = null,
    val image: String? = null,
    val introduction: String? = null,
    val name: String? = null,
    val sortNum: Int? = null,
    val summary: String? = null,
    val newsTitle: String? = null,
    val newsId: String? = null,
    val showTime: Long? = null,
    var info: ColumnInfo
) {
    fun getColumnInfo(): ColumnInfo {
        return info
    }

    /**
     * Replaces the same info property that getColumnInfo returns, since info is a var.
     */
    fun setColumnInfo(info: ColumnInfo) {
        this.info = info
    }
}
