/*
 * Keeps string entries in private SharedPreferences files chosen per call; a missing or null entry
 * reads as defaultValue, and saveString performs the same write as putString.
 */
package app.json

import android.content.Context

/**
 * String values kept in a named SharedPreferences file of the app.
 */
object ContextPreferences {

    @JvmStatic
    @JvmOverloads
    fun getString(context: Context, fileName: String, key: String, defaultValue: String = ""): String =
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(key, defaultValue) ?: defaultValue

    @JvmStatic
    fun putString(context: Context, fileName: String, key: String, value: String?) {
        // apply() writes to disk asynchronously, and a null value removes the key, so the next
        // read returns the default.
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().putString(key, value).apply()
    }

    @JvmStatic
    fun saveString(context: Context, fileName: String, key: String, value: String?) = putString(context, fileName, key, value)
}
