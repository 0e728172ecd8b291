package com.nortevio.stock.chartmeta.model

/**
 * @indexName      指数名称
 * @courseNo        课程号
 * @topNum             显示前几的指令
 **/

data class IndexDefaultOrder(var indexName: String? = null,
                             val courseNo: String? = null,
                             var topNum : Int? = 0)
