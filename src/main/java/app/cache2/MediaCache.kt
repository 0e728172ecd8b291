/*
 * Reads the stored media float Y location from the app-wide PrefsStore, falling back to 0f; this
 * class has no setter for it.
 */
package app.cache2

import app.kvstore.PrefsStore

object MediaCache {
    val instance: MediaSettings = MediaSettings()

    class MediaSettings {
        private val mediaFloatYLocationKey: String = "mmkv_media_float_y_location"

        fun getFloatYLocation(): Float = PrefsStore("com.soltetec.gliese").getFloat(mediaFloatYLocationKey, 0f)
    }
}
