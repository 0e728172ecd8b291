/*
 * Groups the three kinds of search results: news, plates and stocks, each null when absent.
 */
package com.sina.ggt.httpprovider.data.search

import com.sina.ggt.httpprovider.data.RecommendInfo
import com.sina.ggt.httpprovider.data.optional.lannoTro.StockBean
import com.soltetec.meta.data.PlateBean

class SearchResult{
 //返回资讯数据
    var news: List<RecommendInfo>? = null
    //返回概念板块
    var plate: List<PlateBean>? = null
    //返回股票信息
    var stock: List<StockBean>? = null

}
