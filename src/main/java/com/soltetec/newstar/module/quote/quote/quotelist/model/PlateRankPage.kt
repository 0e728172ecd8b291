package com.soltetec.newstar.module.quote.quote.quotelist.model

/**
 * GG_HOT and MG_HOT repeat constant names of QuoteRankPage, but the two enums are separate types.
 */
enum class PlateRankPage {
    BK_HY,  //  板块-行业
    BK_GN,  //  板块-概念
    BK_DQ,  //  板块-地区
    GG_HOT,  //  股票-热度
    MG_HOT,  //  美股-热度
}
