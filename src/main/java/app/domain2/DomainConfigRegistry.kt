/*
 * Maps each service key to its base address, once for a test setup (debugDomains) and once for a
 * production setup (releaseDomains), as the two properties that DomainConfig asks for. Both tables
 * are written out in full inside property getters, so every read builds a fresh read-only map from
 * the literal pairs and nothing is computed or fetched. The companion object adds a shared
 * instance and two empty mutable maps, domainCache and domainCacheBackup, which this class never
 * fills or reads. Which table is used, and when the caches get filled, is up to the code that
 * holds this registry; the registry itself makes no choice between them.
 */
package app.domain2

import com.soltetec.domainconfig.ServiceDomain
import domain.ServerDomainType

/**
 * Has no constructor parameters and no instance fields, so every DomainConfigRegistry returns the
 * same two tables; the shared instance in the companion object is a convenience, not the only
 * source of these values. The key type ServerDomainType accepts the ServiceDomain members used
 * here, so any key added to either table must be of that type.
 */
class DomainConfigRegistry : DomainConfig {

    /**
     * Test-setup table: the getter runs mapOf on each access, so two reads give equal maps that
     * are not the same object, and the cost of building about seventy pairs is paid on every read.
     * QUOTE_LIST is listed twice with the same address, so the map holds 67 distinct keys from 68
     * pairs and looking it up gives that one address. Most values are HTTPS base paths ending in a
     * slash, ready for a relative path to be appended. STOCK_ABNORMAL_MQTT is a tcp URL with a
     * port and no trailing slash, and OUTERSPACE and STOCK_RECOGNITION use plain http. A key
     * missing from the table gives null from get.
     */
    override val debugDomains: Map<ServerDomainType, String>
        get() = mapOf(
            ServiceDomain.APP_MANAGER to "https://test-api.platform.example/zg/app/",
            ServiceDomain.QUOTE_LIST to "https://test-api.platform.example/zg/app/svc-gmg-quote/",
            ServiceDomain.HQ_BK_NEW to "https://test-api.platform.example/zg/app/",
            ServiceDomain.NEW_QUOTE to "https://test-api.platform.example/zg/app/",
            ServiceDomain.CNJH to "https://test-api.platform.example/zg/app/",
            ServiceDomain.TRADE to "https://dev1-apitrade.broker.example/zg/app/",
            ServiceDomain.STOCK_ABNORMAL_MQTT to "tcp://test-emqtt.platform.example:1883",
            ServiceDomain.USER_ACTIVE to "https://test-api.platform.example/zg/app/",
            ServiceDomain.PROMOTION to "https://test-api.platform.example/zg/app/go-promotion/",
            ServiceDomain.OUTERSPACE to "http://freegate-dev-k8s.devgate.example/",
            ServiceDomain.GGT_USER_INFO to "https://test-api.platform.example/zg/app/svc-user/api/1/",
            ServiceDomain.GGT_USER_INFOV2 to "https://test-api.platform.example/zg/app/svc-user/api/2/",
            ServiceDomain.USER_INFOV3 to "https://test-api.platform.example/zg/app/svc-user/api/3/",
            ServiceDomain.NEW_STOCK to "https://test-api.platform.example/zg/app/",
            ServiceDomain.NEW_STOCK_JUPITER to "https://test-api.platform.example/zg/app/",
            ServiceDomain.PUSH_DISPATCH to "https://test-api.platform.example/zg/app/svc-push-dispatch/",
            ServiceDomain.QUOTE_LIST to "https://test-api.platform.example/zg/app/svc-gmg-quote/",
            ServiceDomain.USER_SMS to "https://test-api.platform.example/zg/app/svc-sms/",
            ServiceDomain.NORDEBEX to "https://test-api.platform.example/zg/app/svc-stock-diagnosis/",
            ServiceDomain.URANUS_BANNER to "https://test-api.platform.example/zg/app/svc-activity-manage/",
            ServiceDomain.RJHY_QUOTE_MANAGE to "https://test-api.platform.example/zg/app/svc-quote-manage/",
            ServiceDomain.RJHY_SECTOR to "https://test-api.platform.example/zg/app/svc-sector/",
            ServiceDomain.RJHY_QUOTE_SECTOR to "https://test-api.platform.example/zg/app/svc-quote-sector/",
            ServiceDomain.RJHY_QUOTE_SEARCH to "https://test-api.platform.example/zg/app/svc-quote-search/",
            ServiceDomain.TD_QUOTE_WARNING to "https://test-api.platform.example/zg/app/svc-quotation-warning/",
            ServiceDomain.QUESTION to "https://test-api.platform.example/zg/app/svc-script-business/",
            ServiceDomain.SCRIPT_DISCLAIMER to "https://test-api.platform.example/zg/app/svc-dynamic/",
            ServiceDomain.VIDEO_DEDINATION to "https://test-api.platform.example/zg/app/svc-file/",
            ServiceDomain.AI_QA to "https://test-api.platform.example/zg/app/",
            ServiceDomain.USER_SIGN_IN to "https://test-api.platform.example/zg/app/svc-popularize-business/",
            ServiceDomain.FINDER to "https://test-api.platform.example/zg/app/api/user-behavior-service/",
            ServiceDomain.TREND_TRACK to "https://test-api.platform.example/zg/app/quota/",
            ServiceDomain.TREND_TRACK_EDU to "https://test-api.platform.example/zg/app/svc-edu-uranus/",
            ServiceDomain.TREND_TRACK_WRAPPER to "https://test-api.platform.example/zg/app/svc-edu-uranus/",
            ServiceDomain.PMS to "https://test-api.platform.example/zg/app/go-stock-diagnosis/",
            ServiceDomain.AI_DIAGNOSIS to "https://test-api.platform.example/zg/app/",
            ServiceDomain.PLATE_VANE to "https://test-api.platform.example/zg/app/",
            ServiceDomain.EDU_ACTIVITY to "https://test-api.platform.example/zg/app/svc-edu-activity/",
            ServiceDomain.MULTIDIMENSIONAL_SELECT to "https://test-api.platform.example/zg/app/stock-selector/",
            ServiceDomain.RJHY_EDU to "https://test-api.platform.example/zg/app/svc-edu-uranus/",
            ServiceDomain.STOCK_HOLDER to "https://test-api.platform.example/zg/app/svc-edu-uranus/api/1/stock-holder/",
            ServiceDomain.BUSINESS_CHAIN to "https://test-api.platform.example/zg/app/product-chain/api/1/",
            ServiceDomain.STOCK_POOL to "https://test-api.platform.example/zg/app/stock-pool/",
            ServiceDomain.BASE_EDU to "https://test-api.platform.example/zg/app/",
            ServiceDomain.STOCK_RECOGNITION to "http://test-ai-searchbar.platform.example/",
            ServiceDomain.CHIP_DISTRIBUTE to "https://test-api.platform.example/zg/app/",
            ServiceDomain.QUOTE_RX1_TYPE to "https://test-api.platform.example/zg/app/",
            ServiceDomain.QUOTE_RX2_TYPE to "https://test-api.platform.example/zg/app/",
            ServiceDomain.NEW_QUOTE_RX1 to "https://test-api.platform.example/zg/app/",
            ServiceDomain.NEW_QUOTE_RX2 to "https://test-api.platform.example/zg/app/",
            ServiceDomain.NEW_QUOTE_RX to "https://test-api.platform.example/zg/app/",
            ServiceDomain.PLATE_FUNDS_NEW to "https://test-api.platform.example/zg/app/svc-quote-sector/",
            ServiceDomain.INVITATION_CODE to "https://test-api.platform.example/zg/app/svc-aries/",
            ServiceDomain.RJHY_SYSTEM to "https://test-api.platform.example/zg/app/svc-system/",
            ServiceDomain.URANUS_QUOTE_LIST to "https://test-api.platform.example/zg/app/go-gmg-quote-server/",
            ServiceDomain.URANUS_RJHY_QUOTE_SECTOR to "https://test-api.platform.example/zg/app/svc-quote-sector/",
            ServiceDomain.URANUS_NEW_STOCK to "https://test-api.platform.example/zg/app/",
            ServiceDomain.LIBRARY_MANAGER to "https://test-api.platform.example/zg/app/",
            ServiceDomain.VOICE_INTENTION to "https://test-api.platform.example/zg/app/",
            ServiceDomain.MAIN_FUND to "https://test-api.platform.example/zg/app/",
            ServiceDomain.DRAGON_TIGER to "https://test-api.platform.example/zg/app/",
            ServiceDomain.DIAGNOSIS_RECORD to "https://test-api.platform.example/zg/app/",
            ServiceDomain.HOME_NEW to "https://test-api.platform.example/zg/app/svc-popularize-business/",
            ServiceDomain.REAL_TIME to "https://test-api.platform.example/zg/app/",
            ServiceDomain.MAKE_MONEY to "https://test-api.platform.example/zg/app/",
            ServiceDomain.GOLD_RESEARCH to "https://test-api.platform.example/zg/app/svc-quote-news/",
            ServiceDomain.QUOTE_CAPITAL_INDEX to "https://test-api.platform.example/zg/app/",
            ServiceDomain.HOME_HOT_SPECIAL to "https://test-api.platform.example/zg/app/"
        )

    /**
     * Production-setup table with the same key set as debugDomains, so switching tables never
     * loses a key; only the values differ. For most keys only the host changes, for example
     * APP_MANAGER moves from the test host to the gateway host with the same /zg/app/ path. Some
     * keys change more than that: FINDER ends in api/user-behavior-service/ in the test table but
     * svc-user-behavior/ here, and STOCK_ABNORMAL_MQTT moves from port 1883 to 2883. A caller
     * cannot turn one table into the other by swapping hosts, so both tables must be edited when a
     * service path changes. TRADE and QUOTE_LIST each appear twice with the same address, so the
     * result still has 67 entries.
     */
    override val releaseDomains: Map<ServerDomainType, String>
        get() = mapOf(
            ServiceDomain.APP_MANAGER to "https://api.gateway.example/zg/app/",
            ServiceDomain.QUOTE_LIST to "https://api.gateway.example/zg/app/svc-gmg-quote/",
            ServiceDomain.HQ_BK_NEW to "https://api.gateway.example/zg/app/",
            ServiceDomain.NEW_QUOTE to "https://api.gateway.example/zg/app/",
            ServiceDomain.CNJH to "https://api.gateway.example/zg/app/",
            // A later entry with the same key replaces the earlier one.
            ServiceDomain.TRADE to "https://apitrade.broker.example/zg/app/",
            ServiceDomain.TRADE to "https://apitrade.broker.example/zg/app/",
            ServiceDomain.STOCK_ABNORMAL_MQTT to "tcp://emqtt-hq-prod.platform.example:2883",
            ServiceDomain.USER_ACTIVE to "https://api.gateway.example/zg/app/",
            ServiceDomain.PROMOTION to "https://api.gateway.example/zg/app/go-promotion/",
            ServiceDomain.OUTERSPACE to "http://outerspace.outer.example/",
            ServiceDomain.GGT_USER_INFO to "https://api.gateway.example/zg/app/svc-user/api/1/",
            ServiceDomain.GGT_USER_INFOV2 to "https://api.gateway.example/zg/app/svc-user/api/2/",
            ServiceDomain.USER_INFOV3 to "https://api.gateway.example/zg/app/svc-user/api/3/",
            ServiceDomain.NEW_STOCK to "https://api.gateway.example/zg/app/",
            ServiceDomain.NEW_STOCK_JUPITER to "https://api.gateway.example/zg/app/",
            ServiceDomain.PUSH_DISPATCH to "https://api.gateway.example/zg/app/svc-push-dispatch/",
            ServiceDomain.QUOTE_LIST to "https://api.gateway.example/zg/app/svc-gmg-quote/",
            ServiceDomain.USER_SMS to "https://api.gateway.example/zg/app/svc-sms/",
            ServiceDomain.NORDEBEX to "https://api.gateway.example/zg/app/svc-stock-diagnosis/",
            ServiceDomain.URANUS_BANNER to "https://api.gateway.example/zg/app/svc-activity-manage/",
            ServiceDomain.RJHY_QUOTE_MANAGE to "https://api.gateway.example/zg/app/svc-quote-manage/",
            ServiceDomain.RJHY_SECTOR to "https://api.gateway.example/zg/app/svc-sector/",
            ServiceDomain.RJHY_QUOTE_SECTOR to "https://api.gateway.example/zg/app/svc-quote-sector/",
            ServiceDomain.RJHY_QUOTE_SEARCH to "https://api.gateway.example/zg/app/svc-quote-search/",
            ServiceDomain.TD_QUOTE_WARNING to "https://api.gateway.example/zg/app/svc-quotation-warning/",
            ServiceDomain.QUESTION to "https://api.gateway.example/zg/app/svc-script-business/",
            ServiceDomain.SCRIPT_DISCLAIMER to "https://api.gateway.example/zg/app/svc-dynamic/",
            ServiceDomain.VIDEO_DEDINATION to "https://api.gateway.example/zg/app/svc-file/",
            ServiceDomain.AI_QA to "https://api.gateway.example/zg/app/",
            ServiceDomain.USER_SIGN_IN to "https://api.gateway.example/zg/app/svc-popularize-business/",
            ServiceDomain.FINDER to "https://api.gateway.example/zg/app/svc-user-behavior/",
            ServiceDomain.TREND_TRACK to "https://api.gateway.example/zg/app/quota/",
            ServiceDomain.TREND_TRACK_EDU to "https://api.gateway.example/zg/app/svc-edu-uranus/",
            ServiceDomain.TREND_TRACK_WRAPPER to "https://api.gateway.example/zg/app/svc-edu-uranus/",
            ServiceDomain.PMS to "https://api.gateway.example/zg/app/go-stock-diagnosis/",
            ServiceDomain.AI_DIAGNOSIS to "https://api.gateway.example/zg/app/",
            ServiceDomain.PLATE_VANE to "https://api.gateway.example/zg/app/",
            ServiceDomain.EDU_ACTIVITY to "https://api.gateway.example/zg/app/svc-edu-activity/",
            ServiceDomain.MULTIDIMENSIONAL_SELECT to "https://api.gateway.example/zg/app/stock-selector/",
            ServiceDomain.RJHY_EDU to "https://api.gateway.example/zg/app/svc-edu-uranus/",
            ServiceDomain.STOCK_HOLDER to "https://api.gateway.example/zg/app/svc-edu-uranus/api/1/stock-holder/",
            ServiceDomain.BUSINESS_CHAIN to "https://api.gateway.example/zg/app/product-chain/api/1/",
            ServiceDomain.STOCK_POOL to "https://api.gateway.example/zg/app/stock-pool/",
            ServiceDomain.BASE_EDU to "https://api.gateway.example/zg/app/",
            ServiceDomain.STOCK_RECOGNITION to "https://ai-searchbar.search.example/",
            ServiceDomain.CHIP_DISTRIBUTE to "https://api.gateway.example/zg/app/",
            ServiceDomain.QUOTE_RX1_TYPE to "https://api.gateway.example/zg/app/",
            ServiceDomain.QUOTE_RX2_TYPE to "https://api.gateway.example/zg/app/",
            ServiceDomain.NEW_QUOTE_RX to "https://api.gateway.example/zg/app/",
            ServiceDomain.NEW_QUOTE_RX1 to "https://api.gateway.example/zg/app/",
            ServiceDomain.NEW_QUOTE_RX2 to "https://api.gateway.example/zg/app/",
            ServiceDomain.PLATE_FUNDS_NEW to "https://api.gateway.example/zg/app/svc-quote-sector/",
            ServiceDomain.INVITATION_CODE to "https://api.gateway.example/zg/app/svc-aries/",
            ServiceDomain.RJHY_SYSTEM to "https://api.gateway.example/zg/app/svc-system/",
            ServiceDomain.URANUS_QUOTE_LIST to "https://api.gateway.example/zg/app/go-gmg-quote-server/",
            ServiceDomain.URANUS_RJHY_QUOTE_SECTOR to "https://api.gateway.example/zg/app/svc-quote-sector/",
            ServiceDomain.URANUS_NEW_STOCK to "https://api.gateway.example/zg/app/",
            ServiceDomain.LIBRARY_MANAGER to "https://api.gateway.example/zg/app/",
            ServiceDomain.VOICE_INTENTION to "https://api.gateway.example/zg/app/",
            ServiceDomain.MAIN_FUND to "https://api.gateway.example/zg/app/",
            ServiceDomain.DRAGON_TIGER to "https://api.gateway.example/zg/app/",
            ServiceDomain.DIAGNOSIS_RECORD to "https://api.gateway.example/zg/app/",
            ServiceDomain.HOME_NEW to "https://api.gateway.example/zg/app/svc-popularize-business/",
            ServiceDomain.REAL_TIME to "https://api.gateway.example/zg/app/",
            ServiceDomain.MAKE_MONEY to "https://api.gateway.example/zg/app/",
            ServiceDomain.GOLD_RESEARCH to "https://api.gateway.example/zg/app/svc-quote-news/",
            ServiceDomain.QUOTE_CAPITAL_INDEX to "https://api.gateway.example/zg/app/",
            ServiceDomain.HOME_HOT_SPECIAL to "https://api.gateway.example/zg/app/"
        )

    /**
     * Holds state shared across the whole process rather than per registry: the two mutable maps
     * and the instance all live as long as the class is loaded and are created together when the
     * companion object is first used.
     */
    companion object {
        // Starts empty and has the same key and value types as the two tables, so it can hold
        // addresses copied from either one or changed later. No code in this class writes to it,
        // so it stays empty until outside code fills it. As a plain mutable map it lets any holder
        // add, replace or remove entries. Those changes show up for every reader of the companion
        // object, but they never reach debugDomains or releaseDomains, because the tables are
        // rebuilt from literals on each read.
        val domainCache: MutableMap<ServerDomainType, String> = mutableMapOf()
        // A second empty map of the same shape as domainCache, kept separate so one set of
        // addresses can be held while the other changes. This class never copies between the two
        // maps, so any backup or restore order belongs to the calling code. Because the getters
        // rebuild the tables on each read, filling this map from either table takes a snapshot and
        // does not keep a live link to it.
        val domainCacheBackup: MutableMap<ServerDomainType, String> = mutableMapOf()
        // Created eagerly when the companion object first loads, before any table is read. It is a
        // val, so it cannot be pointed at another registry, but since the class has no state it
        // gives the same tables as any other DomainConfigRegistry.
        val instance: DomainConfigRegistry = DomainConfigRegistry()
    }
}
