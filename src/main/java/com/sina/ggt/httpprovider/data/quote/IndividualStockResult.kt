/*
 * Holds one stock alert record and converts it to a Stock. Equality uses only alarmTime, typeCode,
 * market, symbol and typeName. So two records that differ only in name, category, displayData or
 * typeDirection count as equal, for example in sets or in distinct().
 */
package com.sina.ggt.httpprovider.data.quote

import com.lorneza.data.Stock

data class IndividualStockResult(
        //发布时间
        val alarmTime: Long? = null,

        val market: String? = null,

        val symbol: String? = null,

        val name: String? = null,

        val typeName: String? = null,

        val typeCode: String? = null,

        val category: String? = null,

        val displayData: String? = null,

        val typeDirection: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (other == null || other !is IndividualStockResult) {
            return false
        } else {
            return alarmTime == other.alarmTime && typeCode == other.typeCode && market == other.market && symbol == other.symbol && typeName == other.typeName
        }
    }

    /**
     * Hashes the same five fields as equals, with nulls counted as 0, so equal records get equal
     * hashes.
     */
    override fun hashCode(): Int {
        var result = alarmTime?.hashCode() ?: 0
        result = 31 * result + (market?.hashCode() ?: 0)
        result = 31 * result + (symbol?.hashCode() ?: 0)
        result = 31 * result + (typeName?.hashCode() ?: 0)
        result = 31 * result + (typeCode?.hashCode() ?: 0)
        return result
    }

    /**
     * Builds a new Stock on every read.
     */
    val stock: Stock
        get() {
            val stock = Stock()
            stock.symbol = symbol
            stock.name = name
            stock.market = market
            // "sh" or "SH" gives "SHA" and "sz" gives "SZA". Any other market leaves exchange
            // unset here.
            if ("sh".equals(market, ignoreCase = true)) {
                stock.exchange = "SHA"
            }
            if ("sz".equals(market, ignoreCase = true)) {
                stock.exchange = "SZA"
            }
            return stock
        }
}
