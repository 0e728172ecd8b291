/*
 * Persists live-room settings through PrefsStore. Playback speed, draft text, ad flag and
 * compliance timestamp go to the mmkv_live_file store, while upload progress objects go to
 * mmkv_load_progress, keyed by url, room and period. Each method opens a PrefsStore by name and
 * reads or writes a single key, so the object holds no in-memory state and its calls can come in
 * any order.
 */
package app.live.video

import app.kvstore.PrefsStore
import com.soltetec.base.data.course.UpLoadProgressInfo

object LiveCacheStore {
    /**
     * 获取保存的视频倍速, 默认为1.0倍
     */
    @JvmStatic
    fun getPlaybackSpeed(): Double {
        // Falls back to 1.0 until savePlaybackSpeed has stored a value.
        return PrefsStore("mmkv_live_file").getDouble("key_speed", 1.0)
    }

    /**
     * 持久化直播间草稿
     */
    @JvmStatic
    fun saveDraft(draft: String) {
        PrefsStore("mmkv_live_file").putString("key_draft", draft)
    }

    /**
     * 保存视频倍速
     */
    @JvmStatic
    fun savePlaybackSpeed(speed: Double) {
        PrefsStore("mmkv_live_file").putDouble("key_speed", speed)
    }

    /**
     * 判断是否显示广告
     */
    fun shouldShowAd(): Boolean {
        // The flag is inverted: ads show while key_ad is false or unset, so saveAdFlag(true) hides
        // them.
        return !PrefsStore("mmkv_live_file").getBoolean("key_ad", false)
    }

    /**
     * 获取持久化对象
     */
    fun loadUploadProgress(info: UpLoadProgressInfo): UpLoadProgressInfo? {
        // Any exception while reading the parcelable yields null instead of propagating.
        return try {
            PrefsStore("mmkv_load_progress").getParcelable(
                "key_progress${info.url}${info.roomNo}${info.periodNo}",
                UpLoadProgressInfo::class.java
            )
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 判断合规信息是否过期
     */
    fun isComplianceExpired(): Boolean {
        val savedTime =
            PrefsStore("mmkv_live_file").getLong("key_compliance_time", -1)
        // An unset timestamp (-1) counts as expired. Otherwise the window is 1000*60*60*24*7 =
        // 604,800,000 ms, which fits in Int before being added to the Long; for example, saved at
        // T, it is still valid at T+604,800,000 and expired one ms later.
        return savedTime == -1L || System.currentTimeMillis() > savedTime + (1000 * 60 * 60 * 24 * 7)
    }

    /**
     * 保存合规时间
     */
    fun saveComplianceTime() {
        PrefsStore("mmkv_live_file").putLong(
            "key_compliance_time",
            System.currentTimeMillis()
        )
    }

    /**
     * 保存广告标识
     */
    fun saveAdFlag(isAd: Boolean) {
        PrefsStore("mmkv_live_file").putBoolean("key_ad", isAd)
    }

    /**
     * 持久化上传进度对象
     */
    fun saveUploadProgress(save: UpLoadProgressInfo) {
        // Builds the same key layout that loadUploadProgress reads, so a later save for the same
        // url, room and period replaces the earlier entry.
        PrefsStore("mmkv_load_progress").putParcelable(
            "key_progress${save.url}${save.roomNo}${save.periodNo}", save
        )
    }


}
