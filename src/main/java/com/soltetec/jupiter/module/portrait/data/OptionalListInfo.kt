package com.soltetec.jupiter.module.portrait.data

import com.lorneza.data.Stock

/**
 *  description : 自选股列表分页信息
 */
class OptionalListInfo (
    var stockList: List<Stock> = ArrayList(),
    var pageNum: Int = 1,
    var pageSize: Int = 20
)
