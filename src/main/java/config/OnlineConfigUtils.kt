package config

import android.content.Context
import app.common.RemoteConfig
import com.nortevio.library.onlineconfig.OnlineConfigManager

object OnlineConfigUtils {

    /**
     * True while this build is the one under store review (the configured check version and
     * channel match), so review-sensitive entries stay hidden. [listener] is called once a
     * missing config was fetched.
     */
    @JvmStatic
    fun getAppCheckVersion(context: Context, listener: OnlineConfigManager.OnlineConfigCallback?): Boolean =
        RemoteConfig.checkAppVersionWithListener(context, listener)
}
