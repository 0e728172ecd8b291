package prefs

import app.cache2.KvStore

/**
 * Switches of the meta (virtual person) module kept in its preferences file.
 */
object MetaPreference {

    private const val SP_NAME = "com.soltetec.meta"
    private const val KEY_SILENT_MODE = "meta_silent_mode"

    /** Silent mode: mute requests are ignored. Off until a value has been saved. */
    @JvmStatic
    fun isSilentMode(): Boolean = KvStore.getBoolean(SP_NAME, KEY_SILENT_MODE, false)
}
