/*
 * Keeps the app's list of usable backend domains current by fetching an encrypted domain config
 * from a gateway, probing each candidate host over TCP and storing the ones kept through
 * DomainRepository and DomainSwitcher. init must run first: it supplies the context and
 * DomainParamData, and fetchDomains returns early without them. A failed fetch walks through the
 * backup gateways, then retries the primary gateway over HTTPDNS, and only then reports failure
 * through onResult. Each fetch is an RxJava subscription on the io scheduler, so the decrypting,
 * probing and saving in handleResponse run off the main thread.
 */
package com.soltetec.brilador

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import com.google.gson.Gson
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation
import com.soltetec.brilador.data.DomainData
import com.soltetec.brilador.data.DomainParamData
import com.soltetec.brilador.data.BrilaDorData
import com.soltetec.brilador.data.V2BrilaDorBean
import app.brilador.BrilaDorApi as DomainApiService
import app.brilador.DomainCrypto
import app.brilador.DomainRepository
import app.brilador.DomainSwitcher
import app.brilador.ErrorSubscriber
import app.brilador.GatewayUrls
import app.brilador.HealthChecker
import app.brilador.HostInterceptor
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.TimeUnit
import com.sina.ggt.httpprovider.header.UatUrlDataUtil
import com.sina.ggt.httpprovider.header.UatUrlInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import rx.Observable
import rx.Subscription
import rx.schedulers.Schedulers

@NBSInstrumented
class DomainManager private constructor() {
    /**
     * Set only by init; it supplies the debug flag, appcode, per-domain port map, force-backup
     * flag and the onResult callback that the rest of the class reads.
     */
    private var domainParam: DomainParamData? = null

    /**
     * Holds the single in-flight config request; it is cancelled before each new fetch and again
     * after completion or final failure.
     */
    private var subscription: Subscription? = null

    // 网关失败重试
    private var retryCount = 0

    // 请求完整的域名数据，包含后续的备用域名
    private fun handleResponse(value: BrilaDorData?): BrilaDorData? {
        // Runs inside map on the io thread, so the blocking probes in saveValidDomains never touch
        // the caller's thread; any other code or empty data saves nothing, and the value passes
        // through unchanged either way.
        if (null != value && value.code == 1) {
            //value.data 有值的情况下则更新备用域名
            if (!value.data.isNullOrEmpty()) {
                // A null or empty decrypt result skips saving, leaving the previously stored
                // domains in place.
                val domainJson = DomainCrypto.decrypt(value.data)
                domainJson?.takeIf { it.isNotEmpty() }?.let { brilaDorData ->
                    val fullDomain= DomainSwitcher.parseV2Domains(brilaDorData)
                    saveValidDomains(fullDomain?.filterNotNull())
                }
            }

        }
        return value
    }

    /**
     * Set by refresh and read by refreshIfPending; this class never sets it back to false, so
     * every refreshIfPending call after a refresh starts a new fetch.
     */
    private var pendingRefresh = false

    private var networkReceiver: NetworkBroadcastReceiver? = null

    fun registerNetworkReceiver(context: Context) {
        // Returning early keeps repeated init calls from registering a second receiver.
        if (networkReceiver != null) return
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        networkReceiver = NetworkBroadcastReceiver()
        context.applicationContext.registerReceiver(networkReceiver, filter)
    }

    // 创建域名配置接口
    private fun createApiService(
        hostInterceptor: Interceptor,
        debugEnv: Boolean,
        gatewayUrl: String,
        useHttpDns: Boolean = false,
    ): DomainApiService {
        val builder = OkHttpClient.Builder()
        if (useHttpDns) {
            // The HTTPDNS resolver exists only once every gateway has failed; before that, or when
            // useHttpDns is false, OkHttp's default DNS is used.
            dnsResolver?.let { builder.dns(it) }
        }
        if (debugEnv) {
            val logging = HttpLoggingInterceptor()
            logging.level = HttpLoggingInterceptor.Level.BODY
            builder.addInterceptor(logging)
        }
        builder
            .addInterceptor(hostInterceptor)
            .connectTimeout(5, TimeUnit.SECONDS)
        if (UatUrlDataUtil.localHost != null) builder.addInterceptor(UatUrlInterceptor())
        val client = NBSOkHttp3Instrumentation.builderInit(builder)

        val retrofit = Retrofit.Builder()
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .baseUrl(gatewayUrl)
            .build()

        return retrofit.create(DomainApiService::class.java)
    }

    fun getBackupDomain(count: Int): String {
        // count is 1-based: retryCount 1 reads index 0, retryCount 2 reads index 1. A count beyond
        // the list size throws IndexOutOfBoundsException.
        return if (domainParam?.isDebugEvn == true) GatewayUrls.getTestGatewayUrls()[count - 1] else GatewayUrls.getGatewayUrls()[count - 1]
    }

    // 去掉协议头和斜杠，只保留主机部分
    fun stripScheme(url: String): String {
        return url
            .replace("https://", "")
            .replace("http://", "")
            .replace("/", "")
    }

    fun getGatewayUrl(): String = if (domainParam?.isDebugEvn == true) "https://test-gateway.example/" else "https://gateway.example/"

    companion object {
        private var instance: DomainManager? = null

        fun getInstance(): DomainManager {
            // The !! cannot throw here, because obtainInstance assigns instance before returning
            // it.
            return obtainInstance()!!
        }

        fun obtainInstance(): DomainManager? {
            if (instance == null) {
                instance = DomainManager()
            }
            return instance
        }
    }

    fun getDomainParam(): DomainParamData? {
        return domainParam
    }

    fun init(context: Context?, param: DomainParamData) {
        // With a null context, domainParam stays unset and every later fetchDomains returns
        // without doing anything.
        context ?: return

        // 使用ApplicationContext，生命周期与Application一致
        val appContext = context.applicationContext ?: return
        DomainSwitcher.setAppContext(appContext)
        domainParam = param

        registerNetworkReceiver(appContext)
    }

    fun checkReachable(host: String?, domain: String?, port: Int?): Boolean? {
        val context = DomainSwitcher.getAppContext() ?: return null
        // null means "could not check" (no context, blank host or offline), while false means the
        // connect failed; saveValidDomains drops an item on null but keeps a false result.
        if (host.isNullOrEmpty() || !NetworkBroadcastReceiver.NetworkState.isNetworkAvailable(context)) return null

        val socket = Socket()
        return try {
            // The port is the explicit one, then mqttMap[domain], then 80: with port null and
            // mqttMap["a.com"] = 1883 it uses 1883. The connect blocks for up to 1000 ms.
            socket.connect(
                InetSocketAddress(
                    InetAddress.getByName(host),
                    (port ?: domainParam?.mqttMap?.get(domain)) ?: 80
                ),
                1000
            )
            socket.isConnected
        } catch (e: Exception) {
            false
        } finally {
            try {
                socket.close()
            } catch (_: IOException) {
            }
        }
    }

    // 请求网关并标记之后可以再次刷新
    fun refresh() {
        fetchDomains(getGatewayUrl())
        pendingRefresh = true
    }

    private var dnsResolver: HttpDnsResolver? = null

    fun fetchDomains(gatewayUrl: String, useHttpDns: Boolean = false) {
        val context = DomainSwitcher.getAppContext() ?: return
        domainParam ?: return
        if (!NetworkBroadcastReceiver.NetworkState.isNetworkAvailable(context)) return
        // A health check starts on every call, including each retry made from handleError.
        HealthChecker().startHealthChecks()

        // 清理之前的请求
        subscription?.let { GatewayUrls.unsubscribeQuietly(it) }

        val appcode = domainParam?.appcode ?: ""

        // 请求域名配置
        val api = createApiService(
            hostInterceptor = HostInterceptor(appcode, stripScheme(gatewayUrl)),
            debugEnv = domainParam?.isDebugEvn ?: false,
            gatewayUrl = gatewayUrl,
            useHttpDns = useHttpDns
        )

        // The config key is the appcode followed by ".domainV2".
        subscription = api.fetchDomainConfig("${domainParam?.appcode}.domainV2")
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .map(::handleResponse)
            .subscribe(object : ErrorSubscriber<BrilaDorData?>() {
                override fun handleError(e: Throwable, eventTemp: String?) {
                    super.handleError(e, eventTemp)

                    // With three gateways, errors at retryCount 0, 1 and 2 move through backups 1
                    // to 3. At 3, the primary is retried over HTTPDNS with retryCount becoming 4.
                    // The next error resets the count and reports false.
                    if (retryCount < GatewayUrls.getGatewayCount()) {
                        retryCount += 1
                        fetchDomains(getBackupDomain(retryCount))
                    } else if (retryCount == GatewayUrls.getGatewayCount()) {
                        // 所有网关失败，启用 HTTPDNS 兜底
                        if (dnsResolver == null) {
                            // The resolver is created once and then reused for later HTTPDNS
                            // retries.
                            dnsResolver = HttpDnsResolver(DomainSwitcher.getAppContext())
                        }
                        // The primary host is resolved ahead of time, and the retry waits 3
                        // seconds for that lookup.
                        dnsResolver?.preResolve(stripScheme(getGatewayUrl()))
                        Observable.timer(3, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe {
                                retryCount += 1
                                fetchDomains(getGatewayUrl(), useHttpDns = true)
                            }
                    } else {
                        retryCount = 0
                        subscription?.let { GatewayUrls.unsubscribeQuietly(it) }
                        domainParam?.onResult?.invoke(false)
                    }
                }

                override fun onCompleted() {
                    super.onCompleted()
                    subscription?.let { GatewayUrls.unsubscribeQuietly(it) }
                    retryCount = 0
                    // true is reported whenever the request ends without an error, even when the
                    // response code is not 1 and nothing was saved.
                    domainParam?.onResult?.invoke(true)
                }
            })
    }

    fun refreshIfPending() {
        if (pendingRefresh) {
            fetchDomains(getGatewayUrl())
        }
    }

    /**
     * An entry is kept only if it has a host, info and backups. A force-backup entry is kept even
     * when its first backup is unreachable (firstValidDomain null). Any other entry needs a
     * reachable backup, whatever the result for its own host.
     */
    fun saveValidDomains(list: List<V2BrilaDorBean>?) {
        if (list.isNullOrEmpty()) return

        val validDomains = list.mapNotNull { item ->
            val key = item.host ?: return@mapNotNull null
            val info = item.info ?: return@mapNotNull null
            val backups = info.backups ?: return@mapNotNull null
            val bean = DomainData(key, info.serverPath, null, null, null, info.cancelType,info.port)

            // Only the first backup is probed here, and its null result and its false result are
            // both stored as a null firstValidDomain.
            if (info.isForceBackup == true) {
                val firstDomain = backups.firstOrNull() ?: return@mapNotNull null
                val firstDomainValid = checkReachable(firstDomain, key, info.port)
                bean.isForceBackup = true
                bean.firstValidDomain = if (firstDomainValid == true) firstDomain else null
                return@mapNotNull bean
            }else{
                // The host itself is probed with the item's port, while the backups below use
                // info.port.
                val keyValid = checkReachable(key, key, item.port) ?: return@mapNotNull null
                // 先检查keyDomain
                bean.isKeyDomainValid = if(domainParam?.isForceUseBackupDomain  == true) false else keyValid

                // 再检查backup域名
                for (domain in backups) {
                    // Backups are tried in list order and the first reachable one wins; if none is
                    // reachable the entry is dropped, even when keyValid is true.
                    val isValid = checkReachable(domain, key, info.port)
                    if (isValid == true) {
                        bean.firstValidDomain = domain
                        // 找到第一个可用的就返回
                        return@mapNotNull bean
                    }
                }
                // 没有backup可用就返回null
                null
            }

        }

        // If no entry could be kept, the previously stored domains stay.
        if (validDomains.isEmpty()) return

        // The cache is cleared before loadDomainList so that the reload reads the JSON just stored
        // rather than the old list.
        DomainRepository.instance.setOnlineDomain(Gson().toJson(validDomains))
        DomainSwitcher.cachedDomains = null
        DomainSwitcher.loadDomainList()
    }
}
