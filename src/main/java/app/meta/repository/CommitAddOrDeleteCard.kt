/*
 * Adds or removes a card by sending its code and an operation type to the Jupiter host service.
 */
package app.meta.repository

import com.soltetec.base.framework.Resource
import com.soltetec.meta.ui.activity.home.discover.model.OperateCardRequestBody
import app.feature.ServicesHelper

/**
 * 添加或删除卡片
 *
 * @param code 卡片代码
 * @param type 操作类型
 *
 * @return Resource<Any> 添加/删除卡片响应
 */
suspend fun MetaRepository.commitAddOrDeleteCard(code: String, type: Int): Resource<Any> {
    // The caller's type is passed through as operationType without any check of which values mean
    // add or delete.
    val requestBody = OperateCardRequestBody(code = code, operationType = type)
    val service = ServicesHelper.getJupiterHostServiceLazy()
    return service.addOrDeleteCardName(requestBody)
}
