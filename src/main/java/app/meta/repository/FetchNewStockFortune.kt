package app.meta.repository

import com.soltetec.base.framework.Resource
import com.soltetec.meta.data.NewStockFortuneData
import app.feature.ServicesHelper

/**
 * 获取新股数据
 *
 * @param market 市场类型
 * @param symbol 股票代码
 * @return Resource<NewStockFortuneData> 新股数据响应
 */
suspend fun MetaRepository.fetchNewStockFortuneData(market: String, symbol: String): Resource<NewStockFortuneData> {
    // Nothing is cached here, so repeated calls with the same market and symbol each reach the
    // service.
    val service = ServicesHelper.getJupiterHostServiceLazy()
    return service.queryFortuneCard(market, symbol)
}
