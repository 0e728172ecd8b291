/*
 * Reads and writes one boolean for the discover page main guide in the shared store. Reads return
 * false until a value has been set.
 */
package app.prefs2

import app.cache2.KvStore

object DiscoverGuidePrefs {

    private const val DISCOVERY_MAIN_GUIDE_KEY = "mmkv_discover_main_guide_key"

    /**
     * 发现页主页的引导图
     */
    fun getDiscoverMainGuide(): Boolean {
        return KvStore.getBoolean("com.soltetec.gliese", DISCOVERY_MAIN_GUIDE_KEY, false)
    }

    fun setDiscoverMainGuide(show: Boolean) {
        KvStore.putBoolean("com.soltetec.gliese", DISCOVERY_MAIN_GUIDE_KEY, show)
    }
}
