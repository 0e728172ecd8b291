/*
 * Reads the "virtual_info" online config as JSON and parses it into a VirtualStateBean. An empty
 * config, a parse exception or a null parse result all give a default VirtualStateBean, so the
 * result is never null.
 */
package app.live

import android.content.Context
import android.text.TextUtils
import com.nortevio.library.onlineconfig.OnlineConfigManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.soltetec.meta.data.VirtualStateBean

fun loadVirtualState(context: Context): VirtualStateBean {
    return try {
        val json = OnlineConfigManager.getInstance().getConfig(context, "virtual_info")
        if (!TextUtils.isEmpty(json)) {
            Gson().fromJson<VirtualStateBean>(
                json,
                object : TypeToken<VirtualStateBean?>() {
                }.type
            )
        } else {
            null
        }
    } catch (e: Exception) {
        null
    } ?: VirtualStateBean()
}
