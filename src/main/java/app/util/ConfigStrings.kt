package app.util

import android.content.Context
import com.nortevio.library.onlineconfig.OnlineConfigManager

/**
 * Texts delivered through the online config (disclaimers and the like).
 */
object ConfigStrings {

    /** The configured text, or "" when the key is not configured. */
    @JvmStatic
    fun getString(context: Context, key: String): String {
        val value = OnlineConfigManager.getInstance().getConfig(context, key)
        return if (value == null || value == "null") "" else value
    }
}
