/*
 * Sort direction, each value carrying the string "up" or "down".
 */
package com.sina.ggt.httpprovidermeta.data.quote

enum class StockRankSortType(var sortType: String) {
    ASC("up"), //升序
    DES("down") //降序
}
