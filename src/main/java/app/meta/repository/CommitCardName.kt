package app.meta.repository

import com.soltetec.base.framework.Resource
import com.soltetec.meta.ui.activity.home.discover.model.CardNameRequestBody
import app.feature.ServicesHelper

/**
 * 提交卡片的新名称
 *
 * @param code 卡片代码
 * @param name 新名称
 *
 * @return Resource<Any> 提交响应
 */
suspend fun MetaRepository.commitCardName(code: String, name: String): Resource<Any> {
    // name is sent exactly as given, with no trimming, length or empty check in this function.
    val requestBody = CardNameRequestBody(code = code, name = name)
    val service = ServicesHelper.getJupiterHostServiceLazy()
    return service.editCardName(requestBody)
}
