package com.sina.ggt.httpprovider.data.optional.fennero

/**
 * @Description:    投资风格详情信息
 */
class InvestStyle(
        val overview: String? = null, //投资风格
        val summary: String? = null, //投资信息

        //关联板块
        val sector: List<InvestStylePlate>? = null
)
