package app.storage

import app.quote.util2.KvStore

/**
 * Values of the app's key-value stores (MMKV, one store per file name).
 */
object SharedPrefsHelper {

    @JvmStatic
    fun getString(fileName: String, key: String, defaultValue: String): String =
        KvStore.getStringOrDefault(fileName, key, defaultValue) ?: defaultValue
}
