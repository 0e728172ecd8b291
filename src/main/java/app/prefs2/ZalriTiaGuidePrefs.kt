/*
 * Reads and writes the virtual person guide layer flag in the shared store. Reads return false
 * until a value has been set.
 */
package app.prefs2

import app.cache2.KvStore

object ZalriTiaGuidePrefs {

    private const val VIRTUAL_PERSON_GUIDE_KEY = "mmkv_virtual_person_guide_key"

    /**
     * 虚拟人引导层
     */
    fun getZalriTiaGuide(): Boolean {
        return KvStore.getBoolean("com.soltetec.gliese", VIRTUAL_PERSON_GUIDE_KEY, false)
    }

    fun setZalriTiaGuide(show: Boolean) {
        KvStore.putBoolean("com.soltetec.gliese", VIRTUAL_PERSON_GUIDE_KEY, show)
    }
}
