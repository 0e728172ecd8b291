/*
 * Stores live-room UI flags in a PrefsStore for the live file, constructed anew on each call. The
 * question guide reads true until hideQuestionGuide writes false, and hideHomeLiveVideo only ever
 * writes false.
 */
package app.cache2

import app.kvstore.PrefsStore

object LiveCache {
    val instance: LiveSettings = LiveSettings()

    class LiveSettings {
        private val homeLiveVideoKey: String = "mmkv_home_live_video"
        private val liveRoomQuestionGuideKey: String = "mmkv_live_room_question_guide"

        fun hideHomeLiveVideo() {
            PrefsStore("mmkv_live_file").putBoolean(homeLiveVideoKey, false)
        }

        fun shouldShowQuestionGuide(): Boolean =
            PrefsStore("mmkv_live_file").getBoolean(liveRoomQuestionGuideKey, true)

        fun hideQuestionGuide() {
            PrefsStore("mmkv_live_file").putBoolean(liveRoomQuestionGuideKey, false)
        }
    }
}
