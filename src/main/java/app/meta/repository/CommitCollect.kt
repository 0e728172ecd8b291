package app.meta.repository

import com.soltetec.base.framework.Resource
import com.soltetec.meta.ui.activity.home.discover.model.DeleteCollectRequestBody
import app.feature.ServicesHelper

/**
 * 收藏、取消收藏
 *
 * @param operateType 操作类型
 * @param intent 用户提问的文本
 * @param question 问题
 * @param topicId 提问对应的topicId
 *
 * @return Resource<Any> 收藏、取消收藏响应
 */
suspend fun MetaRepository.commitCollect(
    operateType: Int,
    intent: String,
    question: String,
    topicId: String
): Resource<Any> {
    // One request type serves both collecting and uncollecting; only operateType selects which,
    // and the other fields are passed through unchecked.
    val requestBody = DeleteCollectRequestBody(
        operationType = operateType,
        intent = intent,
        question = question,
        topicId = topicId
    )
    val service = ServicesHelper.getJupiterHostServiceLazy()
    return service.checkCollectOrNot(requestBody)
}
