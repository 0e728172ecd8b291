package com.soltetec.jupiter.module.stockportrait.data

/**
 * 股票画像-评估公告列表
 */
class PortraitMBReportList : ArrayList<PortraitMBReportListItem>()
