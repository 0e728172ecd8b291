/*
 * Writes a single hot-guide flag into the guide file through KvStore; no member here reads it
 * back, so any reader must use the same file and key.
 */
package app.cache2

/**
 * 热点新手指导 MMKV工具.
 */
object HotGuideCache {
    val instance: HotGuideSettings = HotGuideSettings()

    class HotGuideSettings {
        private val mmkvGuideKey: String = "mmkv_guide_file"
        private val mmkvHotGuideKey: String = "mmkv_hot_guide_key"

        fun setHotGuideShown(visible: Boolean) {
            KvStore.putBool(mmkvGuideKey, mmkvHotGuideKey, visible)
        }
    }
}
