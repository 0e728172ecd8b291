/*
 * Holds fixed lists of production and test gateway base URLs, four each, with the count taken from
 * the production list, and offers null-tolerant helpers for ending RxJava subscriptions. The
 * getters hand out the backing ArrayList itself, so a caller that edits it changes what later
 * callers see, while gatewayCount keeps its initial value.
 */
package app.brilador

import rx.Subscription

/**
 * 网关域名
 */
object GatewayUrls {
    /**
     * 产品线网关域名
     */
    private val gatewayUrls = arrayListOf(
        "https://gateway.alpha1.example/",
        "https://gateway.beta.example/",
        "https://gateway.gamma.example/",
        "https://gateway.alpha2.example/"
    )

    /**
     * 测试环境的产品线域名
     */
    private val testGatewayUrls = arrayListOf(
        "https://test-gateway.gamma.example/",
        "https://test-gateway.gamma.example/",
        "https://test-gateway.gamma.example/",
        "https://test-gateway.gamma.example/"
    )

    /**
     * 域名数量
     */
    private val gatewayCount: Int = gatewayUrls.size

    /**
     * 获取产品线网关域名
     */
    @JvmStatic
    fun getGatewayUrls(): ArrayList<String> = gatewayUrls

    /**
     * 获取测试环境的产品线域名
     */
    @JvmStatic
    fun getTestGatewayUrls(): ArrayList<String> = testGatewayUrls

    /**
     * 获取域名数量
     */
    @JvmStatic
    fun getGatewayCount(): Int = gatewayCount

    /**
     * 安静地取消订阅
     */
    @JvmStatic
    fun unsubscribeQuietly(subscription: Subscription?) {
        // Delegates entirely, so both methods behave the same.
        unsubscribeIfActive(subscription)
    }

    /**
     * 如果订阅是活跃的，则取消订阅
     */
    @JvmStatic
    fun unsubscribeIfActive(subscription: Subscription?) {
        // Null and already-unsubscribed subscriptions are skipped, so repeated calls do nothing
        // more.
        if (subscription != null && !subscription.isUnsubscribed) {
            subscription.unsubscribe()
        }
    }
}
