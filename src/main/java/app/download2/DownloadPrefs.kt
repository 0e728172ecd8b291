/*
 * Keeps one process-wide holder of a private SharedPreferences file, named after the package, for
 * reading and writing long values.
 */
package app.download2

import android.content.Context
import android.content.SharedPreferences

class DownloadPrefs {

    companion object {
        val instance: DownloadPrefs by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DownloadPrefs() }
    }

    private var prefs: SharedPreferences? = null

    /**
     * Must run before getLong or putLong; until then putLong does nothing.
     */
    fun init(context: Context) {
        prefs = context.getSharedPreferences("${context.packageName}.downloadSp", Context.MODE_PRIVATE)
    }

    fun getLong(key: String?, default: Long): Long = prefs?.getLong(key, default) ?: 0

    fun putLong(key: String?, value: Long) {
        prefs?.edit()?.putLong(key, value)?.apply()
    }
}
