/*
 * Sets ApiClient's secure mode and, only for a non-null GatewayConfig, its callback and base URLs.
 */
package app.chart.data

import api.ApiClient
import api.ApiConfig

object SdkInitializer {
    fun init(isSecure: Boolean, gatewayConfig: GatewayConfig?) {
        ApiClient.setSecure(isSecure)
        gatewayConfig?.let {
            ApiClient.setCallback(it)
            ApiConfig.setBaseUrls(it.appKey, it.appSecret)
        }
    }
}
