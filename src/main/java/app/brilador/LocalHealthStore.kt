/*
 * Keeps a healthy or unhealthy record per host as a JSON array of LocalHealthInfo in the
 * dynamic_host_file preferences under key_name_health, using a Gson created lazily on first use.
 * Each save reads the whole list, replaces or appends the entry for that host and writes the whole
 * list back, while each read parses the stored text anew. One instance is shared through the
 * HealthStore companion. A host with no record, and any failure to obtain or parse the list,
 * counts as healthy.
 */
package app.brilador

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.soltetec.brilador.data.LocalHealthInfo

/**
 * 域名健康状态本地存储仓库，此处存储包含成功和失败
 *
 * 使用单例模式
 *
 * 健康状态存储到 SharedPreferences
 */
class LocalHealthStore {

    /**
     * 通过 lazy 代理创建，在调用 getValue() 时才创建
     */
    private val gsonLazy = lazy { Gson() }

    companion object HealthStore {
        val instance: LocalHealthStore
            get() = InstanceHolder.instance
    }

    private object InstanceHolder {
        val instance = LocalHealthStore()
    }

    /**
     * 保存对应host的成功失败状态，保存后会覆盖相同项
     */
    @Synchronized
    fun saveHealthInfo(info: LocalHealthInfo?) {
        // A null info leaves the stored list untouched.
        if (info == null) {
            return
        }
        val saveList = ArrayList<LocalHealthInfo>()
        val list = loadHealthList()
        var hasFind = false
        if (list != null && list.isNotEmpty()) {
            saveList.addAll(list)
            // saveList holds the same objects as list, so setting isHealthOk on the match changes
            // what gets written; e.g. stored [a.com ok] with info (a.com, false) writes [a.com
            // false], while info (b.com, false) writes [a.com ok, b.com false].
            for (item in list) {
                if ((item.host == info.host)) {
                    // 找到相同项就替换
                    item.isHealthOk = info.isHealthOk
                    hasFind = true
                    break
                }
            }
            if (!hasFind) {
                // 没有找到相同项就新增
                saveList.add(info)
            }
        } else {
            // 原列表没有数组了就新建一个
            saveList.add(info)
        }

        // Without an app context the merged list is discarded.
        val preferences = getPreferences() ?: return
        val editor = preferences.edit()
        editor.putString("key_name_health", getGson().toJson(saveList))
        editor.apply()
    }

    /**
     * 是否不健康，返回为 true 标识不健康, 否则都是为健康
     * @param host 判断的域名
     */
    fun isUnhealthy(host: String?): Boolean {
        if (host == null || host.isEmpty()) {
            return false
        }
        val healthInfo = findHealthInfo(host)
        // Only a record whose isHealthOk equals false counts as unhealthy.
        return healthInfo != null && (healthInfo.isHealthOk == false)
    }

    /**
     * 根据 host 查询健康状态信息，如果 healthOk 为 true 标识可用，为 false 标识不可用
     */
    fun findHealthInfo(host: String?): LocalHealthInfo? {
        val list = loadHealthList()
        list?.let {
            for (item in it) {
                if ((item.host == host)) {
                    return item
                }
            }
        }
        return null
    }

    /**
     * 加载列表
     */
    fun loadHealthList(): List<LocalHealthInfo>? {
        val preferences = getPreferences() ?: return null
        val healthInfoStr = preferences.getString("key_name_health", null)
        // An empty stored string is treated the same as no list.
        return if (healthInfoStr == null || healthInfoStr.isEmpty()) {
            null
        } else parseHealthList(healthInfoStr)
    }

    /**
     * 解析列表
     */
    fun parseHealthList(jsonText: String?): List<LocalHealthInfo>? {
        // Malformed JSON or any other parse exception yields null instead of propagating.
        return try {
            if (jsonText == null || jsonText.isEmpty()) {
                return null
            }
            val type = object : TypeToken<List<LocalHealthInfo>>() {}.type
            getGson().fromJson(jsonText, type)
        } catch (ex: Exception) {
            null
        }
    }

    /**
     * 获取json解析示例
     */
    fun getGson(): Gson {
        return gsonLazy.value
    }

    /**
     * 获取 SharedPreferences
     */
    fun getPreferences(): SharedPreferences? {
        val context = DomainSwitcher.getAppContext()
        return context?.getSharedPreferences("dynamic_host_file", Context.MODE_PRIVATE)
    }

}
