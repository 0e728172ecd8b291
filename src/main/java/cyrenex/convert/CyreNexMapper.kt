/*
 * Maps holding and trade-info server records into the shared CyreNexListBean row type, and finds a
 * stock's position in plate or individual day lists by symbol. Both mappers return a new empty
 * list for null or empty input and keep the input order.
 */
@file:JvmName("CyreNexMapper")

package cyrenex.convert

import com.sina.ggt.httpprovider.data.cyrenex.Info
import com.sina.ggt.httpprovider.data.cyrenex.InfoHold
import com.sina.ggt.httpprovider.data.cyrenex.CyreNexListBean
import com.sina.ggt.httpprovider.data.cyrenex.NorthIndividualDayBeanItem
import com.sina.ggt.httpprovider.data.cyrenex.NorthPlateDayBeanItem

/**
 * Describe:  [InfoHold]转成[CyreNexListBean]
 */
fun holdToBeans(list: List<InfoHold>?): List<CyreNexListBean> {
    // Only the fields below are copied: closePrice takes the previous close, and all other bean
    // fields stay as constructed.
    val date = ArrayList<CyreNexListBean>()
    if (list == null || list.isEmpty()) {
        return date
    }
    list.forEach {
        date.add(CyreNexListBean().apply {
            name = it.name
            market = it.market
            closePrice = it.preClosePx
            symbol = it.symbol
            netFlow = it.netFlow
            holdMarketValue = it.holdMarketValue
            adjustedHoldRatio = it.adjustedHoldRatio
            continuedNetFlowDays = it.continuedNetFlowDays
            continuedNetFlow = it.continuedNetFlow
            continuedNetFlowIncrease = it.continuedNetFlowIncrease
            sharesHolding = it.sharesHolding
            realPxChangeRate = it.realPxChangeRate
            lastPx = it.lastPx
        })
    }
    return date
}

/**
 * Describe:  [Info]  -> [CyreNexListBean]
 */
fun infoToBeans(list: List<Info>?): List<CyreNexListBean> {
    val date = ArrayList<CyreNexListBean>()
    if (list == null || list.isEmpty()) {
        return date
    }
    list.forEach {
        date.add(CyreNexListBean().apply {
            // Info uses different field names: secuAbbr becomes name and secuCode becomes symbol,
            // while the holding fields stay unset.
            name = it.secuAbbr
            closePrice = it.preClosePx
            market = it.market
            symbol = it.secuCode
            tTradeValue = it.tTradeValue
            bTradeValue = it.bTradeValue
            sTradeValue = it.sTradeValue
            realPxChangeRate = it.realPxChangeRate
            lastPx = it.lastPx
        })
    }
    return date
}

/**
 * Describe: 根据股票的symbol查找板块列表中的位置
 */
fun indexOfPlate(symbol: String?, data: List<NorthPlateDayBeanItem>): Int {
    // Returns the index of the first match, or -1. A null symbol matches the first item whose
    // stock or stock symbol is null.
    data.forEachIndexed { i, item ->
        if (item.stock?.symbol == symbol) return i
    }
    return -1
}

/**
 * Describe: 根据股票的symbol查找列表中的位置
 */
fun indexOfIndividual(symbol: String?, data: List<NorthIndividualDayBeanItem>): Int {
    // Same lookup as indexOfPlate, including the null-symbol match, but over individual day items.
    data.forEachIndexed { i, item ->
        if (item.stock?.symbol == symbol) return i
    }
    return -1
}
