/*
 * Maps test URLs to UAT ones and works out the environment from ConfigKeys.env. isDebugEnv and
 * isUatEnv read that value on each call, and getEnvCodeForEncrypt and getPageUrlCompatUat build on
 * them. toUatUrl is the entry point for HTTP requests. It sends everything to the jupiter.host
 * override when that property is set. Otherwise it swaps the host through UAT_HOST_MAP and returns
 * null when there is no mapping.
 */
package com.sina.ggt.httpprovider.header

import domain.ConfigKeys
import com.nortevio.logutil.AppLog
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * uat/test环境地址替换基础数据源
 */
object UatUrlDataUtil {

    const val RJHY_MINILIVE_HOST = "gateway.stockgw.example"

    const val RJHY_MINILIVE_URL = "https://gateway.livegw.example/rjhy-minilive/"

    const val TEST_API_HQ_HOST = "uat-api-hq.appsite.example"

    /**
     * Keys are bare hosts matched against HttpUrl.host, not full URLs.
     */
    private val UAT_HOST_MAP = mapOf(
        "test-api.quotegw.example" to "uat-api.quotegw.example"
    )

    private val UAT_PATH_MAP = mapOf(
            "rjhy-finance" to "rjhy-finance"
    )

    private val NOT_NEED_REPLACE_LIST = listOf(
            "https://test-gateway.stockgw.example/rjhy-gmg-quote/",
            "https://test-gateway.stockgw.example/rjhy-stock-rank/",
            "https://test-gateway.stockgw.example/rjhy-stock-quote/",
            "https://test-gateway.stockgw.example/rjhy-stock-diagnosis/api/1/blacklist",
            "https://test-gateway.stockgw.example/rjhy-stock-diagnosis/api/1/android/zdfb",
            "https://test-gateway.stockgw.example/rjhy-stock-diagnosis/api/2/android/home/stock/diagnosis",
            "https://test-gateway.stockgw.example/rjhy-stock-diagnosis/api/1/stocksWithTodayIncrease",
            "https://test-gateway.stockgw.example/api/user-behavior-service/",
            "https://test-gateway.stockgw.example/rjhy-finance/",
            "https://test-gateway.stockgw.example/rjhy-quote-sector/",
            "https://test-gateway.stockgw.example/rjhy-strategy-group/",
            "https://test-gateway.stockgw.example/rjhy-quote-search/",
            "https://test-gateway.stockgw.example/rjhy-quote-news/"
    )

    /**
     * webview的H5页面需要判断是否有UAT，需要替换，可以在此处处理
     */
    private val UAT_WEBURL_MAP = mapOf(
            "https://h5.appsite.example/rjhy/hxg-app-h5/" to "https://h5.appsite.example/rjhy/uat/hxg-app-h5/"
    )

    /**
     * 分享加密的环境码
     *  debug环境 取 2
     *  uat环境 取 1
     *  其余环境 取 0
     */
    @JvmStatic
    fun getEnvCodeForEncrypt(): Int {
        // The two checks never overlap: an env of "productPre" makes isDebugEnv false and isUatEnv
        // true, giving 1. "release" gives 0, and any other non-empty value gives 2.
        return when {
            isDebugEnv() -> {
                2
            }
            isUatEnv() -> {
                1
            }
            else -> {
                0
            }
        }
    }

    /**
     * webview的H5页面需要判断是否有UAT，重新处理成需要加载的H5地址
     */
    @JvmStatic
    fun getPageUrlCompatUat(url: String?): String {
        if (url.isNullOrEmpty()) {
            // Null becomes an empty string, and an empty input is returned as it is.
            return url ?: ""
        }
        return if (isUatEnv()) {
            // Takes the first entry, in map order, whose key is a prefix of the url.
            val key = UAT_WEBURL_MAP.entries.firstOrNull {
                url.startsWith(it.key)
            }?.key
            if (key != null) {
                // replace swaps every occurrence of the prefix, not only the leading one. The
                // fallback below keeps the original url if the result is empty.
                val newUrl = url.replace(key, UAT_WEBURL_MAP[key] ?: "")
                AppLog.debug("====uat new weburl=====", newUrl)
                newUrl.ifEmpty { url }
            } else {
                url
            }
        } else {
            url
        }
    }

    fun getUatHost(baseUrl: String): String? {
        return UAT_HOST_MAP[baseUrl]
    }

    private fun getUatPath(baseUrl: String): String? {
        return UAT_PATH_MAP[baseUrl]
    }

    @JvmStatic
    fun isDebugEnv(): Boolean {
        val env = ConfigKeys.env
        // A null or empty env counts as neither debug nor UAT, so getEnvCodeForEncrypt returns 0.
        return if (env.isNullOrEmpty()) {
            false
        } else {
            return !(env.contains("release")
                    || env.contains("productPre"))
        }
    }

    @JvmStatic
    fun isUatEnv(): Boolean {
        return "productPre" == ConfigKeys.env
    }

    fun toUatUrl(url: String?): HttpUrl? {
        if (url.isNullOrEmpty()) {
            return null
        }
        // An unparsable string yields null, the same as a host with no mapping.
        return url.toHttpUrlOrNull()?.let {
            toUatUrl(it)
        }
    }

    fun isNotNeedReplace(url: String): Boolean {
        return NOT_NEED_REPLACE_LIST.any {
            url.startsWith(it)
        }
    }

    /** System property jupiter.host (e.g. http://127.0.0.1:8080): when set, every request goes to its scheme, host and port. */
    @JvmStatic
    val localHost: HttpUrl? get() = System.getProperty("jupiter.host")?.toHttpUrlOrNull()

    /** A socket or MQTT address (tcp://host:port) keeps its port; only the host goes to jupiter.host's host. */
    @JvmStatic
    fun toLocalHost(uri: String): String = localHost?.let { uri.replaceFirst(Regex("(?<=//)[^:/]+"), it.host) } ?: uri

    fun toUatUrl(httpUrl: HttpUrl?): HttpUrl? {
        if (httpUrl == null) {
            return null
        }
        // The override wins over the host map and replaces scheme, host and port, keeping path,
        // query and fragment.
        localHost?.let { return httpUrl.newBuilder().scheme(it.scheme).host(it.host).port(it.port).build() }
        val host = httpUrl.host
        val toUatHost = getUatHost(host)

        // 有对应的uat域名时替换
        return if (!toUatHost.isNullOrEmpty()) {
            val builder = httpUrl.newBuilder().host(toUatHost)
            builder.build()
        } else {
            // Null tells callers to keep the request as it was.
            null
        }
    }
}
