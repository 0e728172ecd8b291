/*
 * Asks the Jupiter host service for the account's subscribed stocks. The call sends no parameters,
 * so the service alone decides which account is queried.
 */
package app.meta.repository

import com.soltetec.base.framework.Resource
import com.soltetec.meta.ui.activity.home.discover.model.StockInfoData
import app.feature.ServicesHelper

/**
 * <pre>
 * 获取账号下所有已订阅的股票
 * </pre>
 * @return 获取账号下所有已订阅的股票
 */
suspend fun MetaRepository.fetchSubscriptionStockInfo(): Resource<List<StockInfoData>> {
    val service = ServicesHelper.getJupiterHostServiceLazy()
    return service.queryTodaySubscriptionStocks()
}
