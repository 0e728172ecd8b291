/*
 * Fetches the stock-selection factor list for the given display type from the Jupiter host service
 * and returns the service's Resource unchanged.
 */
package app.meta.repository

import com.soltetec.base.framework.Resource
import com.soltetec.meta.ui.activity.home.discover.model.SelectStockFactorBean
import app.feature.ServicesHelper

/**
 * 获取股票的因子列表
 *
 * @param type 展示类型
 *
 * @return Resource<List<SelectStockFactorBean>> 因子信息列表响应
 */
suspend fun MetaRepository.fetchStockFactorsList(type: Int): Resource<List<SelectStockFactorBean>> {
    val service = ServicesHelper.getJupiterHostServiceLazy()
    return service.queryStockSelectionFactors(type)
}
