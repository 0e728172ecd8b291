/*
 * Supplies base URLs keyed by ServerDomainType for a DomainProvider, as one map of production
 * hosts and one of test hosts. The companion builds a fixed hostMap from its URL fields, then
 * copies its entries into named host fields. The two getters rebuild their maps from those fields
 * on each read. defaultDomains mixes the current* fields with the plain ones; for example,
 * APP_MANAGER reads currentGatewayHost while NEW_STOCK reads gatewayHost. applyHostMap writes
 * configured values into the map it is given, then reloads the named hosts and the current* fields
 * from hostMap.
 */
package app.agreement2

import app.config.AppConfigHelper
import domain.ServerDomainType

class HostConfig: DomainProvider {

    companion object {

        /**
         * Read only while hostMap is built, so assigning these later does not change hostMap,
         * which keeps the strings held at that moment.
         */
        private var gatewayUrl: String = "https://api.apphost.example/svc/app/"
        private var apiHqUrl: String = "https://api.apphost.example/svc/app/"
        private var apiEduUrl: String = "https://api.apphost.example/svc/app/"
        private var hqUrl: String = "https://api.apphost.example/svc/app/"
        private var promotionGwUrl: String = "https://api.apphost.example/svc/app/"
        private var apiHqSecondaryUrl: String = "https://api.apphost.example/svc/app/"
        private var  apiGwConfigUrl: String = "https://api.apphost.example/svc/app/"
        /**
         * The host fields below read this map in their initializers, so it must stay declared
         * after the URL fields and before them.
         */
        val hostMap: Map<ServerDomainType, String> = mapOf(
            ApiHost.GATE_WAY_CNJH to gatewayUrl,
            ApiHost.API_HQ_CNJH to apiHqUrl,
            ApiHost.API_EDU_CNJH to apiEduUrl,
            ApiHost.HQ_CNJH to hqUrl,
            ApiHost.PROMOTION_GW_CNJH to promotionGwUrl,
            ApiHost.API_HQ_TECHGP to apiHqSecondaryUrl,
            ApiHost.API_GW_CONFIG to apiGwConfigUrl,
            ApiHost.TEST_HOST_API_HQ to "https://test-api.testhost.example/svc/app/",
            ApiHost.TEST_HOST_GATEWAY to "https://test-api.testhost.example/svc/app/",
            ApiHost.TEST_HOST_API_EDU to "https://test-api.testhost.example/svc/app/",
            ApiHost.TEST_HOST_PROMOTION_GW to "https://test-api.testhost.example/svc/app/",
            ApiHost.TEST_HOST_GW_TECHGP to "https://test-api.testhost.example/svc/app/"
        )
        /**
         * The !! throws if a key is missing, but each key used here is in hostMap. Several fields
         * start from one key; for example, gatewayHost, gatewayHttpHost and gatewayApiHost all
         * take the GATE_WAY_CNJH entry.
         */
        var gatewayHost: String = hostMap[ApiHost.GATE_WAY_CNJH]!!
        var apiHqHost: String = hostMap[ApiHost.API_HQ_CNJH]!!
        var promotionGwHost: String = hostMap[ApiHost.PROMOTION_GW_CNJH]!!
        var gatewayHttpHost: String = hostMap[ApiHost.GATE_WAY_CNJH]!!
        var hqHost: String = hostMap[ApiHost.HQ_CNJH]!!
        var promotionHost: String = hostMap[ApiHost.PROMOTION_GW_CNJH]!!
        var gatewayApiHost: String = hostMap[ApiHost.GATE_WAY_CNJH]!!
        var promotionGwApiHost: String = hostMap[ApiHost.PROMOTION_GW_CNJH]!!
        var promotionGwAltHost: String = hostMap[ApiHost.PROMOTION_GW_CNJH]!!
        var apiHqSecondaryHost: String = hostMap[ApiHost.API_HQ_TECHGP]!!
        var apiGwConfigHost: String = hostMap[ApiHost.API_GW_CONFIG]!!
        /**
         * Nullable and never reassigned, so these keep the test entries looked up once when the
         * companion loads.
         */
        val testApiHqHost: String? = hostMap[ApiHost.TEST_HOST_API_HQ]
        val testGatewayHost: String? = hostMap[ApiHost.TEST_HOST_GATEWAY]
        val testGatewayHostAlt: String? = hostMap[ApiHost.TEST_HOST_GATEWAY]
        val testApiHqHostAlt: String? = hostMap[ApiHost.TEST_HOST_API_HQ]
        val testGwSecondaryHost: String? = hostMap[ApiHost.TEST_HOST_GW_TECHGP]
        val testApiHqHostB: String? = hostMap[ApiHost.TEST_HOST_API_HQ]
        val testGwSecondaryHostAlt: String? = hostMap[ApiHost.TEST_HOST_GW_TECHGP]
        val testGwSecondaryHostB: String? = hostMap[ApiHost.TEST_HOST_GW_TECHGP]
        /**
         * Copies the value at load. It follows later changes to gatewayHost only because
         * applyHostMap resets it after reassigning gatewayHost.
         */
        var currentGatewayHost: String = gatewayHost
        var currentPromotionHost: String = promotionHost
        /**
         * On a null String?, toString() gives the text "null", so this field is never null even if
         * the key were absent. Here the key is present, so it holds the test URL.
         */
        var currentTestGatewayHost: String = testGatewayHost.toString()
        var currentTestGwSecondaryHost: String = testGwSecondaryHost.toString()

        val instance = HostConfig()
        val customHosts = mutableMapOf<ServerDomainType, String>()
        val savedHosts = mutableMapOf<ServerDomainType, String?>()

        /**
         * A null or empty rawMap skips the override step, and only the reload runs.
         */
        fun applyHostMap(rawMap: Map<ServerDomainType, String>?) {
            // Configured non-empty values replace entries the given map already contains
            if (!AppConfigHelper.signParams.isNullOrEmpty() && !rawMap.isNullOrEmpty()) {
                // Writes only where rawMap already has a non-null value for the key and the
                // configured value is non-empty. The cast writes into the caller's map in place,
                // which works only if that map object accepts puts.
                AppConfigHelper.signParams!!.forEach { (key, signed) ->
                    if (rawMap[key] != null && !signed.isNullOrEmpty()) {
                        (rawMap as MutableMap<ServerDomainType, String>)[key] = signed
                    }
                }
            }
            // Each named host is reset from hostMap, using the same key it used at load.
            gatewayHost = hostMap[ApiHost.GATE_WAY_CNJH]!!
            apiHqHost = hostMap[ApiHost.API_HQ_CNJH]!!
            promotionGwHost = hostMap[ApiHost.PROMOTION_GW_CNJH]!!
            gatewayHttpHost = hostMap[ApiHost.GATE_WAY_CNJH]!!
            hqHost = hostMap[ApiHost.HQ_CNJH]!!
            promotionHost = hostMap[ApiHost.PROMOTION_GW_CNJH]!!
            gatewayApiHost = hostMap[ApiHost.GATE_WAY_CNJH]!!
            promotionGwApiHost = hostMap[ApiHost.PROMOTION_GW_CNJH]!!
            promotionGwAltHost = hostMap[ApiHost.PROMOTION_GW_CNJH]!!
            apiHqSecondaryHost = hostMap[ApiHost.API_HQ_TECHGP]!!
            apiGwConfigHost = hostMap[ApiHost.API_GW_CONFIG]!!
            // These run after the reloads so that the current* fields copy the fresh gatewayHost
            // and promotionHost rather than the previous values.
            currentGatewayHost = gatewayHost
            currentPromotionHost = promotionHost
            currentTestGatewayHost = testGatewayHost.toString()
            currentTestGwSecondaryHost = testGwSecondaryHost.toString()
        }
    }



    // Production endpoints
    override val defaultDomains: Map<ServerDomainType, String>
        get() = mapOf(
            FeatureType.MQTT to "tcp://mqtt.brokerhost.example:1883",
            FeatureType.APP_MANAGER to currentGatewayHost,
            FeatureType.NEW_STOCK to gatewayHost,
            FeatureType.NEW_STOCK_JUPITER to currentPromotionHost,
            FeatureType.QUOTE_RX1_TYPE to hqHost,
            FeatureType.QUOTE_RX2_TYPE to hqHost,
            FeatureType.NEW_QUOTE_RX2 to apiHqHost,
        )

    // Test environment endpoints
    override val domains: Map<ServerDomainType, String?>
        get() = mapOf(
            FeatureType.MQTT to "tcp://test-emqtt.testhost.example:1883",
            FeatureType.APP_MANAGER to currentTestGatewayHost,
            FeatureType.NEW_STOCK to currentTestGatewayHost,
            FeatureType.NEW_STOCK_JUPITER to currentTestGwSecondaryHost,
            FeatureType.QUOTE_RX1_TYPE to currentTestGatewayHost,
            FeatureType.QUOTE_RX2_TYPE to currentTestGatewayHost,
            FeatureType.NEW_QUOTE_RX2 to testApiHqHost,
        )


    fun initTestMode() {
        // Passes AppConfigHelper.isDebug on to applyTestMode.
        applyTestMode(AppConfigHelper.isDebug)
    }


}
