package app.api

import app.apiclient.ApiClient

/**
 * API 工厂，使用 [ApiBaseUrlProvider] 提供的服务地址创建 API 实例。
 */
object ApiFactory {
    /**
     * 创建 API 实例的工厂方法
     * @param apiClass API 接口类
     */
    fun <T> createApi(apiClass: Class<T>): T = ApiClient.getApi(ApiBaseUrlProvider, apiClass)
}
