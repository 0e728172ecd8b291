package com.soltetec.jupiter.module.stockportrait.data

/**
 * 股票画像-评估公告列表 item
 */
data class PortraitMBReportListItem(
        //日期时间戳
        val reportDate: Long? = 0,
        //日期字串
        val reportDateStr: String? = ""
)
