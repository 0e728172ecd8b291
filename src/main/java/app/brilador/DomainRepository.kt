/*
 * Looks up DomainData entries from DomainSwitcher.loadDomainList by key or by first valid domain,
 * and stores a single online domain string in the private preferences file dynamic_host_file. One
 * shared instance is created lazily through a nested holder object the first time instance is
 * read. All preference access goes through DomainSwitcher.getAppContext, so reads return null and
 * writes are dropped while no context is available.
 */
package app.brilador

import android.content.Context
import android.content.SharedPreferences
import com.soltetec.brilador.data.DomainData

/**
 * 域名相关的仓库
 */
class DomainRepository {
    /**
     * The getter reads InstanceHolder, so the repository is only constructed on the first access
     * to instance.
     */
    companion object {
        val instance: DomainRepository
            get() = InstanceHolder.instance
    }

    private object InstanceHolder {
        val instance = DomainRepository()
    }

    /**
     * 查询 domain 数据
     *
     * @param keyOrDomain 匹配的key或者firstDomain
     * @param matchKey true=只匹配key，false=只匹配firstDomain，null=匹配key和firstDomain
     * @return 第一个为匹配到的 DomainData，第二个Boolean表示是否为匹配key
     */
    fun findDomain(keyOrDomain: String?, matchKey: Boolean? = null): Pair<DomainData, Boolean>? {
        // A null or empty argument returns null before the domain list is loaded.
        if (keyOrDomain == null || keyOrDomain.isEmpty()) {
            return null
        }
        if (matchKey == true) {
            // 只匹配key
            val domainList = DomainSwitcher.loadDomainList()
            if (domainList != null) {
                for (item in domainList) {
                    if (item.keyDomain == keyOrDomain) {
                        return Pair(item, true)
                    }
                }
            }
        } else if (matchKey == false) {
            // 只匹配firstDomain
            val domainList = DomainSwitcher.loadDomainList()
            if (domainList != null) {
                for (item in domainList) {
                    if (item.firstValidDomain == keyOrDomain) {
                        return Pair(item, false)
                    }
                }
            }
        } else {
            // 匹配key和firstDomain
            val domainList = DomainSwitcher.loadDomainList()
            // Each item is checked for key before firstValidDomain, and the first item in list
            // order matching either one wins; e.g. if item A has firstValidDomain "x" and a later
            // item B has key "x", findDomain("x") returns (A, false).
            if (domainList != null) {
                for (item in domainList) {
                    if (item.keyDomain == keyOrDomain) {
                        return Pair(item, true)
                    } else if (item.firstValidDomain == keyOrDomain) {
                        return Pair(item, false)
                    }
                }
            }
        }
        return null
    }

    /**
     * 获取 SharedPreferences
     */
    fun getPreferences(): SharedPreferences? {
        val context = DomainSwitcher.getAppContext()
        // LocalHealthStore opens this same file, so both keep their data side by side under
        // different keys.
        return context?.getSharedPreferences("dynamic_host_file", Context.MODE_PRIVATE)
    }

    /**
     * 置在线的Domain
     */
    fun setOnlineDomain(domain: String) {
        // Without an app context the domain is silently not saved.
        val preferences = getPreferences() ?: return
        preferences.edit().let {
            it.putString("key_name_online", domain)
            // apply() writes in the background, but getOnlineDomain sees the new value at once
            // through the same SharedPreferences object.
            it.apply()
        }
    }

    /**
     * 获取在线的Domain
     */
    fun getOnlineDomain(): String? {
        val preferences = getPreferences() ?: return null
        return preferences.getString("key_name_online", null)
    }
}
