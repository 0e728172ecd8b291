/*
 * Maps every server domain type to a host for the test environment and to one for production, and
 * passes the app's debug flag on to the DomainProvider test-mode switch. Both maps are built fresh
 * by their getters on each read, from the HostConfig values current at that moment. The test map
 * allows null hosts but the production map does not. META_AI_BIG is the only entry given a literal
 * URL rather than a HostConfig value.
 */
package app.feature

import app.config.AppConfigHelper
import app.agreement2.DomainProvider
import app.agreement2.HostConfig
import app.feature.FeatureType as ServerType
import domain.ServerDomainType

/**
 * Both maps carry the same fifteen keys. Several types share a host, and the sharing differs by
 * environment. In test, META, DOWNLOAD and META_LIBRARY all resolve to testGatewayHost. In
 * production, META and DOWNLOAD share hqHost while META_LIBRARY goes to apiGwConfigHost.
 */
class ServerDomains : DomainProvider {

    // Hosts of the test environment
    override val domains: Map<ServerDomainType, String?> get() = mapOf(
        ServerType.META to HostConfig.testGatewayHost,
        ServerType.AI to HostConfig.testGwSecondaryHostB,
        ServerType.VIRTUAL to HostConfig.testGwSecondaryHostAlt,
        ServerType.DIAGNOSIS to HostConfig.testApiHqHostAlt,
        ServerType.DOWNLOAD to HostConfig.testGatewayHost,
        ServerType.JUPITER to HostConfig.testApiHqHostB,
        ServerType.META_VOTE to HostConfig.testGatewayHostAlt,
        ServerType.TECHGP to HostConfig.testApiHqHost,
        ServerType.OPTION to HostConfig.testApiHqHostAlt,
        ServerType.DRAGON to HostConfig.testApiHqHostAlt,
        ServerType.META_HOME to HostConfig.testApiHqHost,
        ServerType.META_TIPS to HostConfig.currentTestGwSecondaryHost,
        ServerType.PROMOTION_GW to HostConfig.currentTestGwSecondaryHost,
        ServerType.META_AI_BIG to "https://test-api.service-host.example",
        ServerType.META_LIBRARY to HostConfig.testGatewayHost,
    )

    // Hosts of the production environment
    override val defaultDomains: Map<ServerDomainType, String> get() = mapOf(
        ServerType.META to HostConfig.hqHost,
        ServerType.AI to HostConfig.promotionGwAltHost,
        ServerType.VIRTUAL to HostConfig.promotionGwApiHost,
        ServerType.DIAGNOSIS to HostConfig.gatewayHttpHost,
        ServerType.DOWNLOAD to HostConfig.hqHost,
        ServerType.JUPITER to HostConfig.gatewayApiHost,
        ServerType.META_VOTE to HostConfig.promotionGwHost,
        ServerType.TECHGP to HostConfig.apiHqSecondaryHost,
        ServerType.OPTION to HostConfig.gatewayHttpHost,
        ServerType.DRAGON to HostConfig.gatewayHttpHost,
        ServerType.META_HOME to HostConfig.apiHqHost,
        ServerType.META_TIPS to HostConfig.currentPromotionHost,
        ServerType.PROMOTION_GW to HostConfig.currentPromotionHost,
        ServerType.META_AI_BIG to "https://api.service-host.example",
        ServerType.META_LIBRARY to HostConfig.apiGwConfigHost,
    )

    /**
     * Uses AppConfigHelper.isDebug directly as isTest, so a debug build asks for test mode and any
     * other build for production mode.
     */
    fun applyTestModeFromConfig() {
        // The flag is read when this method is called, not when the object is built, so a later
        // change to it needs another call.
        val isTest = AppConfigHelper.isDebug
        applyTestMode(isTest)
    }

    /**
     * Adds nothing of its own: it only hands isTest to the DomainProvider implementation.
     */
    override fun applyTestMode(isTest: Boolean) {
        super.applyTestMode(isTest)
    }
}
