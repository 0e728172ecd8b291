/*
 * Resolves the base URL for each Retrofit service interface, keyed by the interface's class,
 * taking production hosts from the bridge's extra params and test hosts from its tracking params;
 * both maps are read once, when the object is first initialized.
 */
package api2

import app.apiclient.ServerConfig
import app.finance.bridge.FinanceSdkBridge

/**
 * @desc  : Url 提供者
 */
object ApiBaseUrlProvider : ServerConfig {
    /**
     * Api Class To Api Url
     * product_quote api_host_fund
     */
    private val productionHosts = mapOf(
        StockFinanceApiService::class.java to FinanceSdkBridge.getExtraParams()["product_quote"] ,
        FundApiService::class.java to FinanceSdkBridge.getExtraParams()["api_host_fund"] ,
    );

    private val testHosts = mapOf(
        StockFinanceApiService::class.java to FinanceSdkBridge.getTrackingParams()["test_quote"],
        FundApiService::class.java to FinanceSdkBridge.getTrackingParams()["api_host_fund"],
    );


    override fun <T> urlFor(apiClass: Class<T>, isTestCaseUrl: Boolean): String {
        // An interface missing from the chosen map, or a param with no value, gives an empty
        // string rather than null.
        return (if (isTestCaseUrl) testHosts[apiClass] else productionHosts[apiClass]) ?: ""
    }

}
