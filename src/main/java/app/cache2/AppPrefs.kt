/*
 * Hands out a PrefsStore for the app-wide store name; every getPreferences call constructs a new
 * PrefsStore instead of reusing one.
 */
package app.cache2

import app.kvstore.PrefsStore

object AppPrefs {
    val instance: AppPrefsSettings = AppPrefsSettings()

    fun getPreferences(): PrefsStore = instance.getPreferences()

    class AppPrefsSettings {
        private val appSharedPreferencesKey: String = "com.soltetec.gliese"

        fun getPreferences(): PrefsStore = PrefsStore(appSharedPreferencesKey)
    }
}
