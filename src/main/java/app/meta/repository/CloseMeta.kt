package app.meta.repository

import com.soltetec.base.framework.Resource

/**
 * 调用接口关闭Meta
 *
 * @param authId 授权流水号
 * @return Resource<String> 关闭响应
 */
suspend fun MetaRepository.closeMeta(authId: String): Resource<String> {
    val marketApi = this.marketApi
    // The first argument is always 0; only authId changes between calls.
    return marketApi.closeVirtualBusiness(0, authId = authId)
}
