/*
 * Lists the two ranking sort directions, each with its request string.
 */
package com.sina.ggt.httpprovider.data.quote

enum class StockRankSortType(var sortType: String) {
    ASC("up"),
    DES("down");

}
