/*
 * Thin wrappers over the shared OnlineConfigManager instance: one starts a fetch for a key and
 * answers through the callback, and the other two read values stored under fixed keys.
 */
package app.config5

import android.content.Context
import com.nortevio.library.onlineconfig.OnlineConfigManager

object OnlineConfigHelper {
    fun observeConfig(context: Context, key: String, callback: OnlineConfigManager.OnlineConfigCallback) {
        OnlineConfigManager.getInstance().fetchConfig(context, key, callback)
    }

    /**
     * The context may be null here, unlike in observeConfig.
     */
    fun getWechatAppOriginId1(context: Context?): String? {
        return OnlineConfigManager.getInstance().getConfig(context, "wechat_app_origin_id_1")
    }

    fun getWechatAppOriginId(context: Context?): String? {
        return OnlineConfigManager.getInstance().getConfig(context, "wechat_app_origin_id")
    }
}
