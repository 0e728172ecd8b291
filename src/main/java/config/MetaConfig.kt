package config

import app.cache2.KvStore

/**
 * Configuration switches of the meta home screen, kept in the meta module's preferences file.
 */
object MetaConfig {

    private const val SP_NAME = "com.soltetec.meta"
    private const val KEY_POPUP_ENABLED = "meta_popup_enabled"

    /** Whether guide popups may be shown on the meta home; on until a value has been saved. */
    @JvmStatic
    fun isPopupEnabled(): Boolean = KvStore.getBoolean(SP_NAME, KEY_POPUP_ENABLED, true)
}
