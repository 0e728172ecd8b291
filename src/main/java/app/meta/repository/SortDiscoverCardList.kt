/*
 * Submits the new order of discover cards by sending their ids, in list order, to the Jupiter host
 * service.
 */
package app.meta.repository

import com.soltetec.base.framework.Resource
import com.soltetec.meta.ui.activity.home.discover.model.SortDiscoverCardListRequestBody
import app.feature.ServicesHelper

/**
 * 提交卡片列表的排序
 *
 * @param cardIds 排序后的卡片id列表
 *
 * @return Resource<Any> 排序提交响应
 */
suspend fun MetaRepository.sortDiscoverCardList(cardIds: List<String>): Resource<Any> {
    // toMutableList copies the ids, so later changes to the request's list do not touch the
    // caller's list. An empty list is sent as it is.
    val requestBody = SortDiscoverCardListRequestBody(codes = cardIds.toMutableList())
    val service = ServicesHelper.getJupiterHostServiceLazy()
    return service.sortDiscoverCardList(requestBody)
}
