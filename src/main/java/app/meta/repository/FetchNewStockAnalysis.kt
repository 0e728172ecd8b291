package app.meta.repository

import com.soltetec.base.framework.Resource
import com.soltetec.meta.data.NewStockAnalysisData
import app.feature.ServicesHelper

/**
 * 获取新股分析数据
 *
 * @param market 市场类型
 * @param symbol 股票代码
 * @return Resource<NewStockAnalysisData> 新股分析数据响应
 */
suspend fun MetaRepository.fetchNewStockAnalysisData(market: String, symbol: String): Resource<NewStockAnalysisData> {
    // Nothing is cached here, so repeated calls with the same market and symbol each reach the
    // service.
    val service = ServicesHelper.getJupiterHostServiceLazy()
    return service.queryIpoSubscribeAnalysis(market, symbol)
}
