package com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.captital.data

/**
 * 资金流向界面的主力净流入事件
 */
class MainCapitalEvent(
    var mainNetFlow: Float?
)
