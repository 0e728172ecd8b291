/*
 * A stock alert record. Two records count as equal when alarm time, type code, market, symbol and
 * typeName match, so name, category, displayData and typeDirection are ignored. getStock turns the
 * record into a Stock.
 */
package com.sina.ggt.httpprovidermeta.data.quote

import com.lorneza.data.Stock

data class IndividualStockResult(
    val alarmTime: Long? = null,

    val market: String? = null,
    val symbol: String? = null,
    val name: String? = null,
    val typeName: String? = null,//状态
    val typeCode: String? = null,//关键字段
    val category: String? = null,
    val displayData: String? = null,

    val typeDirection: String? = null
) {

    /**
     * @时间和状态相同则相同的
     */
    override fun equals(other: Any?): Boolean {
        if (other == null || other !is IndividualStockResult) return false

        if (alarmTime == other.alarmTime &&
            typeCode == other.typeCode
            && market == other.market
            && symbol == other.symbol
            && typeName == other.typeName
        ) {
            return true
        }

        return false
    }

    /**
     * Hashes the same five fields that equals compares, so equal records land in the same hash
     * bucket in sets and maps.
     */
    override fun hashCode(): Int = java.util.Objects.hash(alarmTime, market, symbol, typeName, typeCode)


    fun getStock(): Stock {
        val stock = Stock()
        stock.symbol = this.symbol
        stock.name = this.name
        stock.market = this.market
        // Market is matched ignoring case, so "SH" also maps to SHA; any other market leaves
        // exchange as Stock sets it.
        if ("sh".equals(this.market, true)) {
            stock.exchange = "SHA"
        }
        if ("sz".equals(this.market, true)) {
            stock.exchange = "SZA"
        }
        return stock
    }

}
