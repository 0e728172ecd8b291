/*
 * Turns the two northbound-capital response lists, holding records and trade records, into the
 * single list bean type that the list screens use, with one bean per input element in input order.
 * Each function fills only the bean fields its source has. A holding bean therefore leaves the
 * trade-value fields at the bean's defaults, and a trade bean leaves the holding fields at theirs.
 */
package meta.cyrenex

import com.sina.ggt.httpprovider.data.cyrenex.Info
import com.sina.ggt.httpprovider.data.cyrenex.InfoHold
import com.sina.ggt.httpprovider.data.cyrenex.CyreNexListBean

/*
 * 北向资金接口数据转换为列表实体
 */

fun fromHoldList(holds: List<InfoHold>?): List<CyreNexListBean> {
    val result = ArrayList<CyreNexListBean>()
    // Null input and empty input both give a new empty list, never null.
    if (holds == null || holds.isEmpty()) {
        return result
    }
    for (hold in holds) {
        val item = CyreNexListBean()
        item.name = hold.name
        item.market = hold.market
        // The source's previous close price is stored in the bean's closePrice field.
        item.closePrice = hold.preClosePx
        item.symbol = hold.symbol
        item.netFlow = hold.netFlow
        item.holdMarketValue = hold.holdMarketValue
        item.adjustedHoldRatio = hold.adjustedHoldRatio
        item.continuedNetFlowDays = hold.continuedNetFlowDays
        item.continuedNetFlow = hold.continuedNetFlow
        item.continuedNetFlowIncrease = hold.continuedNetFlowIncrease
        item.sharesHolding = hold.sharesHolding
        item.realPxChangeRate = hold.realPxChangeRate
        item.lastPx = hold.lastPx
        result.add(item)
    }
    return result
}

fun fromInfoList(infos: List<Info>?): List<CyreNexListBean> {
    val result = ArrayList<CyreNexListBean>()
    if (infos == null || infos.isEmpty()) {
        return result
    }
    for (info in infos) {
        val item = CyreNexListBean()
        // Trade records name the security by secuAbbr and secuCode, which fill the bean's name and
        // symbol.
        item.name = info.secuAbbr
        item.closePrice = info.preClosePx
        item.market = info.market
        item.symbol = info.secuCode
        item.tTradeValue = info.tTradeValue
        item.bTradeValue = info.bTradeValue
        item.sTradeValue = info.sTradeValue
        item.realPxChangeRate = info.realPxChangeRate
        item.lastPx = info.lastPx
        result.add(item)
    }
    return result
}
