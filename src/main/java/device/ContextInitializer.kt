package device

import android.content.Context

/**
 * Keeps the application context for device-level helpers; the first initialize call wins.
 */
object ContextInitializer {

    @Volatile
    var appContext: Context? = null
        private set

    @JvmStatic
    fun initialize(context: Context) {
        if (appContext == null) {
            appContext = context.applicationContext ?: context
        }
    }
}
