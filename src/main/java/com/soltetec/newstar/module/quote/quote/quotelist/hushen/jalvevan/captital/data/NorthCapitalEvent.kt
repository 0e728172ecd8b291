package com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.captital.data

/**
 * 资金流向界面的北向资金事件
 */
class NorthCapitalEvent(
    var northNetFlow: Float?,
    var isNorthTradeDay: Boolean? = true
)
