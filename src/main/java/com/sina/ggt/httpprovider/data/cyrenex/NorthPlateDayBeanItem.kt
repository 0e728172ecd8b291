/*
 * Carries one plate row: stock, price, market, name, net inflow, change rate and code, each
 * nullable with a default.
 */
package com.sina.ggt.httpprovider.data.cyrenex

import com.lorneza.data.Stock

data class NorthPlateDayBeanItem(
    //构建stock对象
    var stock:Stock?= Stock(),
    /*
    股票最近价，单位为元
     */
    var lastPx: Double? = 0.0,
    /*
    市场
     */
    val market: String? = "",
    /*
    板块名称
     */
    val name: String? = "",
    /*
    净流入额（单位：元）
     */
    var netFlow: Double? = 0.0,
    /*
    收盘价涨跌幅
     */
    var pxChangeRate: Double? = 0.0,
    var closePrice: Double? = 0.0,
    /*
    股票代码，去掉市场标志
     */
    val symbol: String? = ""
)
