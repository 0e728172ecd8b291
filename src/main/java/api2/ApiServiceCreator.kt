/*
 * Builds service instances through ApiClient, with both variants passing ApiBaseUrlProvider so
 * each interface gets its own host.
 */
package api2

import app.apiclient.ApiClient

/**
 * @desc  : Retrofit Service 创建者
 */
object ApiServiceCreator {

    fun <T> createService(apiClass: Class<T>): T {
        return ApiClient.getApi(ApiBaseUrlProvider, apiClass)
    }

    fun <T> createServiceWithDefaults(apiClass: Class<T>): T {
        return ApiClient.getRxApi(ApiBaseUrlProvider, apiClass)
    }
}
