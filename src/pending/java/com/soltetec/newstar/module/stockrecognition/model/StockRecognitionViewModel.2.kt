package com.soltetec.newstar.module.stockrecognition.model

import com.alibaba.fastjson.JSON
import com.soltetec.newstar.module.quote.optional.manager.GroupStockList
import com.sina.ggt.httpprovider.data.optional.optionalManager.OptionalBean
import com.sina.ggt.httpprovider.data.optional.optionalManager.RequestOptionalGroups

import java.util.ArrayList

internal fun List<GroupStockList>.getSyncString(): String {
    val groupList = ArrayList<RequestOptionalGroups>()
    for (i in this.indices) {
        //自选分组
        val group = this[i]
        //自选分组内的股票
        val stockList = group.stockList
        val groups = RequestOptionalGroups()
        groups.groupName = group.groupName
        groups.groupId = group.id
        val optionalBeanList = ArrayList<OptionalBean>()
        // A null or empty stock list still yields the group, with an empty stockList rather than
        // null.
        if (!stockList.isNullOrEmpty()) {
            for (stock in stockList) {
                val optionalBean = OptionalBean()
                optionalBean.eicode = stock.ei
                optionalBean.exchange = stock.exchange
                optionalBean.securityMarket = stock.market
                optionalBean.securityNo = stock.symbol
                optionalBean.securityName = stock.name
                optionalBean.optionalPrice = stock.optionalPrice
                optionalBean.createTime = stock.createTime
                optionalBeanList.add(optionalBean)
            }
        }
        groups.stockList = optionalBeanList
        groupList.add(groups)
    }
    // Serializes, reparses into a JSON array and serializes again; the result is a JSON array
    // string, "[]" for an empty receiver.
    val jsonArray = JSON.parseArray(JSON.toJSONString(groupList))
    return jsonArray.toJSONString()
}
