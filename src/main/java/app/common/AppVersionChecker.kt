/*
 * Fetches remote config and runs checkBlock only when the running version name equals
 * App_checkVersion and the App_checkVersion_channels value contains the current channel id; every
 * other outcome, including a failed request, runs unCheckBlock.
 */
package app.common

import android.content.Context
import app.config2.AppInfo
import com.nortevio.library.onlineconfig.OnlineConfigManager
import g1.RetrofitException

fun checkVersion(context: Context, checkBlock: () -> Unit, unCheckBlock: () -> Unit) {
    RemoteConfig.checkAppVersionWithListener(context,
        object : OnlineConfigManager.OnlineConfigCallback {
            override fun onFailure(error: RetrofitException?) {
                unCheckBlock.invoke()
            }

            override fun onSuccess(map: HashMap<String, String>?) {
                // With a null map or missing key, toString yields the text "null", so the match
                // fails; the channel test is a substring match on the raw config value.
                if (AppInfo.getVersionName() == map?.get("App_checkVersion").toString()
                    && (map?.get("App_checkVersion_channels")?.contains(AppInfo.getChannelId())
                        ?: false)
                ) {
                    checkBlock.invoke()
                } else {
                    unCheckBlock.invoke()
                }
            }
        })
}
