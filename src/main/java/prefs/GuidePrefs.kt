package prefs

import app.cache2.KvStore

/**
 * Flags of the meta module's first-run guides, kept in the meta preferences file.
 */
object GuidePrefs {

    private const val SP_NAME = "com.soltetec.meta"
    private const val KEY_SHOW_META_GUIDE = "meta_show_guide"

    /** False once the guide has been seen, so it is not shown again. */
    @JvmStatic
    fun setShowMetaGuide(show: Boolean) {
        KvStore.putBoolean(SP_NAME, KEY_SHOW_META_GUIDE, show)
    }
}
