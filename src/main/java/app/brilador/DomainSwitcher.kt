/*
 * Maps a host onto a backup host from an online domain list and reports each switch through a
 * tracking callback. The list is read as JSON from DomainRepository, parsed with Gson and cached
 * until clear() runs. resolveDomain chooses suffix or exact matching by the DomainManager
 * parameter. The public entry points fill a parameter map: the resolvers mark it with force, and
 * recordSwitchEvent completes it before reportTrack sends it. tryAlternateDomain and
 * replaceRequestHost retry an OkHttp request on the paired host.
 */
package app.brilador

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sina.ggt.httpprovider.header.UatUrlDataUtil
import com.soltetec.brilador.DomainManager
import com.soltetec.brilador.data.BackupTrackBean
import com.soltetec.brilador.data.DomainData
import com.soltetec.brilador.data.NewDomainBean
import com.soltetec.brilador.data.V2BrilaDorBean
import com.soltetec.brilador.data.V2BrilaDorBeanResult
import java.io.IOException
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * 域名切换器
 * 负责域名切换逻辑
 */
@SuppressLint("StaticFieldLeak")
object DomainSwitcher {

    private val backupTrackMap = ConcurrentHashMap<String, BackupTrackBean>()
    private var appContext: Context? = null

    /**
     * A null or empty value makes loadDomainList parse again, so an empty online list is fetched
     * again on every call.
     */
    var cachedDomains: List<DomainData>? = null

    /**
     * Drops the parsed list and the track entries, so the next lookup reloads the list from
     * DomainRepository.
     */
    fun clear() {
        cachedDomains = null
        backupTrackMap.clear()
    }

    @JvmStatic
    fun replaceH5Domain(original: String?): String? {
        if (original.isNullOrEmpty()) return original
        val host = getHost2(original)
        if (host.isEmpty()) return original
        val trackParams = hashMapOf<String, String>()
        val newHost = resolveDomain(host, "h5", trackParams) ?: return original
        if (newHost.isNotEmpty()) {
            recordSwitchEvent(trackParams, host, newHost)
            return host.toRegex().replaceFirst(original, newHost)
        }
        return original
    }

    fun getAppContext(): Context? = appContext

    fun setAppContext(context: Context?) {
        appContext = context
    }

    fun getBackupTrackMap(): ConcurrentHashMap<String, BackupTrackBean> = backupTrackMap

    /**
     * A parse failure, or null or empty JSON, returns null and leaves the cache as it was.
     */
    fun loadDomainList(): List<DomainData>? {
        if (cachedDomains != null && cachedDomains!!.isNotEmpty()) {
            return cachedDomains
        }
        try {
            val json = DomainRepository.instance.getOnlineDomain() ?: return null
            if (json.isEmpty()) return null
            val gson = Gson()
            cachedDomains = gson.fromJson(json, object : TypeToken<List<DomainData>?>() {}.type)
            return cachedDomains
        } catch (e: Exception) {
            return null
        }
    }

    fun getHttpDomain(
        originalHost: String, paramMap: HashMap<String, String>?,
    ): String? {
        return resolveDomain(originalHost, "http", paramMap)
    }

    /**
     * An unparsable URL gives an empty host instead of an exception.
     */
    private fun getHost2(url: String): String {
        return try {
            URL(url).host
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 解析并替换在线域名
     */
    private fun resolveDomain(
        originalDomain: String, protocol: String, paramMap: HashMap<String, String>?,
    ): String? {
        // Suffix matching is used only when mathMainDomain is true and the protocol is http or h5.
        // Lookups for quote, port and mqtt, and any lookup with a missing parameter, take the
        // exact-match fallback.
        val param = DomainManager.getInstance().getDomainParam()
        return when {
            param?.mathMainDomain == true && (protocol == "http" || protocol == "h5") -> {
                resolveMainDomain(originalDomain, protocol, paramMap)
            }

            else -> {
                resolveDomainFallback(originalDomain, protocol, paramMap)
            }
        }

    }

    /**
     * The first entry whose keyDomain equals the host, or is a dot-separated suffix of it, decides
     * the result; e.g. example.com matches api.example.com but not myexample.com. A valid key
     * domain is switched only under force backup. An invalid one is switched whenever a backup
     * exists. The key part is swapped inside the full host, so api.example.com becomes
     * api.backup.com.
     */
    private fun resolveMainDomain(
        originalDomain: String, protocol: String, paramMap: HashMap<String, String>?,
    ): String? {
        val domainList = loadDomainList() ?: return null
        for (domainData in domainList) {
            val host = domainData.keyDomain ?: return null
            if (host == originalDomain || originalDomain.endsWith(".$host")) {
                // cancelType 1 blocks switching for http only; h5 lookups still switch.
                if (domainData.cancelType != null && domainData.cancelType == 1 && protocol == "http") return null

                if (domainData.isKeyDomainValid == true) {
                    //判断是否强制使用备用域名
                    if (domainData.isForceBackup == true) {
                        if (domainData.firstValidDomain != null && domainData.firstValidDomain!!.isNotEmpty()) {
                            paramMap?.put("force", "true")
                            return originalDomain.replace(host, domainData.firstValidDomain!!)
                        }
                    }
                    return null
                } else {
                    if (domainData.firstValidDomain != null && domainData.firstValidDomain!!.isNotEmpty()) {
                        return originalDomain.replace(host, domainData.firstValidDomain!!)
                    }
                    return null
                }
            }
        }
        return null
    }

    /**
     * Only an exact keyDomain match counts. For the port protocol it returns backupPort as text,
     * and only when a backup domain exists. Force backup wins even when the key domain is valid.
     * Otherwise a valid key domain keeps the original host, and an invalid one returns
     * firstValidDomain.
     */
    private fun resolveDomainFallback(
        originalDomain: String, protocol: String, paramMap: HashMap<String, String>?,
    ): String? {
        val list = loadDomainList() ?: return null
        // 查找匹配域名
        val matchedDomain = list.firstOrNull { it.keyDomain == originalDomain } ?: return null

        // 已取消域名检查
        if (matchedDomain.cancelType != null && matchedDomain.cancelType == 1 && protocol == "http") return null

        // 强制使用备用域名检查
        if (matchedDomain.isForceBackup == true) {
            if (matchedDomain.firstValidDomain != null && matchedDomain.firstValidDomain!!.isNotEmpty()) {
                paramMap?.put("force", "true")
                return if (protocol == "port") {
                    matchedDomain.backupPort?.toString()
                } else {
                    matchedDomain.firstValidDomain
                }
            }
        }

        // 未能强制 且主域名未被禁用，保持原地址
        if (matchedDomain.isKeyDomainValid == true) return null

        // 处理端口转换
        return if (protocol == "port") {
            if (matchedDomain.firstValidDomain != null && matchedDomain.firstValidDomain!!.isNotEmpty()) {
                matchedDomain.backupPort?.toString()
            } else {
                null
            }
        } else {
            matchedDomain.firstValidDomain
        }
    }

    /** 重写域名相关信息 */

    @Throws(IOException::class)
    fun tryAlternateDomain(
        chain: Interceptor.Chain, originalHost: String?, trackParams: HashMap<String, String>?,
    ): Response? {
        // Retries the request on the other host of the first entry whose key domain or backup
        // domain equals originalHost. Going from key to backup needs a stored health record for
        // the backup host that is not false. Going from backup to key has no such check. The event
        // key records the direction taken, and null means nothing was retried.
        val list = loadDomainList() ?: return null
        for (domainData in list) {
            val host = domainData.keyDomain
            val backHost = domainData.firstValidDomain
            if (originalHost == host) {
                val health = LocalHealthStore.instance.findHealthInfo(backHost)
                if (backHost != null && health != null && health.isHealthOk != false) {
                    val newRequest = replaceRequestHost(chain.request(), backHost)
                    if (newRequest != null) {
                        trackParams?.put("event_temp_key", "switch_domain_success")
                        return chain.proceed(newRequest)
                    }
                }
                return null
            } else if (originalHost == backHost) {
                val newRequest = replaceRequestHost(chain.request(), host)
                if (newRequest != null) {
                    trackParams?.put("event_temp_key", "switch_domain_back")
                    return chain.proceed(newRequest)
                }
                return null
            }
        }
        return null
    }

    /**
     * 解析地址与端口配置
     */
    @JvmStatic
    fun resolveDomainBean(originalHost: String, defaultPort: Int): NewDomainBean {
        // Both lookups go through the exact-match fallback. A localHost from UatUrlDataUtil
        // overrides the resolved host. Port text that is not a number keeps defaultPort, while
        // backupPort 8443 with a default of 443 gives 8443.
        val domainBean = NewDomainBean()
        val trackParams = hashMapOf<String, String>()
        val newHost = resolveDomain(originalHost, "quote", trackParams)
        domainBean.host = UatUrlDataUtil.localHost?.host ?: if (!TextUtils.isEmpty(newHost)) newHost!! else originalHost
        val newPort = resolveDomain(originalHost, "port", trackParams)
        var port = defaultPort
        if (!TextUtils.isEmpty(newPort)) {
            try {
                port = newPort!!.toInt()
            } catch (e: Exception) {
            }
        }
        domainBean.port = port
        // Runs even when nothing switched; reportTrack then drops the event because new_domain is
        // empty.
        recordSwitchEvent(trackParams, originalHost, newHost)
        return domainBean
    }

    @JvmStatic
    fun rewriteDomain(originalDomain: String): String {
        val host = extractHost(originalDomain) ?: return originalDomain
        val params = hashMapOf<String, String>()
        var result = originalDomain
        resolveDomain(host, "mqtt", params)?.takeIf { it.isNotEmpty() }?.let {
            result = result.replace(host, it)
            recordSwitchEvent(params, host, it)
        }
        resolveDomain(host, "port", params)?.takeIf { it.isNotEmpty() }?.let {
            extractPort(result) ?: return@let
            result = result.substring(0, result.lastIndexOf(":") + 1) + it
        }
        return result
    }

    @JvmStatic
    fun extractHost(domain: String): String? {
        val start = domain.indexOf("://") + 3
        val end = domain.lastIndexOf(":")
        return if (domain.contains("://") && end >= start) domain.substring(
            start, end,
        ) else null
    }

    /**
     * Null or empty input, or any Gson exception, gives null.
     */
    fun parseV2Domains(v2Json: String?): List<V2BrilaDorBean?>? {
        if (v2Json == null || v2Json.isEmpty()) return null
        try {
            val gson = Gson()
            val result = gson.fromJson(
                v2Json,
                V2BrilaDorBeanResult::class.java,
            )
            return result?.data
        } catch (e: Exception) {
            e.toString()
            return null
        }
    }

    /** 上报跟踪相关 */
    private fun recordSwitchEvent(
        paramMap: HashMap<String, String>, oldUrl: String?, newUrl: String?,
    ) {
        // 构建事件参数 Map
        paramMap["event_temp_key"] = "switch_domain_success"  //记录类型
        // The event key set just above overwrites any set earlier. Null domains become empty
        // strings, which reportTrack rejects.
        paramMap["switch_type"] = "ping"
        paramMap["old_domain"] = oldUrl ?: ""
        paramMap["new_domain"] = newUrl ?: ""

        reportTrack(paramMap)
    }

    @JvmStatic
    private fun extractPort(url: String): String? {
        return if (":".toRegex().containsMatchIn(url)) {
            if (url.endsWith(":")) null
            else url.substring(url.lastIndexOf(":") + 1, url.length)
        } else null
    }

    /**
     * Only the URL host changes. A null or empty host, or a built URL that does not start with
     * http: or https:, gives null.
     */
    fun replaceRequestHost(request: Request, newHost: String?): Request? {
        if (!newHost.isNullOrEmpty()) {
            val newUrl = request.url.newBuilder().host(newHost).build()
            val newRequest = request.newBuilder().url(newUrl).build()
            val completeUrl = newRequest.url.toString()
            if (!TextUtils.isEmpty(completeUrl) && (completeUrl.startsWith("http:") || completeUrl.startsWith(
                    "https:"
                ))
            ) {
                return newRequest
            }
        }
        return null
    }

    /**
     * Sends nothing unless the map holds an event key and non-empty old and new domains. The map
     * is changed in place: the key is removed and passed separately, and force defaults to
     * "false". The map then goes to the DomainManager parameter's track callback, if there is one.
     */
    fun reportTrack(paramMap: HashMap<String, String>?) {
        if (paramMap == null) return

        val eventTempKey: String = paramMap["event_temp_key"] ?: return
        val oldDomain: String? = paramMap["old_domain"]
        if (oldDomain == null || oldDomain.isEmpty()) return
        val newDomain: String? = paramMap["new_domain"]
        if (newDomain == null || newDomain.isEmpty()) return

        paramMap.remove("event_temp_key")
        if (paramMap["force"] == null) {
            paramMap["force"] = "false"
        }
        DomainManager.getInstance().getDomainParam()?.track?.invoke(eventTempKey, paramMap)
    }
}
