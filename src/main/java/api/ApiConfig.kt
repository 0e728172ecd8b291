/*
 * Keeps test and production base URLs plus one map per environment from a service key to a base
 * URL. getDomainUrl picks a map by the isTest flag and looks the key up. setBaseUrls swaps the
 * base URLs and rewrites the four entries keyed by service class simple names. The other entries
 * keep their fixed hosts.
 */
package api

object ApiConfig {
    @JvmField
    var testBaseUrl = "https://test-api.alpha.example/zg/app/"//测试baseUrl
    @JvmField
    var prodBaseUrl = "https://api.beta.example/zg/app/"//生产baseUrl

    @JvmStatic
    fun getProdBaseUrl(): String {
        return prodBaseUrl
    }

    @JvmStatic
    fun getTestBaseUrl(): String {
        return testBaseUrl
    }

    // The gateway and sina-proxy entries are keyed by their service names as text: no service of
    // this package is built against them.
    @JvmField
    var prodDomainMap: HashMap<String, String> = object : HashMap<String, String>() {
        // Runs while the object is set up and reads prodBaseUrl at that moment, so the URL fields
        // must stay declared above the maps.
        init {
            put("DateFormats", "https://gateway.gamma.example/")
            put("SinaProxyApi", "https://proxy-api.alpha.example/sina-proxy/")
            put(AmbitionIndexApi::class.java.simpleName, "https://api-edu.gamma.example/quote-indicator/")

            // Stores the base URL string as it is now. Assigning prodBaseUrl directly later leaves
            // this entry unchanged; only setBaseUrls keeps the two in step.
            put(StockFlowApi::class.java.simpleName, getProdBaseUrl())
            put(TickDataService::class.java.simpleName, getProdBaseUrl())
            put(QuoteIndicatorApi::class.java.simpleName, getProdBaseUrl())
            put(BullBearApi::class.java.simpleName, getProdBaseUrl())
        }
    }

    @JvmField
    var testDomainMap: HashMap<String, String> = object : HashMap<String, String>() {
        init {
            put("DateFormats", "https://test-gateway.delta.example")
            put("SinaProxyApi", "http://kong-http.api-dev.epsilon.example/sina-proxy/")
            put(AmbitionIndexApi::class.java.simpleName, "https://test-api-edu.delta.example/quote-indicator/")

            put(StockFlowApi::class.java.simpleName, getTestBaseUrl())
            put(TickDataService::class.java.simpleName, getTestBaseUrl())
            put(QuoteIndicatorApi::class.java.simpleName, getTestBaseUrl())
            put(BullBearApi::class.java.simpleName, getTestBaseUrl())
        }
    }

    @JvmStatic
    fun getDomainUrl(isTest: Boolean, domainName: String): String? {
        // Returns null for a key absent from the chosen map. For example, isTest true with
        // "TickDataService" yields the entry holding the test base URL.
        return (if (isTest) testDomainMap else prodDomainMap)[domainName]
    }

    /**
     * 设置基础URL
     * @param testUrl 测试环境URL（为空时不设置）
     * @param prodUrl 生产环境URL（为空时不设置）
     */
    @JvmStatic
    fun setBaseUrls(testUrl: String?, prodUrl: String?) {
        // 只有当URL不为空时才设置
        if (!testUrl.isNullOrEmpty()) {
            // A null or empty argument leaves that environment untouched, so setBaseUrls(null,
            // url) changes only production.
            testBaseUrl = testUrl
            // 更新测试环境URL映射
            testDomainMap[StockFlowApi::class.java.simpleName] = testBaseUrl
            testDomainMap[TickDataService::class.java.simpleName] = testBaseUrl
            testDomainMap[QuoteIndicatorApi::class.java.simpleName] = testBaseUrl
            testDomainMap[BullBearApi::class.java.simpleName] = testBaseUrl
        }

        if (!prodUrl.isNullOrEmpty()) {
            prodBaseUrl = prodUrl
            // 更新生产环境URL映射
            prodDomainMap[StockFlowApi::class.java.simpleName] = prodBaseUrl
            prodDomainMap[TickDataService::class.java.simpleName] = prodBaseUrl
            prodDomainMap[QuoteIndicatorApi::class.java.simpleName] = prodBaseUrl
            prodDomainMap[BullBearApi::class.java.simpleName] = prodBaseUrl
        }
    }
}
