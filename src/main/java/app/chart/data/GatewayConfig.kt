/*
 * Supplies gateway credentials and a per-path signing key to SdkInitializer.
 */
package app.chart.data

interface GatewayConfig {
    val appKey: String?
    val appSecret: String?
    val appCode: String?
    fun getGateWaySignKey(path: String): String
}
