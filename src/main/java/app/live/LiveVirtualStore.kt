/*
 * Persists live-room settings in one named preference file: anchor id, draft text, start times,
 * language choice, and the back-display, mute and first-entry flags. Each property reads through
 * prefs() and each setter writes straight back, with no in-memory copy, so a read after a write
 * sees the new value. Language settings are stored as one parcelable and updated by merging into
 * the stored copy.
 */
package app.live

import app.kvstore.PrefsStore
import com.soltetec.meta.data.LocalLanguage
import immersive.isNotNullOrEmpty

object LiveVirtualStore {

    private fun prefs() = PrefsStore(SP_FILE_NAME)


    /**
     * Falls back to a fixed default id until setVirtualAnchorId stores one.
     */
    val virtualAnchorId: String
        get() = prefs().getString(KEY_VIRTUAL_ANCHOR_ID, "110321001")

    fun setVirtualAnchorId(id: String?) {
        // A null id is ignored, leaving the stored or default id in place.
        if (id != null) {
            prefs().putString(KEY_VIRTUAL_ANCHOR_ID, id)

        }
    }

    @JvmStatic
    val draft: String
        get() = prefs().getString(KEY_DRAFT, "")


    @JvmStatic
    fun setDraft(draft: String) {
        prefs().putString(KEY_DRAFT, draft)
    }


    val virtualStartTime: Long
        get() = prefs().getLong(KEY_VIRTUAL_START_TIME, 0L)

    fun setVirtualStartTime(time: Long) {
        prefs().putLong(KEY_VIRTUAL_START_TIME, time)
    }

    /**
     * Returns a default LocalLanguage when nothing is stored or the read yields null.
     */
    val virtualLanguage: LocalLanguage
        get() = prefs().getParcelable(
            KEY_VIRTUAL_LANGUAGE,
            LocalLanguage::class.java,
            LocalLanguage()
        )
            ?: LocalLanguage()

    /**
     * 设置用户选择的主语言、口音、 虚拟人语言、虚拟人和主播的语言
     */
    fun setVirtualLanguage(
        userLan: String? = null,
        accent: String? = "",
        virtualLan: String? = null,
        vcn: String? = "",
        languageCode: String? = ""
    ) {

        // Starts from the stored language and overwrites only the fields whose argument passes
        // isNotNullOrEmpty. The optional parameters default to null or an empty string, so any
        // omitted argument keeps its stored value; for example, passing only vcn changes only vcn.
        val localLanguage = virtualLanguage.apply {
            if (userLan.isNotNullOrEmpty) {
                this.userLan = userLan!!
            }

            if (accent.isNotNullOrEmpty) {
                this.accent = accent!!
            }

            if (virtualLan.isNotNullOrEmpty) {
                this.virtualLan = virtualLan!!
            }

            if (vcn.isNotNullOrEmpty) {
                this.vcn = vcn!!
            }

            if (languageCode.isNotNullOrEmpty) {
                this.languageCode = languageCode!!
            }

        }

        prefs().putParcelable(KEY_VIRTUAL_LANGUAGE, localLanguage)
    }

    /**
     * 将虚拟人语言恢复为默认值
     */
    fun resetVirtualLanguage() {
        prefs().putParcelable(KEY_VIRTUAL_LANGUAGE, LocalLanguage())

    }

    /**
     * 是否返回显示
     */
    @JvmStatic
    val isVirtualBackShow: Boolean
        get() = prefs().getBoolean(KEY_VIRTUAL_IS_BACK_SHOW, false)

    /**
     * 用户第一次进入虚拟直播间
     */
    @JvmStatic
    val isFirstEnterVirtual: Boolean
        get() = prefs().getBoolean(KEY_FIRST_ENTER_VIRTUAL, true)

    @JvmStatic
    fun setVirtualBackShow(isBackShow: Boolean) {
        prefs().putBoolean(KEY_VIRTUAL_IS_BACK_SHOW, isBackShow)
    }

    /**
     * 用户进入过虚拟直播间
     */
    fun markFirstEnterVirtualDone() {
        // Once this is written, isFirstEnterVirtual reads false from then on, because nothing here
        // sets the key back to true.
        prefs().putBoolean(KEY_FIRST_ENTER_VIRTUAL, false)

    }


    /**
     * 虚拟直播间是否静音
     */
    val isVirtualMute: Boolean
        get() = prefs().getBoolean(KEY_VIRTUAL_MUTE, false)

    fun setVirtualMute(isVirtualMute: Boolean) {
        prefs().putBoolean(KEY_VIRTUAL_MUTE, isVirtualMute)
    }

    fun setStartPlayTime(playTime: Long) {
        prefs().putLong(KEY_START_PLAY_TIME, playTime)
    }

    private const val SP_FILE_NAME = "mmkv_live_file"
    private const val KEY_VIRTUAL_ANCHOR_ID = "key_virtual_anchor_id"
    private const val KEY_DRAFT = "key_draft"
    private const val KEY_VIRTUAL_START_TIME = "key_virtual_start_time"
    private const val KEY_VIRTUAL_LANGUAGE = "key_virtual_language"
    private const val KEY_VIRTUAL_IS_BACK_SHOW = "key_virtual_is_back_show"
    private const val KEY_FIRST_ENTER_VIRTUAL = "key_first_enter_virtual"
    private const val KEY_VIRTUAL_MUTE = "key_virtual_mute"
    private const val KEY_START_PLAY_TIME = "key_start_play_time"

}
