/*
 * Persists a single flag, whether video ads are enabled, through KvStore in the app-wide store; it
 * reads false until setVideoAdvertiseEnabled writes a value.
 */
package app.cache2

/**
 * 广告相关 MMKV工具.
 */
object AdCache {
    val instance: AdSettings = AdSettings()

    class AdSettings {
        private val mmkvVideoAdvertiseKey: String = "mmkv_video_advertise_key"

        fun isVideoAdvertiseEnabled(): Boolean =
            KvStore.getBoolOr("com.soltetec.gliese", mmkvVideoAdvertiseKey, false)

        fun setVideoAdvertiseEnabled(enabled: Boolean) {
            KvStore.putBool("com.soltetec.gliese", mmkvVideoAdvertiseKey, enabled)
        }
    }
}
