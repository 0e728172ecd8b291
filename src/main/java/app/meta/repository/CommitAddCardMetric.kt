/*
 * Sends a card code with its metric list to the Jupiter host service to save that card's metrics.
 */
package app.meta.repository

import com.soltetec.base.framework.Resource
import com.soltetec.meta.ui.activity.home.discover.model.EditCardMetricRequestBody
import com.soltetec.meta.ui.activity.home.discover.model.MetricData
import app.feature.ServicesHelper

/***
 * 提交卡片的指标
 *
 * @param code 卡片代码
 * @param metrics 指标列表
 *
 * @return Resource<Any> 提交响应
 */
suspend fun MetaRepository.commitAddCardMetric(code: String, metrics: List<MetricData>): Resource<Any> {
    val requestBody = EditCardMetricRequestBody(code = code, metrics = metrics)
    // The service is looked up through ServicesHelper on every call rather than kept by the
    // repository.
    val service = ServicesHelper.getJupiterHostServiceLazy()
    return service.editCardMetric(requestBody)
}
