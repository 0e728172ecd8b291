package com.sina.ggt.httpprovider.data.quote

/**
 *  description :选股龙虎榜共振个股
 *  @param ordinaryList 普通个股
 *  @param specialList 特殊个股
 */

data class IndividualDragonDataList(

        val ordinaryList: List<Ordinary>? = emptyList(),

        val specialList: List<Special>? = emptyList()
)
