/*
 * Builds implementations of a given API interface through ApiClient, with BaseUrlProvider as the
 * server configuration.
 */
package app.quote.api

import app.apiclient.ApiClient

object ApiFactory {

    fun <T> createService(apiClass: Class<T>): T {
        return ApiClient.getApi(BaseUrlProvider, apiClass)
    }

    fun <T> createServiceDefault(apiClass: Class<T>): T {
        return ApiClient.getRxApi(BaseUrlProvider, apiClass)
    }
}
