/*
 * Fetches virtual-person preference settings from the remote API and falls back to a locally
 * cached list when the API returns no data. The list fetch writes any non-empty result to that
 * cache. The single-entity fetches read the cache and take the first entry marked isSelected. So
 * the fallback has something to offer only after fetchVirtualPersonalList has received data at
 * least once. fetchVirtualConfigInfo also publishes the converted config through
 * MetaApplication.configInfo.
 */
package app.meta.setting

import app.base2.BaseRepository
import app.feature.ServiceLocator
import app.prefs2.MmkvStore
import app.util5.runOnIo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.soltetec.base.data.VirtualConfigInfo
import com.soltetec.base.framework.Resource
import com.soltetec.meta.MetaApplication
import com.soltetec.meta.setting.data.UpdateVirtualPersonalBody
import com.soltetec.meta.setting.data.VirtualPersonalEntity

/**
 * 虚拟人配置接口
 */
class VirtualSettingRepository : BaseRepository() {

    /**
     * 获取虚拟人配置
     */
    suspend fun fetchVirtualConfigInfo(): VirtualConfigInfo {
        val result = request {
            ServiceLocator.metaApi().getVirtualPersonal()
        }
        // If data is null, the cached entity marked isSelected is used instead; with no cache or
        // no selected entry, data stays null.
        if (result.data == null) {
            val list = loadPersonalEntities()
            if (list.isNotEmpty()) {
                result.data = list.filter { it.isSelected }.firstOrNull()
            }
        }
        val info = result.data?.transform()
        // This is assigned even when info is null, clearing any earlier value, while the caller
        // still gets a default VirtualConfigInfo.
        MetaApplication.configInfo = info
        return info ?: VirtualConfigInfo()
    }

    /**
     * 请求虚拟人偏好设置
     * @return Resource<VirtualPersonalEntity>
     */
    suspend fun fetchVirtualPersonal(): Resource<VirtualPersonalEntity> {
        val result = request {
            val resource = ServiceLocator.metaApi().getVirtualPersonal()
            if (resource.data == null) {
                val list = loadPersonalEntities()
                if (list.isNotEmpty()) {
                    resource.data = list.filter { it.isSelected }.firstOrNull()
                }
                // The response is marked successful even if no cached entity was selected, so
                // callers can see success with null data.
                resource.setCodeSuccess()
            }
            resource
        }
        return result
    }

    /**
     * 获取虚拟人偏好列表，接口无数据时使用本地缓存
     */
    suspend fun fetchVirtualPersonalList(): Resource<List<VirtualPersonalEntity>> {
        return request {
            val list = ServiceLocator.metaApi().getVirtualPersonalList()
            when {
                // Null or empty remote data is replaced by the cached list, which may itself be
                // empty, and the result is marked successful.
                list.data.isNullOrEmpty() -> {
                    list.data = loadPersonalEntities()
                    list.setCodeSuccess()
                }

                else -> savePersonalEntities(list.data)
            }
            list
        }
    }

    /**
     * Cache key and file name are shared by loadPersonalEntities and savePersonalEntities, so both
     * must stay in sync.
     */
    private val configKey = "diagnosis_config_key"

    private val configFileName = "diagnosis_config_file"

    private fun loadPersonalEntities(): List<VirtualPersonalEntity> {
        val result = MmkvStore.getString2(configFileName, configKey)
        // Gson returns null for a null or empty stored string, so that case yields an empty list.
        return Gson().fromJson<List<VirtualPersonalEntity>>(
            result,
            object : TypeToken<List<VirtualPersonalEntity>>() {}.type
        ) ?: emptyList()
    }

    private fun savePersonalEntities(data: List<VirtualPersonalEntity>?) {
        // Empty lists are never written, so an empty response cannot overwrite an existing cache.
        if (data.isNullOrEmpty()) return
        runOnIo {
            MmkvStore.putString2(configFileName, configKey, Gson().toJson(data))
        }
    }

    /**
     * 提交虚拟人偏好设置
     */
    suspend fun updateVirtualPersonal(anchorId: String, voiceName: String): Resource<Any> {
        return request {
            // Only sends the chosen anchor and voice; the local cache is not updated here.
            ServiceLocator.metaApi().updateVirtualPersonal(UpdateVirtualPersonalBody(anchorId, voiceName))
        }
    }
}
