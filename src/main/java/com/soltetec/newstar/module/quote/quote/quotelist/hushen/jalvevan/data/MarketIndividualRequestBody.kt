/*
 * Asks for the entries from startIndex to endIndex; unless set, these defaults apply: sortField
 * netTurnover, sortType false, listedSector 0 and stocks null.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.data

import com.lorneza.data.Stock

data class MarketIndividualRequestBody(
            val startIndex: Int,
            val endIndex: Int,
            val sortType: Boolean = false,
            val sortField: String = "netTurnover",
            val listedSector: Int = 0,
            val stocks: List<Stock>?=null
)
